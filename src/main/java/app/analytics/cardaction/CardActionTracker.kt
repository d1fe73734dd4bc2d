/*
 * Reports action-card outcomes to DashboardAnalytics as seven key-value pairs: the card and child
 * labels, the session user id, the current date, a status of Falha or Sucesso, and a category and
 * action pair. First attempts use category 25 with action 1, and retries use category 3 with
 * action 2, so the four methods cover each pairing of attempt and outcome.
 */
package app.analytics.cardaction

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.ui.helpers.ViewUtils

class CardActionTracker {

    /**
     * CustomerSession.userId and ViewUtils.currentDate() are read at call time, so each event
     * carries the user and date current when it fires.
     */
    fun trackCardFailure(btnClickActionCard: String, btnClickActionCardChildren: String) {
        DashboardAnalytics.track(
            Pair("category", "25"),
            Pair("label", btnClickActionCard),
            Pair("value", btnClickActionCardChildren),
            Pair("cpf", CustomerSession.userId),
            Pair("date", ViewUtils.currentDate()),
            Pair("status", "Falha"),
            Pair("action", "1")
        )
    }

    /**
     * Differs from trackCardFailure only in category and action, and matches trackCardSuccessRetry
     * apart from status, so change these codes together.
     */
    fun trackCardFailureRetry(btnClickActionCard: String, btnClickActionCardChildren: String) {
        DashboardAnalytics.track(
            Pair("category", "3"),
            Pair("label", btnClickActionCard),
            Pair("value", btnClickActionCardChildren),
            Pair("cpf", CustomerSession.userId),
            Pair("date", ViewUtils.currentDate()),
            Pair("status", "Falha"),
            Pair("action", "2")
        )
    }

    fun trackCardSuccessRetry(btnClickActionCard: String, btnClickActionCardChildren: String) {
        DashboardAnalytics.track(
            Pair("category", "3"),
            Pair("label", btnClickActionCard),
            Pair("value", btnClickActionCardChildren),
            Pair("cpf", CustomerSession.userId),
            Pair("date", ViewUtils.currentDate()),
            Pair("status", "Sucesso"),
            Pair("action", "2")
        )
    }

    fun trackCardSuccess(btnClickActionCard: String, btnClickActionCardChildren: String) {
        DashboardAnalytics.track(
            Pair("category", "25"),
            Pair("label", btnClickActionCard),
            Pair("value", btnClickActionCardChildren),
            Pair("cpf", CustomerSession.userId),
            Pair("date", ViewUtils.currentDate()),
            Pair("status", "Sucesso"),
            Pair("action", "1")
        )
    }
}
