package app.tracking.debit.events

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class DebitEventTracker(context: Context) : FirebaseTrackerHolder(context) {

    /**
     * buttonName is appended to the label, so "Sim" gives "Debito-Automatico:Conta-Digital-Sim".
     */
    fun trackDebitButtonClick(buttonName: String) {
        tracker.logPlanEvent(
            action = "events_app",
            category = "Disparos",
            label = "Debito-Automatico:Conta-Digital-%s".format(buttonName),
            contentName = "Debito-Automatico",
            plano = CustomerSession.planLabel,
            type = CustomerSession.customerType
        )
    }

    /**
     * Same event shape as trackDebitButtonClick; only the label prefix differs.
     */
    fun trackDebitConfirmClick(buttonName: String) {
        tracker.logPlanEvent(
            action = "events_app",
            category = "Disparos",
            label = "Debito-Automatico:Confirmar-%s".format(buttonName),
            contentName = "Debito-Automatico",
            plano = CustomerSession.planLabel,
            type = CustomerSession.customerType
        )
    }

    /**
     * Screen views use the same logPlanEvent call: the screen name goes in label and contentName
     * stays empty.
     */
    fun trackDebitScreenView() {
        tracker.logPlanEvent(
            action = "screen_view",
            category = "Nome_Da_Tela",
            label = "Debito-Automatico",
            contentName = "",
            plano = CustomerSession.planLabel,
            type = CustomerSession.customerType
        )
    }

}
