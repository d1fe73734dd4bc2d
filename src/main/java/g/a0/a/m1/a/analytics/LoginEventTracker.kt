/*
 * Sends login password-change events to a GoogleTracker. All five methods share the same first two
 * strings, differ only in the third, and pass the plan type last.
 */
package g.a0.a.m1.a.analytics

import android.content.Context
import app.segment.base.GoogleTracker

class LoginEventTracker(private val context: Context) {

    /**
     * Each call builds a new GoogleTracker from the stored context. The {SEGMENT} markers are
     * passed exactly as written, and this class does no substitution.
     */
    fun trackCreateNewPasswordEvent(planType: String) {
        GoogleTracker(context).trackEvent(
                    "AppSampleCarrier-{SEGMENT}-Login",
                "{SEGMENT}-Alterar-Senha",
                "{SEGMENT}-Criar-Nova-Senha",
                planType
        )
    }

    fun trackChangeFailedEvent(planType: String) {
        GoogleTracker(context).trackEvent(
            "AppSampleCarrier-{SEGMENT}-Login",
            "{SEGMENT}-Alterar-Senha",
            "{SEGMENT}-Falha-Alterar-Senha",
            planType
        )
    }

    fun trackPasswordUpdatedEvent(planType: String) {
        GoogleTracker(context).trackEvent(
            "AppSampleCarrier-{SEGMENT}-Login",
            "{SEGMENT}-Alterar-Senha",
            "{SEGMENT}-Senha-Atualizada",
            planType
        )
    }

    fun trackSkipChangePasswordEvent(planType: String) {
        GoogleTracker(context).trackEvent(
            "AppSampleCarrier-{SEGMENT}-Login",
            "{SEGMENT}-Alterar-Senha",
            "{SEGMENT}-Pular-Alterar-Senha",
            planType
        )
    }

    fun trackPasswordMismatchEvent(planType: String) {
        GoogleTracker(context).trackEvent(
            "AppSampleCarrier-{SEGMENT}-Login",
            "{SEGMENT}-Alterar-Senha",
            "{SEGMENT}-Senhas-Diferentes",
            planType
        )
    }
}
