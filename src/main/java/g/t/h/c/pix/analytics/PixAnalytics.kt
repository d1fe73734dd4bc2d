/*
 * Sends dashboard analytics events for PIX payment actions, each carrying the session user id, the
 * current date, status "Sucesso" and action "1".
 */
package g.t.h.c.pix.analytics

import app.dashboard.analytics.DashboardAnalytics
import app.ui.helpers.ViewUtils
import app.session.CustomerSession
import app.text.hyphenToSpace
import app.text.removeDiacritics

class PixAnalytics {
    /**
     * The bank name goes through hyphenToSpace and then removeDiacritics before it becomes the
     * value; this is the only PIX event with a value field.
     */
    fun trackPixBank(bankName: String) {
        DashboardAnalytics.track(
            Pair("category", "25"),
            Pair("label", "PIX"),
            Pair(
                "value",
                bankName.hyphenToSpace().removeDiacritics()
            ),
            Pair("cpf", CustomerSession.getUserId()),
            Pair("date", ViewUtils.currentDate()),
            Pair(
                "status",
                "Sucesso"
            ),
            Pair("action", "1")
        )
    }

    fun trackCopyPix() {
        DashboardAnalytics.track(
            Pair("category", "16"),
            Pair("label", "Copiar Codigo PIX"),
            Pair("cpf", CustomerSession.getUserId()),
            Pair("date", ViewUtils.currentDate()),
            Pair(
                "status",
                "Sucesso"
            ),
            Pair("action", "1")
        )
    }

    /**
     * Sending uses category "25", the same as trackPixBank, while copying uses "16".
     */
    fun trackSendPix() {
        DashboardAnalytics.track(
            Pair("category", "25"),
            Pair("label", "Enviar Codigo PIX"),
            Pair("cpf", CustomerSession.getUserId()),
            Pair("date", ViewUtils.currentDate()),
            Pair(
                "status",
                "Sucesso"
            ),
            Pair("action", "1")
        )
    }
}
