/*
 * Logs Firebase events for the dependents-requests screen: one screen view, plus button and close
 * events for the name-dependent and refuse-dependent flows. Button and close events share
 * "events_app", "Disparos" and the screen name, and differ only in the element string. That string
 * is built from the flow name and either the button name or a success flag.
 */
package app.analytics.family.requests

import android.content.Context
import app.analytics.base.FirebaseTracker

/**
 * Tracker for family requests interactions
 */
class RequestsTracker(private val context: Context) {
    
    val analytics: FirebaseTracker by lazy { FirebaseTracker(context) }
    
    /**
     * Track button interaction in family requests
     */
    fun trackNameDependentButton(buttonName: String) {
        // For "Confirmar" the element is "Solicitacoes-Dependentes:Nomear-Dependente-Confirmar".
        val elemento = "Solicitacoes-Dependentes:Nomear-Dependente-$buttonName"
        analytics.logPlanEvent(
            "events_app",
            "Disparos",
            elemento,
            "Solicitacoes-Dependentes"
        )
    }
    
    /**
     * Track screen view for family requests
     */
    fun trackScreenView() {
        // Here the screen name goes third and the fourth argument is empty; button events put the
        // element third and the screen name fourth.
        analytics.logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Solicitacoes-Dependentes",
            ""
        )
    }
    
    fun trackCloseNameDependent(success: Boolean) {
        // If success is false the element is
        // "Solicitacoes-Dependentes:Nomear-Dependente-Erro-Fechar".
        val elemento = "Solicitacoes-Dependentes:Nomear-Dependente-${if (success) "Sucesso" else "Erro"}-Fechar"
        analytics.logPlanEvent("events_app", "Disparos", elemento, "Solicitacoes-Dependentes")
    }
    
    fun trackRefuseButton(buttonName: String) {
        val elemento = "Solicitacoes-Dependentes:Recusar-Dependente-$buttonName"
        analytics.logPlanEvent("events_app", "Disparos", elemento, "Solicitacoes-Dependentes")
    }
    
    fun trackCloseRefuse(success: Boolean) {
        // Uses the same Boolean mapping as trackCloseNameDependent, under "Recusar-Dependente".
        val elemento = "Solicitacoes-Dependentes:Recusar-Dependente-${if (success) "Sucesso" else "Erro"}-Fechar"
        analytics.logPlanEvent("events_app", "Disparos", elemento, "Solicitacoes-Dependentes")
    }
}
