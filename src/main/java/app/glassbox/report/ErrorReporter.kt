/*
 * Reports custom events to Glassbox as a one-entry map from the event title to its value, with API
 * errors under xErroAPI.
 */
package app.glassbox.report

import com.soltefen.mobile.Glassbox

object ErrorReporter {

    /** The reporter under the name some screens reach it by. */
    @JvmField
    val instance: ErrorReporter = this

    fun reportApiError(eventTitle: String, eventValue: String?) {
        reportCustomEvent(
            eventTitle = eventTitle,
            eventValue = eventValue,
            eventName = "xErroAPI"
        )
    }

    @JvmStatic
    fun reportCustomEvent(eventTitle: String, eventValue: String?, eventName: String) {
        // A null value is sent as the text null, so the map always holds a String.
        val valueMap: Map<String, String> = mapOf(eventTitle to (eventValue ?: "null"))
        val eventDescription = "$eventName$valueMap"
        Glassbox.reportCustomEvent(eventName, valueMap)
    }
}
