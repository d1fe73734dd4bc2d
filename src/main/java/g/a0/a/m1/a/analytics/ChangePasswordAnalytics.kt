/*
 * Logs change-password analytics events through a FirebaseTracker. Each call passes the plan type
 * as the last argument, after an empty fourth argument.
 */
package g.a0.a.m1.a.analytics

import android.content.Context
import app.analytics.base.FirebaseTracker

class ChangePasswordAnalytics(private val context: Context?) {
    // No tracker is created without a context
    private val trackerLazy = lazy { context?.let { FirebaseTracker(it) } }

    /**
     * The tracker is built on the first tracking call. With a null context it stays null, and
     * every track method then does nothing.
     */
    private val tracker by trackerLazy

    /**
     * Only this screen event uses the Nome_Da_Tela label. The other five log under Disparos, each
     * with its own action string.
     */
    fun trackChangePasswordScreen(planType: String) {
        tracker?.logPlanEvent("events_app", "Nome_Da_Tela", "Login-Alterar-Senha", "", planType)
    }

    fun trackCreateNewPasswordScreen(planType: String) {
        tracker?.logPlanEvent("events_app", "Disparos", "Login:Alterar-Senha_Criar-Nova-Senha", "", planType)
    }

    fun trackChangeFailedScreen(planType: String) {
        tracker?.logPlanEvent("events_app", "Disparos", "Login:Alterar-Senha_Falha-Alterar-Senha", "", planType)
    }

    fun trackPasswordUpdatedScreen(planType: String) {
        tracker?.logPlanEvent("events_app", "Disparos", "Login:Alterar-Senha_Senha-Atualizada", "", planType)
    }

    fun trackSkipChangePasswordScreen(planType: String) {
        tracker?.logPlanEvent("events_app", "Disparos", "Login:Alterar-Senha_Pular-Alterar-Senha", "", planType)
    }

    fun trackPasswordMismatchScreen(planType: String) {
        tracker?.logPlanEvent("events_app", "Disparos", "Login:Alterar-Senha_Senhas-Diferentes", "", planType)
    }
}
