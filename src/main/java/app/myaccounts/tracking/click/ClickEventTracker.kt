/*
 * Sends one dashboard analytics event, category "25" and action "3", for a button tap on the
 * "Minhas contas" card.
 */
package app.myaccounts.tracking.click

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.text.sanitizeText
import app.ui.helpers.ViewUtils

class ClickEventTracker {

    fun sendButtonEvent(
        textButton: String,
        status: String
    ) {
        // The fixed label and the button text are sanitized, but status is sent as given. The user
        // id and the current date are read at send time.
        DashboardAnalytics.track(
            "category" to "25",
            "label" to sanitizeText("Minhas contas"),
            "value" to sanitizeText(textButton),
            "cpf" to CustomerSession.userId,
            "date" to ViewUtils.currentDate(),
            "status" to status,
            "action" to "3"
        )
    }

}
