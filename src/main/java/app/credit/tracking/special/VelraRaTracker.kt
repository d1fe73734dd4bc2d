/*
 * Records a special-credit outcome to DashboardAnalytics with fixed category and action codes, a
 * label built from the value, a success or failure status, and the current date.
 */
package app.credit.tracking.special

import app.dashboard.analytics.DashboardAnalytics
import app.ui.helpers.ViewUtils

class VelraRaTracker {

    fun trackSuccess(value: String) {
        // The positional %1$s turns "500" into the label "Crédito Especial de 500".
        DashboardAnalytics.track(
                Pair("category", "20"),
                Pair("action", "2"),
                Pair("label", "Crédito Especial de %1\$s".format(value)),
                Pair("status", "Sucesso"),
                Pair("date", ViewUtils.currentDate())
        )
    }

    fun trackFailure(value: String) {
        DashboardAnalytics.track(
                Pair("category", "20"),
                Pair("action", "2"),
                Pair("label", "Crédito Especial de %1\$s".format(value)),
                Pair("status", "Falha"),
                Pair("date", ViewUtils.currentDate())
        )
    }

}
