/*
 * Forwards dashboard success and failure outcomes to the injected AnalyticsTracker as one
 * positional trackUserEvent call each, stamped with the profile's CPF/CNPJ value (or its zero
 * fallback) and the current date-time to the second.
 */
package app.dashboard.events

import app.analytics.AnalyticsTracker
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.DateUtil

class DashboardEventTracker(private val dashboardManager: AnalyticsTracker) {

    fun trackSuccess(label: String?, subLabel: String?) {
        dashboardManager.trackUserEvent(
            "7",
            "2",
            label,
            "Sucesso",
            subLabel,
            null,
            null,
            null,
            null,
            null,
            ProfileManagerFamily.getCpfCnpjOrZero(),
            null,
            DateUtil.getDateTimeWithSecond())
    }

    /**
     * Unlike trackSuccess, this leaves the sub-label slot null and fills the next two slots with a
     * fixed API-failure description and the caller's errorMessage.
     */
    fun trackFailure(label: String?, errorMessage: String?) {
        dashboardManager.trackUserEvent(
            "7",
            "2",
            label,
            "Falha",
            null,
            "API Communication Failure",
            errorMessage,
            null,
            null,
            null,
            ProfileManagerFamily.getCpfCnpjOrZero(),
            null,
            DateUtil.getDateTimeWithSecond())
    }

}
