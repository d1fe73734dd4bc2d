/*
 * Logs Firebase events for the store screen: a screen view plus taps on sign-up, benefit switch
 * and retry after failure. The FirebaseTracker is created on first use and kept; with a null
 * context the cached value is null, so nothing is logged. Each event names the "Loja" screen and
 * ends with CustomerSession.planLabel.
 */
package app.analytics.store

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession

class StoreTracker(private val context: Context?) {

    private val trackerLazy = lazy {
        context?.let { FirebaseTracker(it) }
    }

    private fun tracker() = trackerLazy.value

    fun trackScreenView() {
        tracker()?.let {
            it.logEvent(
                "screen_view",
                "Nome_Da_Tela",
                "Loja",
                null as String?,
                CustomerSession.planLabel
            )
        }
    }

    fun trackSignUp(productName: String?) {
        tracker()?.let {
            // A null productName is formatted as "null", giving
            // "Loja:Seu-Beneficio-Premium-null-Fazer-Cadastro".
            val label = String.format(
                "Loja:Seu-Beneficio-Premium-%s-Fazer-Cadastro",
                productName
            )
            it.logEvent(
                "events_app",
                "Disparos",
                label,
                "Loja",
                CustomerSession.planLabel
            )
        }
    }

    fun trackSwitchBenefit(currentProduct: String?, offerProduct: String?) {
        tracker()?.let {
            // With currentProduct "A" and offerProduct "B", concatenation gives
            // "Loja:Trocar-Beneficio-Premium-A-B".
            it.logEvent(
                "events_app",
                "Nome_Da_Tela",
                "Loja:Trocar-Beneficio-Premium-" + currentProduct + "-" + offerProduct,
                "Loja",
                CustomerSession.planLabel
            )
        }
    }

    fun trackRetryFailure(value: String?) {
        tracker()?.let {
            // With value "V", the label is
            // "Loja:Trocar-Beneficio-Premium-V-Falha-Tentar-Novamente".
            val label = String.format(
                "Loja:Trocar-Beneficio-Premium-%s-Falha-Tentar-Novamente",
                value
            )
            it.logEvent(
                "events_app",
                "Disparos",
                label,
                "Loja",
                CustomerSession.planLabel
            )
        }
    }
}
