/*
 * Sends Firebase plan events for the profile's promotional-benefit screen, one for a shown status
 * and one for an error, each built from a slugged label plus the session's plan label and customer
 * type.
 */
package app.analytics.benefits

import android.content.Context

import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession
import app.text.toSlug

class BenefitsTracker(context: Context) : FirebaseTrackerHolder(context) {

    /**
     * A null benefitName or status appears as the text null inside the label before slugging, both
     * here and through String.format below.
     */
    fun trackBeneficioPromocional(status: String?, benefitName: String?) {
        tracker.logPlanEvent(
            "events_app",
            "Disparos",
            "Meu-Perfil:Beneficios-Promocionais-$benefitName-$status".toSlug(),
            "Meu-Perfil",
            CustomerSession.planLabel,
            CustomerSession.customerType
        )
    }

    fun trackBeneficioPromocionalError(benefitName: String?) {
        tracker.logPlanEvent(
            "events_app",
            "Disparos",
            String.format("Meu-Perfil:Beneficios-Promocionais-%s-Erro", benefitName).toSlug(),
            "Meu-Perfil",
            CustomerSession.planLabel,
            CustomerSession.customerType
        )
    }
}
