/*
 * Logs one plan event through the holder's tracker for the change-credit-card action, reading the
 * session's plan label and customer type when the method runs.
 */
package app.offers.tracking

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class CreditCardEventTracker(context: Context) : FirebaseTrackerHolder(context) {
    fun trackChangeCreditCard() {
        tracker.logPlanEvent(
                "events_app",
                "Disparos",
                "Meu-Perfil:Alterar-Cartao-Credito",
                "Meu-Perfil",
                CustomerSession.planLabel,
                CustomerSession.customerType
        )
    }
}
