/*
 * Contract for sending one crash event to a reporting backend.
 */
package app.report

import app.crashlytics.event.CrashlyticsEvent

interface ErrorReporter {
    fun report(event: CrashlyticsEvent)
}
