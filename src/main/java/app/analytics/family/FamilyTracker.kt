/*
 * Sends family-management events for naming, including and refusing dependents and for pending
 * requests through a lazily built GoogleTracker. Every method passes the same category, a
 * per-action label, a built type string and the plan label read from CustomerSession at call time.
 * Button methods put "{SEGMENT}-" before the caller's button name. Outcome methods map a Boolean
 * to "Sucesso" or "Erro" and add "-fechar".
 */
package app.analytics.family

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

/**
 * Tracker for family management events
 */
class FamilyTracker(private val context: Context) {
    
    /**
     * Created on the first event sent, not when the tracker is constructed.
     */
    val analytics: GoogleTracker by lazy { GoogleTracker(context) }
    
    /**
     * Track when a dependent is named
     */
    fun trackNameDependent(buttonName: String) {
        // For buttonName "Ok" the type is "{SEGMENT}-Ok"; the name is inserted as given, even if
        // empty.
        val tipo = "{SEGMENT}-$buttonName"
        analytics.sendPlanEvent(
            "AppSampleCarrier-{SEGMENT}-Familia",
            "{SEGMENT}-Nomear-Dependente",
            tipo,
            CustomerSession.getPlanLabel()
        )
    }
    
    /**
     * Track when a dependent is included
     */
    fun trackDependentIncluded(success: Boolean) {
        // If success is true the type is "{SEGMENT}-Sucesso-fechar", otherwise
        // "{SEGMENT}-Erro-fechar". The suffix is lowercase here, while RequestsTracker uses
        // "-Fechar".
        val tipo = "{SEGMENT}-${if (success) "Sucesso" else "Erro"}-fechar"
        analytics.sendPlanEvent(
            "AppSampleCarrier-{SEGMENT}-Familia",
            "{SEGMENT}-Dependente-Incluido",
            tipo,
            CustomerSession.getPlanLabel()
        )
    }
    
    /**
     * Track pending requests button
     */
    fun trackPendingRequest(buttonName: String) {
        val tipo = "{SEGMENT}-$buttonName"
        analytics.sendPlanEvent(
            "AppSampleCarrier-{SEGMENT}-Familia",
            "{SEGMENT}-Solicitacoes-Pendentes",
            tipo,
            CustomerSession.getPlanLabel()
        )
    }
    
    /**
     * Track a button on the refuse-dependent step
     */
    fun trackRefuseDependent(buttonName: String) {
        // Builds the type the same way as trackNameDependent but under the "Recusar-Dependente"
        // action.
        val tipo = "{SEGMENT}-$buttonName"
        analytics.sendPlanEvent(
            "AppSampleCarrier-{SEGMENT}-Familia",
            "{SEGMENT}-Recusar-Dependente",
            tipo,
            CustomerSession.getPlanLabel()
        )
    }
    
    /**
     * Track when a dependent is refused
     */
    fun trackDependentRefused(success: Boolean) {
        // Uses the same Boolean mapping as trackDependentIncluded, under the "Dependente-Recusado"
        // action.
        val tipo = "{SEGMENT}-${if (success) "Sucesso" else "Erro"}-fechar"
        analytics.sendPlanEvent(
            "AppSampleCarrier-{SEGMENT}-Familia",
            "{SEGMENT}-Dependente-Recusado",
            tipo,
            CustomerSession.getPlanLabel()
        )
    }
}
