/*
 * Logs a Login_Sucesso plan event through the inherited Firebase tracker, filling the last two
 * arguments from the current session's planLabel and customerType each time it runs.
 */
package app.analytics.login

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class LoginSuccessTracker(context: Context) : FirebaseTrackerHolder(context) {
    fun trackLoginSuccess() {
        with(CustomerSession.instance) {
            tracker.logPlanEvent(
                "Login_Sucesso",
                "Disparos",
                "Login_Entrar_Transparente",
                "Login",
                planLabel,
                customerType,
            )
        }
    }
}
