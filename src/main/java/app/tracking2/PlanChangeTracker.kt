/*
 * Records the outcome of a plan change as a DashboardAnalytics event with fixed category and
 * action codes, a label built from the current and new plan texts, the user id and the current
 * date. Success and failure send the same fields except for status, and only success adds a
 * service number.
 */
package app.tracking2

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.ui.helpers.ViewUtils

class PlanChangeTracker {

    /**
     * Sends status "Falha" with no serviceNumber field.
     */
    fun trackPlanChangeFailure(btnChanged: String,
                               btnCurrent: String) {
        DashboardAnalytics.track(
            "category" to "28",
            "label" to String.format("De %s Para %s", btnCurrent, btnChanged),
            "action" to "2",
            "value" to "",
            "cpf" to CustomerSession.getUserId(),
            "date" to ViewUtils.getCurrentDate(),
            "status" to "Falha"
        )
    }

    /**
     * Same event as the failure case, plus serviceNumber and status "Sucesso".
     */
    fun trackPlanChangeSuccess(btnChanged: String, btnCurrent: String, serviceNumber: String) {
        DashboardAnalytics.track(
            "category" to "28",
            "label" to String.format("De %s Para %s", btnCurrent, btnChanged),
            "action" to "2",
            "value" to "",
            "serviceNumber" to serviceNumber,
            "cpf" to CustomerSession.getUserId(),
            "date" to ViewUtils.getCurrentDate(),
            "status" to "Sucesso"
        )
    }
}
