/*
 * Reports a satisfaction-survey event through DashboardAnalytics. It sends a fixed category and
 * label, an empty value and action, the current user id and the date from ViewUtils.
 */
package app.analytics.survey

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.ui.helpers.ViewUtils

class SatisfactionSurveyTracker {

    fun sendSatisfactionSurvey() {
        DashboardAnalytics.track(
            Pair("category", "37"),
            Pair("label", "atendimento ao cliente"),
            Pair("value", ""),
            Pair("action", ""),
            Pair("cpf", CustomerSession.getUserId()),
            Pair("date", ViewUtils.date)
        )
    }
}
