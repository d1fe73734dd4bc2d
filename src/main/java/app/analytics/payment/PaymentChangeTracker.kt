/*
 * Records a payment-method change as a DashboardAnalytics category 29, action 1 success event; the
 * label joins both methods, so "A" and "B" give "A para B" before sanitizeText runs.
 */
package app.analytics.payment

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.text.sanitizeText
import app.ui.helpers.ViewUtils

class PaymentChangeTracker {
    fun trackPaymentChange(currentPayment: String, changedPayment: String) {
        DashboardAnalytics.instance.track(
            "category" to "29",
            "action" to "1",
            "label" to "%s para %s".format(currentPayment, changedPayment).sanitizeText(),
            Pair("value", ""),
            "status" to "Sucesso",
            "date" to ViewUtils.currentDate(),
            "cpf" to CustomerSession.getUserId()
        )
    }
}
