/*
 * Sends login-flow events to Google Analytics through GoogleTracker.sendEvent, always passing four
 * strings with the plan type last. Failure, forgot-password, resend and retry methods send fixed
 * strings. The three success methods build their first two strings from the plan license. Unlike
 * LoginAnalyticsTracker, the Context is non-null, so every call reaches the tracker.
 */
package app.analytics.login2

import android.content.Context
import app.segment.base.GoogleTracker

/**
 * Google Analytics tracker for the login flow. The underlying tracker is constructed lazily
 * on first use.
 */
class LoginFlowTracker(val context: Context) {

    /**
     * The tracker is built on the first send and then reused by every method of this instance.
     */
    private val tracker: GoogleTracker by lazy { GoogleTracker(context) }

    fun trackLoginFailure(planType: String) {
        tracker.sendEvent(
            "AppExampleApp-Login",
            "Entrar",
            "Login-Falha",
            planType)
    }

    fun trackLoginFailureOam2(planType: String) {
        tracker.sendEvent(
            "AppExampleApp-Login",
            "Entrar",
            "Login-Falha-Oam-2",
            planType)
    }

    fun trackLoginFailureOam5(planType: String) {
        tracker.sendEvent(
            "AppExampleApp-Login",
            "Entrar",
            "Login-Falha-Oam-5",
            planType)
    }

    fun trackLoginFailureProfiling(planType: String) {
        tracker.sendEvent(
            "AppExampleApp-Login",
            "Entrar",
            "Login-Falha-Profiling",
            planType)
    }

    fun trackTransparentLoginFailureOam2(planType: String) {
        tracker.sendEvent(
            "AppExampleApp-Login",
            "Entrar",
            "Login-Transparente-Falha-Oam-2",
            planType)
    }

    fun trackForgotPassword(planType: String) {
        tracker.sendEvent(
            "AppExampleApp-Login",
            "Esqueci-Minha-Senha",
            "Esqueci-Minha-Senha",
            planType)
    }

    fun trackResendPassword(
        planType: String,
        planLicense: String
    ) {
        tracker.sendEvent(
            "AppExampleApp-Login",
            "Reenviar-Senha",
            "Reenviar-Senha",
            planType)
    }

    fun trackRetryLogin(
        planType: String,
        planLicense: String
    ) {
        tracker.sendEvent(
            "AppExampleApp-Login",
            "Tentar-Novamente",
            "Tentar-Novamente",
            planType)
    }

    fun trackLoginFormSuccess(
        planType: String,
        planLicense: String
    ) {
        // String.format replaces only the %s. "{SEGMENT}" has no % and stays literal. For example,
        // planLicense "B" gives "AppExampleApp-Login-{SEGMENT}-B" and "Entrar-{SEGMENT}-B".
        tracker.sendEvent(
            String.format("AppExampleApp-Login-{SEGMENT}-%s", planLicense),
            String.format("Entrar-{SEGMENT}-%s", planLicense),
            "Login-Formulario-Sucesso",
            planType)
    }

    fun trackKeepConnectedSuccess(
        planType: String,
        planLicense: String
    ) {
        // These first two arguments are the same as in trackLoginFormSuccess; only the third
        // string tells the success kind apart.
        tracker.sendEvent(
            String.format("AppExampleApp-Login-{SEGMENT}-%s", planLicense),
            String.format("Entrar-{SEGMENT}-%s", planLicense),
            "Login-Manter-me-Conectado-Sucesso",
            planType)
    }

    fun trackTransparentLoginSuccess(
        planType: String,
        planLicense: String
    ) {
        tracker.sendEvent(
            String.format("AppExampleApp-Login-{SEGMENT}-%s", planLicense),
            String.format("Entrar-{SEGMENT}-%s", planLicense),
            "Login-Transparente-Sucesso",
            planType)
    }
}
