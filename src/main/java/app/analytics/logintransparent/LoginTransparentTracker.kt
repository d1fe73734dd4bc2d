/*
 * Sends a Google event hit for a transparent-login success; unlike ChatPageTracker the third
 * argument is a fixed label, and plan label and customer type come from CustomerSession.
 */
package app.analytics.logintransparent

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class LoginTransparentTracker(context: Context) : GoogleTrackerHolder(context) {
    fun trackLoginTransparent() {
        with(CustomerSession.instance) {
            googleTracker.sendEventHit(
                "AppExampleTel-Login-{SEGMENT}",
                "Entrar-{SEGMENT}",
                "Login-Transparente-Sucesso",
                planLabel,
                customerType
            )
        }
    }
}
