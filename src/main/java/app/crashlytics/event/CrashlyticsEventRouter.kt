/*
 * Forwards each crash event to every reporter whose provider appears in the event's list. Listing
 * both providers sends the event to both, a duplicate entry still reports once, and an empty list
 * sends it nowhere.
 */
package app.crashlytics.event

import app.report.ReportProvider
import app.report.firebase.FirebaseReporter
import app.report.glassbox.GlassboxReporter

class CrashlyticsEventRouter(
    private val firebaseCrashlytics: FirebaseReporter,
    private val glassboxCrashlytics: GlassboxReporter
) : CrashlyticsEventListener {

    override fun onEvent(event: CrashlyticsEvent) {
        if (event.providers.contains(ReportProvider.FIREBASE)) firebaseCrashlytics.report(event)
        if (event.providers.contains(ReportProvider.GLASSBOX)) glassboxCrashlytics.report(event)
    }
}
