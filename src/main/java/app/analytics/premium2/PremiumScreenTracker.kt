/*
 * Logs a Firebase screen_view for the premium-change success screen, tagged with
 * CustomerSession.planLabel. The FirebaseTracker is created once from the context on first use,
 * and with a null context nothing is logged.
 */
package app.analytics.premium2

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession

class PremiumScreenTracker(private val context: Context?) {

    private val trackerLazy = lazy {
        context?.let { FirebaseTracker(it) }
    }

    private fun tracker() = trackerLazy.value

    fun trackScreenView() {
        tracker()?.let {
            it.logEvent(
                "screen_view",
                "Nome_Da_Tela",
                "Alteracao-Adicional-Sucesso",
                null as String?,
                CustomerSession.planLabel
            )
        }
    }
}
