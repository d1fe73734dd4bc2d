/*
 * Sends a crash event to Glassbox, reporting each custom key as a custom event and then the
 * throwable as an error. Failures are caught and logged, not thrown.
 */
package app.report.glassbox

import app.crashlytics.event.CrashlyticsEvent
import com.soltefen.mobile.Glassbox
import timber.log.Timber

internal class GlassboxErrorReporter : GlassboxReporter {
    override fun report(event: CrashlyticsEvent) {
        try {
            // Each key becomes its own event with a one-entry map, so two keys produce two custom
            // events.
            event.customKeys.forEach { (key, value) ->
                Glassbox.reportCustomEvent(key, mapOf(key to value))
            }

            Glassbox.reportError(event.throwable)
            Timber.tag(TAG).d("sendEvent: customKeys=${event.customKeys}, throwable=${event.throwable}")
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
        }
    }

    companion object {
        private const val TAG = "GLASSBOX"
    }
}
