/*
 * Reports a last-bill button interaction to DashboardAnalytics under category 25 and action 3. The
 * fixed label and the button text both go through sanitizeText, and the session user id, current
 * date and caller's status are added.
 */
package app.analytics.lastaccount

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.text.sanitizeText
import app.ui.helpers.ViewUtils

class LastAccountTracker {

    fun trackUltimaConta(textButton: String, status: String) {
        DashboardAnalytics.track(
            Pair("category", "25"),
            Pair("label", "Última conta".sanitizeText()),
            Pair("value", textButton.sanitizeText()),
            Pair("cpf", CustomerSession.userId),
            Pair("date", ViewUtils.currentDate()),
            Pair("status", status),
            Pair("action", "3")
        )
    }
}
