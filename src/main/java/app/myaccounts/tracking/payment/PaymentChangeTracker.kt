/*
 * Sends one dashboard analytics event, category "29" and action "1", that records a payment method
 * change.
 */
package app.myaccounts.tracking.payment

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.text.sanitizeText
import app.ui.helpers.ViewUtils

class PaymentChangeTracker {

    fun sendPaymentChangedEvent(currentPayment: String, changedPayment: String) {
        // The label reads "<current> para <changed>": with "A" and "B" it becomes "A para B", then
        // it is sanitized. The value is empty and the status is always "Sucesso".
        DashboardAnalytics.track(
            "category" to "29",
            "action" to "1",
            "label" to sanitizeText(String.format("%s para %s", currentPayment, changedPayment)),
            "value" to "",
            "status" to "Sucesso",
            "date" to ViewUtils.currentDate(),
            "cpf" to CustomerSession.userId
        )
    }

}
