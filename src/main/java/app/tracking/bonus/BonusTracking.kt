/*
 * Sends bonus-distribution outcome events to DashboardAnalytics, one call for failure and one for
 * success. Both share the same category, label and action values and add the session's userId and
 * the current date.
 */
package app.tracking.bonus

import app.dashboard.analytics.DashboardAnalytics
import app.ui.helpers.ViewUtils
import app.session.CustomerSession

object BonusTracking {
    /**
     * The failure event carries the given error text under errorDetail with status Falha and has
     * no service number.
     */
    fun trackError(error: String) {
        val tracker = DashboardAnalytics
        tracker.track(
            Pair("category", "7"),
            Pair("label", "Distruicao de Bonus"),
            Pair("action", "2"),
            Pair("status", "Falha"),
            Pair("errorDetail", error),
            Pair("cpf", CustomerSession.userId),
            Pair("date", ViewUtils.currentDate())
        )
    }

    /**
     * The success event puts the protocol number under serviceNumber instead of an error detail.
     */
    fun trackSuccess(protocolNumber: String) {
        val tracker = DashboardAnalytics
        tracker.track(
            Pair("category", "7"),
            Pair("label", "Distruicao de Bonus"),
            Pair("action", "2"),
            Pair("status", "Suceso"),
            Pair("serviceNumber", protocolNumber),
            Pair("cpf", CustomerSession.userId),
            Pair("date", ViewUtils.currentDate())
        )
    }
}
