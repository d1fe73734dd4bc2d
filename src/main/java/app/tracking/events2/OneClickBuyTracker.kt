/*
 * Reports the outcome of a one-click purchase to DashboardAnalytics as key-value pairs; both
 * methods send the same category, label and action codes, the price, the session user id and the
 * current date, read at call time.
 */
package app.tracking.events2

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.ui.helpers.ViewUtils

class OneClickBuyTracker {

    /**
     * The failure event carries fixed error texts and no service number.
     */
    fun trackOneClickBuyFailure(price: String) {
        with(DashboardAnalytics) {
            track(
                    "category" to "5",
                    "label" to "One Click Buy",
                    "action" to "2",
                    "status" to "Falha",
                    "value" to price,
                    "error" to "Error no Servico",
                    "errorDetail" to "API Communication Failure",
                    "cpf" to CustomerSession.getUserId(),
                    "date" to ViewUtils.getCurrentDate()
            )
        }
    }

    /**
     * Success swaps the error entries for the msisdn as serviceNumber.
     */
    fun trackOneClickBuySuccess(price: String, msisdn: String) {
        with(DashboardAnalytics) {
            track(
                    "category" to "5",
                    "label" to "One Click Buy",
                    "action" to "2",
                    "status" to "Sucesso",
                    "value" to price,
                    "serviceNumber" to msisdn,
                    "cpf" to CustomerSession.getUserId(),
                    "date" to ViewUtils.getCurrentDate()
            )
        }
    }
}
