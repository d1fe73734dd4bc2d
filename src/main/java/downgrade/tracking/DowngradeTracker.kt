/*
 * Sends a downgrade-option event to DashboardAnalytics with a fixed category and label. The event
 * also includes the session plan label, an option code, the user id and the current date.
 */
package downgrade.tracking

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.ui.helpers.ViewUtils
import com.valrobex.network.feature.downgrade.data.model.enumerator.DowngradeOptionsEnum

class DowngradeTracker {
    fun trackDowngradeOption(option: DowngradeOptionsEnum) {
        DashboardAnalytics.instance
            .track(
                Pair("category", "5"),
                Pair("label", "Downgrade"),
                Pair("value", CustomerSession.instance.planLabel),
                Pair("action", resolveOptionCode(option)),
                Pair("cpf", CustomerSession.userId),
                Pair("date", ViewUtils.currentDate())
            )
    }

    /**
     * WEBVIEW maps to "3"; every other option maps to "2".
     */
    fun resolveOptionCode(option: DowngradeOptionsEnum): String {
        return when (option) {
            DowngradeOptionsEnum.WEBVIEW -> "3"
            else -> "2"
        }
    }
}
