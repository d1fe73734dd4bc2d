/*
 * Logs one credito_especial Firebase event whose trigger, step, status and element parameters are
 * all fixed, so every call sends an identical payload.
 */
package app.analytics.creditespecial

import android.content.Context

import app.analytics.base.FirebaseTrackerHolder

class CreditoEspecialTracker(context: Context) : FirebaseTrackerHolder(context) {

    fun trackCreditoEspecial() {
        tracker.logEventWithParams(
            "credito_especial",
            mapOf(
                "disparos" to "home-credito-especial",
                "etapa" to "credito-especial",
                "status" to "pendente",
                "elemento" to "botao"
            )
        )
    }
}
