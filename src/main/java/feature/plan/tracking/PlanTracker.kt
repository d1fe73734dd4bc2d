/*
 * Sends one dashboard analytics event per button click. It carries the sanitized label and button
 * text, the session user id, the current date, the caller's status, and fixed category and action
 * codes.
 */
package feature.plan.tracking

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.text.sanitizeText
import app.ui.helpers.ViewUtils

class PlanTracker {
    fun trackClick(textButton: String, status: String) {
        DashboardAnalytics.instance.track(
            "category" to "25",
            "label" to sanitizeText("Minhas Contas"),
            "value" to sanitizeText(textButton),
            "cpf" to CustomerSession.getUserId(),
            "date" to ViewUtils.currentDate(),
            "status" to status,
            "action" to "3"
        )
    }
}
