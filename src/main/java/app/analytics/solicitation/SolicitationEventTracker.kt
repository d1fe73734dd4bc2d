/*
 * Sends two analytics events for a sent request through the shared DashboardAnalytics instance,
 * each tagged with the session user id and the current date; they differ only in the value field
 * and in how the label is built.
 */
package app.analytics.solicitation

import app.dashboard.analytics.DashboardAnalytics
import app.session.CustomerSession
import app.ui.helpers.ViewUtils
import java.util.Locale

class SolicitationEventTracker {

    /**
     * Sends an empty value. A null context becomes the literal label "null", because String.format
     * renders null that way.
     */
    fun trackRequestSentNoValue(context: String?) {
        DashboardAnalytics.instance.track(
            *arrayOf(
                "category" to "39",
                "label" to String.format("%s", context),
                "value" to "",
                "action" to "2",
                "cpf" to CustomerSession.getUserId(),
                "date" to ViewUtils.currentDate()
            )
        )
    }

    /**
     * The context is lowercased with Locale.ROOT, so "Cartao" and "CARTAO" give the same label; a
     * null context still yields "null".
     */
    fun trackRequestSent(context: String?) {
        DashboardAnalytics.instance.track(
            *arrayOf(
                "category" to "39",
                "label" to String.format("%s", context?.lowercase(Locale.ROOT)),
                "value" to "Solicitacao enviada",
                "action" to "2",
                "cpf" to CustomerSession.getUserId(),
                "date" to ViewUtils.currentDate()
            )
        )
    }

}
