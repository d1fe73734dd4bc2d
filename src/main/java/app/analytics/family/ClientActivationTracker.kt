/*
 * Reports a dependent's refuse and accept outcomes under "Ativacao Cliente" to the injected
 * AnalyticsTracker. Each method makes one trackUserEvent call with the same thirteen-argument
 * layout. The profile's CPF/CNPJ value and a timestamp are read at the moment of the call.
 */
package app.analytics.family

import app.analytics.AnalyticsTracker
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.DateUtil

class ClientActivationTracker(private val dashboardManager: AnalyticsTracker) {

    /**
     * On success, the sixth and seventh arguments stay null; the failure methods fill them with a
     * fixed failure label and the caller's detail.
     */
    fun reportRefuseSuccess() {
        dashboardManager.trackUserEvent(
            "7", "2", "Ativacao Cliente", "Sucesso",
            null, null, null, "Dependente Recusar",
            null, null,
            ProfileManagerFamily.getCpfCnpjOrZero(),
            null, DateUtil.getDateTimeWithSecond()
        )
    }

    /**
     * Identical to the success event except that the outcome is "Falha" and errorDetail follows
     * the fixed "API Communication Failure" label.
     */
    fun reportRefuseFailure(errorDetail: String) {
        dashboardManager.trackUserEvent(
            "7", "2", "Ativacao Cliente", "Falha",
            null, "API Communication Failure", errorDetail, "Dependente Recusar",
            null, null,
            ProfileManagerFamily.getCpfCnpjOrZero(),
            null, DateUtil.getDateTimeWithSecond()
        )
    }

    /**
     * Differs from reportRefuseFailure only in the action label, "Dependente Aceitar".
     */
    fun reportAcceptFailure(errorDetail: String) {
        dashboardManager.trackUserEvent(
            "7", "2", "Ativacao Cliente", "Falha",
            null, "API Communication Failure", errorDetail, "Dependente Aceitar",
            null, null,
            ProfileManagerFamily.getCpfCnpjOrZero(),
            null, DateUtil.getDateTimeWithSecond()
        )
    }
}
