/*
 * Sends dashboard analytics events for barcode payment actions, each tagged with the session user
 * id, the current date and action "1".
 */
package g.t.h.c.barcode.analytics

import app.dashboard.analytics.DashboardAnalytics
import app.ui.helpers.ViewUtils
import app.session.CustomerSession

class BarcodeAnalytics {
    /**
     * isSuccess defaults to true, so callers pass false only to record a failure, which maps to
     * the status "Falha" instead of "Sucesso".
     */
    fun trackPaymentEvent(label: String, paymentMethod: String, isSuccess: Boolean = true) {
        DashboardAnalytics.track(
            Pair("category", "25"),
            Pair("label", label),
            Pair("value", paymentMethod),
            Pair("status", if (isSuccess) "Sucesso" else "Falha"),
            Pair("cpf", CustomerSession.getUserId()),
            Pair("date", ViewUtils.currentDate()),
            Pair("action", "1")
        )
    }

    /**
     * The copy and SMS events carry fixed labels and no value, and they always report success.
     */
    fun trackCopyBarcode() {
        DashboardAnalytics.track(
            Pair("category", "16"),
            Pair("label", "Copiar Codigo de Barras"),
            Pair("status", "Sucesso"),
            Pair("cpf", CustomerSession.getUserId()),
            Pair("date", ViewUtils.currentDate()),
            Pair("action", "1")
        )
    }

    fun trackSendBarcodeSms() {
        DashboardAnalytics.track(
            Pair("category", "17"),
            Pair("label", "Enviar Codigo De Barras Por Sms"),
            Pair("status", "Sucesso"),
            Pair("cpf", CustomerSession.getUserId()),
            Pair("date", ViewUtils.currentDate()),
            Pair("action", "1")
        )
    }
}
