/*
 * Sends profile-section event hits through the inherited Google tracker. One hit covers personal
 * data and one covers the plan, both under the same category with an empty label.
 */
package app.tracking.profile

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class ProfileTracker(context: Context) : GoogleTrackerHolder(context) {

    fun trackPersonalData() {
        // The plan label and customer type are read from CustomerSession on each call.
        googleTracker.sendEventHit(
            category = "AppExampleTel-{SEGMENT}-Meu-Perfil",
            eventAction = "{SEGMENT}-Dados-Cadastrais",
            eventLabel = "",
            namespace = CustomerSession.planLabel,
            action = CustomerSession.customerType)
    }

    fun trackPlanView() {
        googleTracker.sendEventHit(
            category = "AppExampleTel-{SEGMENT}-Meu-Perfil",
            eventAction = "{SEGMENT}-Meu-Plano",
            eventLabel = "",
            namespace = CustomerSession.planLabel,
            action = CustomerSession.customerType)
    }
}
