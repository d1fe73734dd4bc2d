package app.myaccounts.tracking.firebase

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

/**
 * Every click event here shares the event name, parameter name and group, and differs only in the
 * value. Plan and customer type are read from the session at call time.
 */
class FirebaseEventTracker(context: Context) : FirebaseTrackerHolder(context) {

    fun trackPayBarcodeClick() {
        tracker.logPlanEvent(
            event = "events_app",
            paramName = "Disparos",
            paramValue = "Minhas-Contas:Ultima-Conta-Pagar-Com-Codigo-De-Barra",
            eventGroup = "Minhas-Contas",
            plansSegments = CustomerSession.planLabel,
            customerType = CustomerSession.customerType
        )
    }

    fun trackPaymentMethodClick() {
        tracker.logPlanEvent(
            event = "events_app",
            paramName = "Disparos",
            paramValue = "Minhas-Contas:Forma-De-Pagamento",
            eventGroup = "Minhas-Contas",
            plansSegments = CustomerSession.planLabel,
            customerType = CustomerSession.customerType
        )
    }

    fun trackPixPaymentClick() {
        tracker.logPlanEvent(
            event = "events_app",
            paramName = "Disparos",
            paramValue = "Minhas-Contas:Ultima-Conta-Pagamento-Pix",
            eventGroup = "Minhas-Contas",
            plansSegments = CustomerSession.planLabel,
            customerType = CustomerSession.customerType
        )
    }

    /**
     * Screen views use a different event and parameter name than the click events, and send an
     * empty group.
     */
    fun trackScreenView() {
        tracker.logPlanEvent(
            event = "screen_view",
            paramName = "Nome_Da_Tela",
            paramValue = "Minhas-Contas",
            eventGroup = "",
            plansSegments = CustomerSession.planLabel,
            customerType = CustomerSession.customerType
        )
    }

    fun trackViewPdfClick() {
        tracker.logPlanEvent(
            event = "events_app",
            paramName = "Disparos",
            paramValue = "Minhas-Contas:Ultima-Conta-Ver-Conta-PDF",
            eventGroup = "Minhas-Contas",
            plansSegments = CustomerSession.planLabel,
            customerType = CustomerSession.customerType
        )
    }
}
