/*
 * Logs automatic-debit analytics events through the inherited tracker, attaching the plan label
 * and customer type read from CustomerSession on each call. Two methods log button clicks with the
 * button name formatted into the event name, and one logs the screen view.
 */
package app.tracking.debit.events

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class DebitEventTracker(context: Context) : FirebaseTrackerHolder(context) {

    fun trackDebitButtonClick(buttonName: String) {
        // For example, buttonName "Voltar" yields "Debito-Automatico:Conta-Digital-Voltar".
        tracker.logPlanEvent(
            "events_app",
            "Disparos",
            "Debito-Automatico:Conta-Digital-%s".format(buttonName),
            "Debito-Automatico",
            CustomerSession.planLabel,
            CustomerSession.customerType
        )
    }

    fun trackDebitConfirmClick(buttonName: String) {
        tracker.logPlanEvent(
            "events_app",
            "Disparos",
            "Debito-Automatico:Confirmar-%s".format(buttonName),
            "Debito-Automatico",
            CustomerSession.planLabel,
            CustomerSession.customerType
        )
    }

    fun trackDebitScreenView() {
        // Unlike the click events, the fourth argument is passed as an empty string here.
        tracker.logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Debito-Automatico",
            "",
            CustomerSession.planLabel,
            CustomerSession.customerType
        )
    }

}
