/*
 * Reports plan change outcomes to DashboardAnalytics as category 28, action 2, with the session
 * user id and current date. Both methods take btnChanged first but put btnCurrent first in the
 * label, so ("Plus", "Basic") reads "De Basic Para Plus".
 */
package app.analytics.planchange

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.ui.helpers.ViewUtils

class PlanChangeTracker {
    fun trackSuccess(btnChanged: String, btnCurrent: String, serviceNumber: String) {
        DashboardAnalytics.instance.track(
            "category" to "28",
            "label" to "De %s Para %s".format(btnCurrent, btnChanged),
            "action" to "2",
            "value" to "",
            "serviceNumber" to serviceNumber,
            "cpf" to CustomerSession.getUserId(),
            "date" to ViewUtils.currentDate(),
            "status" to "Sucesso"
        )
    }

    /**
     * Same event as trackSuccess but with status Falha and no serviceNumber pair, since no service
     * number is passed in.
     */
    fun trackFailure(btnChanged: String, btnCurrent: String) {
        DashboardAnalytics.instance.track(
            "category" to "28",
            "label" to "De %s Para %s".format(btnCurrent, btnChanged),
            "action" to "2",
            "value" to "",
            "cpf" to CustomerSession.getUserId(),
            "date" to ViewUtils.currentDate(),
            "status" to "Falha"
        )
    }
}
