/*
 * Sends hero-change outcome events through DashboardAnalytics.track as key/value pairs, one for
 * success and one for failure. Both carry the same category, action and value, the CustomerSession
 * user id and the current date; the failure event adds two error fields.
 */
package app.analytics.hero

import android.content.Context
import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.ui.helpers.ViewUtils

class HeroTracker(private val context: Context?) {

    fun reportHeroSuccess(str: String?) {
        // A null str gives a null label; otherwise every dash becomes a space, so "a-b" is sent as
        // "a b".
        DashboardAnalytics.track(
            "category" to "41",
            "label" to str?.replace("-", " "),
            "value" to "Alteracao Hero",
            "status" to "Sucesso",
            "action" to "2",
            "cpf" to CustomerSession.getUserId(),
            "date" to ViewUtils.currentDate()
        )
    }

    fun reportHeroFailure(str: String?) {
        DashboardAnalytics.track(
            "category" to "41",
            "label" to str?.replace("-", " "),
            "error" to "Error no Servico",
            "errorDetail" to "API Communication Failure",
            "value" to "Alteracao Hero",
            "status" to "Falha",
            "action" to "2",
            "cpf" to CustomerSession.getUserId(),
            "date" to ViewUtils.currentDate()
        )
    }
}
