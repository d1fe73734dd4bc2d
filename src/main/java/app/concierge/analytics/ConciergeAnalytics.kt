/*
 * Sends concierge button outcomes to the dashboard analytics instance as key/value pairs. Both
 * methods send the same fixed category and action, the caller's label and value, the session user
 * id and the current date. They differ only in the status value.
 */
package app.concierge.analytics

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.ui.helpers.ViewUtils

class ConciergeAnalytics {

    fun trackSuccess(btnClickActionCard: String, btnClickActionCardChildren: String) {
        DashboardAnalytics.instance.track(
            Pair("category", "25"),
            Pair("label", btnClickActionCard),
            Pair("value", btnClickActionCardChildren),
            Pair("cpf", CustomerSession.getUserId()),
            Pair("date", ViewUtils.currentDate()),
            Pair("status", "Sucesso"),
            Pair("action", "1"))
    }

    fun trackFailure(btnClickActionCard: String, btnClickActionCardChildren: String) {
        DashboardAnalytics.instance.track(
            Pair("category", "25"),
            Pair("label", btnClickActionCard),
            Pair("value", btnClickActionCardChildren),
            Pair("cpf", CustomerSession.getUserId()),
            Pair("date", ViewUtils.currentDate()),
            Pair("status", "Falha"),
            Pair("action", "1"))
    }
}
