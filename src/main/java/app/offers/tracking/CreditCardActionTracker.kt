/*
 * Sends one Google tracker event when the customer chooses to change the credit card, tagged with
 * the session's plan label and customer type.
 */
package app.offers.tracking

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class CreditCardActionTracker(context: Context) : GoogleTrackerHolder(context) {

    fun trackChangeCreditCardAction() {
        googleTracker.sendEventHit("AppExampleCo-{SEGMENT}-Meu-Perfil", "{SEGMENT}-Meu-Plano",
                "{SEGMENT}-Alterar-Cartao-Credito",
                CustomerSession.planLabel, CustomerSession.customerType)
    }
}
