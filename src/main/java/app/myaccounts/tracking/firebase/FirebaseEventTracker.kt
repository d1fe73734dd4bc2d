/*
 * Logs plan events through the tracker inherited from FirebaseTrackerHolder, with one method per
 * screen view or per tap on the Minhas-Contas screen. The click methods share eventType
 * "events_app", actionType "Disparos" and screen "Minhas-Contas", and differ only in planName.
 * Every call reads the plan label and the customer type from CustomerSession when it runs, so the
 * event reflects the session at that moment.
 */
package app.myaccounts.tracking.firebase

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class FirebaseEventTracker(context: Context) : FirebaseTrackerHolder(context) {

    /**
     * planName is the screen name joined by a colon to the tapped action.
     */
    fun trackPayBarcodeClick() {
        tracker.logPlanEvent(
            eventType = "events_app",
            actionType = "Disparos",
            planName = "Minhas-Contas:Ultima-Conta-Pagar-Com-Codigo-De-Barra",
            screen = "Minhas-Contas",
            planType = CustomerSession.planLabel,
            planLicense = CustomerSession.customerType
        )
    }

    fun trackPaymentMethodClick() {
        tracker.logPlanEvent(
            eventType = "events_app",
            actionType = "Disparos",
            planName = "Minhas-Contas:Forma-De-Pagamento",
            screen = "Minhas-Contas",
            planType = CustomerSession.planLabel,
            planLicense = CustomerSession.customerType
        )
    }

    fun trackPixPaymentClick() {
        tracker.logPlanEvent(
            eventType = "events_app",
            actionType = "Disparos",
            planName = "Minhas-Contas:Ultima-Conta-Pagamento-Pix",
            screen = "Minhas-Contas",
            planType = CustomerSession.planLabel,
            planLicense = CustomerSession.customerType
        )
    }

    /**
     * Unlike the click events, the screen name goes in planName and screen is left empty.
     */
    fun trackScreenView() {
        tracker.logPlanEvent(
            eventType = "screen_view",
            actionType = "Nome_Da_Tela",
            planName = "Minhas-Contas",
            screen = "",
            planType = CustomerSession.planLabel,
            planLicense = CustomerSession.customerType
        )
    }

    fun trackViewPdfClick() {
        tracker.logPlanEvent(
            eventType = "events_app",
            actionType = "Disparos",
            planName = "Minhas-Contas:Ultima-Conta-Ver-Conta-PDF",
            screen = "Minhas-Contas",
            planType = CustomerSession.planLabel,
            planLicense = CustomerSession.customerType
        )
    }
}
