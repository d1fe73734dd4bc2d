/*
 * Reports login-flow events to Firebase through FirebaseTracker.logPlanEvent. Each method passes
 * four fixed strings for its event, followed by the caller's plan type and plan license unchanged.
 * The methods share only the lazily built tracker and need no call order. When the Context is
 * null, that tracker is null and every call does nothing.
 */
package app.analytics.login2

import android.content.Context
import app.analytics.base.FirebaseTracker

/**
 * Firebase events for the login flow. The tracker is created lazily on the first event;
 * without a Context every `track*` method is a no-op.
 */
class LoginAnalyticsTracker(private val context: Context?) {

    /**
     * The lazy block runs once, on the first track call, and its result is kept even when it is
     * null. A null context therefore never produces a tracker later.
     */
    private val analytics: FirebaseTracker? by lazy {
        context?.let { FirebaseTracker(it) }
    }

    fun trackLoginFailure(planType: String, planLicense: String) {
        analytics?.logPlanEvent("Login_Falha", "Disparos", "Login_Falha", "Login", planType, planLicense)
    }

    fun trackLoginFailureOam2(planType: String, planLicense: String) {
        // The failure methods all send "Login_Falha" as the first argument and differ only in the
        // third, so one event name groups every failure variant.
        analytics?.logPlanEvent("Login_Falha", "Disparos", "Login_Falha_Oam_2", "Login", planType, planLicense)
    }

    fun trackTransparentLoginFailureOam2(planType: String, planLicense: String) {
        analytics?.logPlanEvent("Login_Falha", "Disparos", "Login_Transparente_Falha_Oam_2", "Login", planType, planLicense)
    }

    fun trackLoginFailureOam5(planType: String, planLicense: String) {
        analytics?.logPlanEvent("Login_Falha", "Disparos", "Login_Falha_Oam_5", "Login", planType, planLicense)
    }

    fun trackLoginFailureProfiling(planType: String, planLicense: String) {
        analytics?.logPlanEvent("Login_Falha", "Disparos", "Login_Falha_Profiling", "Login", planType, planLicense)
    }

    fun trackForgotPassword(planType: String, planLicense: String) {
        analytics?.logPlanEvent(
            "events_app",
            "Disparos",
            "Esqueci-Minha-Senha",
            "Login",
            planType, planLicense)
    }

    fun trackInvalidDataRetry(planType: String, planLicense: String) {
        analytics?.logPlanEvent(
            "events_app",
            "Disparos",
            "Login-Dados-Invalidos:Tentar-Novamente",
            "Login-Dados-Invalidos",
            planType, planLicense)
    }

    fun trackInvalidDataScreen(planType: String, planLicense: String) {
        // Unlike the other methods, this screen event passes an empty fourth argument and
        // "Nome_Da_Tela" instead of "Disparos" as the second.
        analytics?.logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Login-Dados-Invalidos",
            "",
            planType, planLicense)
    }

    fun trackInvalidDataResend(planType: String, planLicense: String) {
        analytics?.logPlanEvent(
            "events_app",
            "Disparos",
            "Login-Dados-Invalidos:Reenviar-Senha",
            "Login-Dados-Invalidos",
            planType, planLicense)
    }

    fun trackLoginFormSuccess(planType: String, planLicense: String) {
        analytics?.logPlanEvent(
            "Login_Sucesso",
            "Disparos",
            "Login_Entrar_Formulario",
            "Login",
            planType, planLicense)
    }

    fun trackKeepConnectedSuccess(planType: String, planLicense: String) {
        analytics?.logPlanEvent(
            "Login_Sucesso",
            "Disparos",
            "Login_Entrar_Manter_Me_Conectado",
            "Login",
            planType, planLicense)
    }

    fun trackLoginScreenView(planType: String, planLicense: String) {
        // This screen event uses its own first argument, not the "screen_view" sent by
        // trackInvalidDataScreen.
        analytics?.logPlanEvent(
            "screen_view_login",
            "Nome_Da_Tela",
            "Login",
            "Login",
            planType, planLicense)
    }

    fun trackTransparentLoginSuccess(planType: String, planLicense: String) {
        analytics?.logPlanEvent(
            "Login_Sucesso",
            "Disparos",
            "Login_Entrar_Transparente",
            "Login",
            planType, planLicense)
    }
}
