package app.tracking.profile

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class ProfileTracker(context: Context) : GoogleTrackerHolder(context) {

    /**
     * Category and action carry the literal {SEGMENT} token unchanged. Plan and customer type are
     * read from CustomerSession on every call, never cached.
     */
    fun trackPersonalData() {
        googleTracker.sendEventHit(
            category = "AppExampleTel-{SEGMENT}-Meu-Perfil",
            action = "{SEGMENT}-Dados-Cadastrais",
            label = "",
            value = CustomerSession.planLabel,
            type = CustomerSession.customerType)
    }

    /**
     * Shares trackPersonalData's category; only the action differs.
     */
    fun trackPlanView() {
        googleTracker.sendEventHit(
            category = "AppExampleTel-{SEGMENT}-Meu-Perfil",
            action = "{SEGMENT}-Meu-Plano",
            label = "",
            value = CustomerSession.planLabel,
            type = CustomerSession.customerType)
    }
}
