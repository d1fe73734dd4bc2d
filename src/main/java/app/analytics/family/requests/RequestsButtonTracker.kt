/*
 * Logs a button tap on the dependents-requests screen as an "events_app"/"Disparos" Firebase
 * event, with the screen name as the last argument.
 */
package app.analytics.family.requests

import android.content.Context
import app.analytics.base.FirebaseTracker

/**
 * Tracker for requests button interactions
 */
class RequestsButtonTracker(private val context: Context) {
    
    val analytics: FirebaseTracker by lazy { FirebaseTracker(context) }
    
    /**
     * Track button interaction in family requests
     */
    fun trackRequestsButton(buttonName: String) {
        // For "Aceitar" the element is "Solicitacoes-Dependentes:Aceitar".
        val elemento = "Solicitacoes-Dependentes:$buttonName"
        analytics.logPlanEvent(
            "events_app",
            "Disparos",
            elemento,
            "Solicitacoes-Dependentes"
        )
    }
}
