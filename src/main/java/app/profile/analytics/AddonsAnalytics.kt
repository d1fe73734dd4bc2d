/*
 * Sends profile-screen analytics events through a lazily built FirebaseTracker, each with the same
 * event type, category and screen name plus the session's current plan label, so only the action
 * string differs between methods. A null context leaves the tracker null, and every call then does
 * nothing.
 */
package app.profile.analytics

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession

class AddonsAnalytics(private val context: Context?) {

    private val tracker by lazy { context?.let { FirebaseTracker(it) } }

    /**
     * A null text is formatted as the literal "null", so benefits "Music" with null text gives
     * "...Contratados-Music-null".
     */
    fun trackAddonsContracted(benefits: String, text: String?) {
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            String.format("Meu-Perfil:{SEGMENT}-Adicionais-Contratados-%s-%s", benefits, text),
            "Meu-Perfil",
            CustomerSession.planLabel
        )
    }

    fun trackProfileEvent(event: String?) {
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Meu-Perfil:" + event,
            "Meu-Perfil",
            CustomerSession.planLabel
        )
    }

    fun trackAddonManage(trackingSegment: String?) {
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            String.format("Meu-Perfil:Adicional-Sem-Custo-%s-Gerenciar", trackingSegment),
            "Meu-Perfil",
            CustomerSession.planLabel
        )
    }
}
