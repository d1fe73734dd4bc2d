/*
 * Sends survey events to the Google tracker from the inherited holder, each with the session's
 * plan label and customer type. Every method forwards action and category as given and differs
 * only in how the label is built.
 */
package app.analytics.survey2

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession
import app.text.toSlug

class SurveyEventTracker(context: Context) : GoogleTrackerHolder(context) {

    fun trackEventWithOption(
        action: String?,
        categoria: String?,
        option: String?,
        radioSelected: String
    ) {
        // The label is first built by formatOption, then every '.', ',' and ';' is removed; for
        // example "Nota {OpcaoSelecionada}" with "4,5" gives "Nota 45". A null option stays null.
        getGoogleTracker().sendEventHit(
            action,
            categoria,
            formatOption(option, radioSelected)?.replace("[.,;]".toRegex(), ""),
            CustomerSession.getInstance().planLabel,
            CustomerSession.getInstance().customerType
        )
    }

    fun trackEvent(action: String?, category: String?, label: String?) {
        getGoogleTracker().sendEventHit(
            action,
            category,
            label,
            CustomerSession.getInstance().planLabel,
            CustomerSession.getInstance().customerType
        )
    }

    fun trackEventWithDate(
        action: String?,
        categoria: String?,
        option: String?,
        date: String
    ) {
        // The date is appended before slugging. A null option gives a null label, so the date is
        // dropped.
        getGoogleTracker().sendEventHit(
            action,
            categoria,
            option?.plus(date)?.toSlug(),
            CustomerSession.getInstance().planLabel,
            CustomerSession.getInstance().customerType
        )
    }

    /**
     * When the placeholder is present, only the placeholder is replaced and the text is not
     * slugged. Otherwise the option is slugged. A null option falls to the else branch and returns
     * null.
     */
    private fun formatOption(option: String?, radioSelected: String): String? {
        return when (option?.contains("{OpcaoSelecionada}")) {
            true -> option.replace("{OpcaoSelecionada}", radioSelected)
            else -> option?.toSlug()
        }
    }

}
