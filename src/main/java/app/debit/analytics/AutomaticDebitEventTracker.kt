/*
 * Sends the automatic debit confirm-button and screen-view events through the tracker inherited
 * from FirebaseTrackerHolder. Each event carries the plan label and customer type read from
 * CustomerSession at call time.
 */
package app.debit.analytics

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class AutomaticDebitEventTracker(context: Context): FirebaseTrackerHolder(context) {

    fun trackDebitConfirm(buttonName: String) {
        // buttonName is inserted as given, so "Sim" yields "Debito-Automatico:Confirmar-Sim".
        tracker.logPlanEvent("events_app", "Disparos",
            String.format("Debito-Automatico:Confirmar-%s", buttonName),
            "Debito-Automatico",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType())
    }

    fun trackScreenView() {
        tracker.logPlanEvent("screen_view", "Nome_Da_Tela",
            "Debito-Automatico", "",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType())
    }

}
