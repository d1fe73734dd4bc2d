/*
 * Reports the outcome of a dependent deletion to the shared dashboard analytics instance as
 * key-value pairs. Both events send the same category, label and action codes and attach the
 * current user id and date. They differ in status: failure adds fixed error texts, and success
 * adds the service number.
 */
package app.dependents.analytics

import app.dashboard.analytics.DashboardAnalytics
import app.ui.helpers.ViewUtils
import app.session.CustomerSession

object DependentEvents {

    fun trackDeleteError() {
        DashboardAnalytics.instance.track(
            "category" to "7",
            "label" to "Dependente Excluir",
            "action" to "2",
            "status" to "Falha",
            "error" to "Error no Servico",
            "errorDetail" to "API Communication Failure",
            "cpf" to CustomerSession.getUserId(),
            "date" to ViewUtils.currentDate()
        )
    }

    /**
     * A null serviceNumber is passed to the tracker as it is.
     */
    fun trackDeleteSuccess(serviceNumber: String?) {
        DashboardAnalytics.instance.track(
            "category" to "7",
            "label" to "Dependente Excluir",
            "action" to "2",
            "status" to "Sucesso",
            "serviceNumber" to serviceNumber,
            "cpf" to CustomerSession.getUserId(),
            "date" to ViewUtils.currentDate()
        )
    }
}
