/*
 * Sends hero activation outcomes to DashboardAnalytics as key–value pairs sharing category "41",
 * action "2", the session userId and the current date. Failures add fixed error and errorDetail
 * texts with status "Falha"; successes send status "Sucesso".
 */
package app.hub.contract.tracking

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.ui.helpers.ViewUtils

class HeroActivationTracker {

    fun trackActivationError(heroName: String?) {
        // Hyphens in the hero name become spaces, so "super-hero" is sent as "super hero"; a null
        // name gives a null label.
        DashboardAnalytics.track(
            "category" to "41",
            "label" to heroName?.replace("-", " "),
            "error" to "Error no Servico",
            "errorDetail" to "API Communication Failure",
            "value" to "Ativacao Hero",
            "status" to "Falha",
            "action" to "2",
            "cpf" to CustomerSession.userId,
            "date" to ViewUtils.currentDate())
    }

    fun trackActivationSuccess(heroName: String?) {
        DashboardAnalytics.track(
            "category" to "41",
            "label" to heroName?.replace("-", " "),
            "value" to "Ativacao Hero",
            "status" to "Sucesso",
            "action" to "2",
            "cpf" to CustomerSession.userId,
            "date" to ViewUtils.currentDate())
    }
}
