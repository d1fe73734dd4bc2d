/*
 * Sends one analytics event with the sanitized label and button text, the given status, the
 * session user id and the current date.
 */
package app.tracking

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.text.sanitizeText
import app.ui.helpers.ViewUtils

class LastAccountTracker {

    fun sendLastAccountEvent(textButton: String, status: String) {
        DashboardAnalytics.track("category" to "25", "label" to "Última conta".sanitizeText(),
                "value" to textButton.sanitizeText(), "cpf" to CustomerSession.getUserId(),
                "date" to ViewUtils.currentDate(), "status" to status, "action" to "3")
    }
}
