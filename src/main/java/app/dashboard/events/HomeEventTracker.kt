/*
 * Logs home-screen Firebase events through FirebaseTracker.logPlanEvent, mostly under
 * "events_app"/"Disparos", with the plan label and sometimes the customer type taken from
 * CustomerSession. The tracker is built lazily and only when a Context was given, so with a null
 * Context every method silently does nothing.
 */
package app.dashboard.events

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession

class HomeEventTracker(private val context: Context?) {

    private val tracker: FirebaseTracker? by lazy { context?.let { FirebaseTracker(it)} }

    fun trackManageInternet() {
        tracker?.logPlanEvent("events_app", "Disparos",
                "Home:Gerenciar-Internet",
                "Home",
                planType = CustomerSession.getPlanLabel(),
                planLicense = CustomerSession.getCustomerType())
    }

    fun trackScreenView() {
        tracker?.logPlanEvent("screen_view", "Nome_Da_Tela", "Home", null, planType = CustomerSession.getPlanLabel())
    }

    fun trackInterceptionClick() {
        tracker?.logPlanEvent("events_app", "Disparos",
                "Home:Interceptacao-Religa-Em-Confianca",
                "Home",
                planType = CustomerSession.getPlanLabel())
    }

    fun trackInterceptionCloseClick() {
        tracker?.logPlanEvent("events_app", "Disparos",
                "Home:Interceptacao-Religa-Em-Confianca-Fechar",
                "Home",
                planType = CustomerSession.getPlanLabel())
    }

    /**
     * Passes no plan type; a null selectedName is formatted into the action as the text null.
     */
    fun trackLimitReached(selectedName: String?) {
        tracker?.logPlanEvent("events_app", "Disparos",
                String.format("Home:Solicitacoes-Dependentes-Limite-Pessoas-Atingido-%s",  selectedName),
                "Home")
    }
}
