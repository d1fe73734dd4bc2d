/*
 * Logs actions on the account screen as plan events through the inherited tracker. Each method
 * sends the same first, second and fourth strings and changes only the third one. Plan label and
 * customer type are read from the shared CustomerSession on every call, so an event carries the
 * session's values at the moment it fires.
 */
package app.analytics.accounts2

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class AccountEventTracker(
    context: Context
) : FirebaseTrackerHolder(context) {

    /**
     * Evaluated per call, not cached, so a session change between calls is reflected in the next
     * event.
     */
    fun trackLastBillBarcodePayment() = tracker.logPlanEvent(
        "events_app", "Disparos",
        "Minhas-Contas:Ultima-Conta-Pagar-Com-Codigo-De-Barra",
        "Minhas-Contas", CustomerSession.instance.planLabel, CustomerSession.instance.customerType
    )
    fun trackPixPayment() = tracker.logPlanEvent(
        "events_app", "Disparos",
        "Minhas-Contas:Ultima-Conta-Pagamento-Pix",
        "Minhas-Contas", CustomerSession.instance.planLabel, CustomerSession.instance.customerType
    )
    fun trackViewBillPdf() = tracker.logPlanEvent(
        "events_app", "Disparos",
        "Minhas-Contas:Ultima-Conta-Ver-Conta-PDF",
        "Minhas-Contas", CustomerSession.instance.planLabel, CustomerSession.instance.customerType
    )
    fun trackPaymentMethod() = tracker.logPlanEvent(
        "events_app", "Disparos",
        "Minhas-Contas:Forma-De-Pagamento",
        "Minhas-Contas", CustomerSession.instance.planLabel, CustomerSession.instance.customerType
    )
}
