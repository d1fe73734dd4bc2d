/*
 * Logs Firebase events for the premium-benefit change confirmation screen: a screen view, a
 * confirm tap and a failure close. One FirebaseTracker is built from the context on first use and
 * reused by every method, and each event ends with the current CustomerSession.planLabel.
 */
package app.analytics.hero

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession

class PremiumChangeTracker(private val context: Context?) {

    /**
     * Evaluated only once, so with a null context the cached value stays null and every method
     * here does nothing.
     */
    private val trackerLazy = lazy {
        context?.let { FirebaseTracker(it) }
    }

    private fun tracker() = trackerLazy.value

    fun trackScreenView() {
        tracker()?.let {
            it.logEvent(
                "screen_view",
                "Nome_Da_Tela",
                "Alteracao-Adicional-Confirmacao",
                null as String?,
                CustomerSession.planLabel
            )
        }
    }

    /**
     * String.format renders a null product as "null", so ("A", null) gives
     * "...Premium-A-null-Confirmar".
     */
    fun trackConfirm(activeProduct: String?, offerProduct: String?) {
        tracker()?.let { tracker ->
            val label = String.format(
                "Alteracao-Adicional-Confirmacao: Trocar-Beneficio-Premium-%s-%s-Confirmar",
                activeProduct,
                offerProduct
            )
            tracker.logEvent(
                "events_app",
                "Disparos",
                label,
                "Alteracao-Adicional-Confirmacao",
                CustomerSession.planLabel
            )
        }
    }

    /**
     * Same event shape as trackConfirm; only the label text differs.
     */
    fun trackFailure(activeProduct: String?, offerProduct: String?) {
        tracker()?.let { tracker ->
            val label = String.format(
                "Alteracao-Adicional-Confirmacao:Trocar-Beneficio-Premium-%s-%s-Falha-Fechar",
                activeProduct,
                offerProduct
            )
            tracker.logEvent(
                "events_app",
                "Disparos",
                label,
                "Alteracao-Adicional-Confirmacao",
                CustomerSession.planLabel
            )
        }
    }
}
