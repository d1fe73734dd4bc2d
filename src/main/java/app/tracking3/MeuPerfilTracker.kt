/*
 * Sends event hits for promotional benefits in the profile area through the inherited
 * googleTracker. Each hit has a fixed category, an action and label built from promoName, and the
 * plan label and customer type read from CustomerSession at call time.
 */
package app.tracking3

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class MeuPerfilTracker(context: Context) : GoogleTrackerHolder(context) {
    fun trackPromotionalBenefit(action: String, promoName: String) {
        googleTracker.sendEventHit(
            "AppCarrier-{SEGMENT}-Meu-Perfil",
            "{SEGMENT}-Beneficios-Promocionais-$promoName",
            "{SEGMENT}-$promoName-$action",
            CustomerSession.planLabel,
            CustomerSession.customerType
        )
    }

    /**
     * Uses the same category and action as trackPromotionalBenefit for this promoName, but a fixed
     * error label.
     */
    fun trackError(promoName: String) {
        googleTracker.sendEventHit(
            "AppCarrier-{SEGMENT}-Meu-Perfil",
            "{SEGMENT}-Beneficios-Promocionais-$promoName",
            "{SEGMENT}-Erro",
            CustomerSession.planLabel,
            CustomerSession.customerType
        )
    }
}
