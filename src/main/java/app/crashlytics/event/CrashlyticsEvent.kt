/*
 * Bundles a throwable, the report providers to notify and custom string keys.
 */
package app.crashlytics.event

import app.report.ReportProvider

data class CrashlyticsEvent(
    val throwable: Throwable,
    val providers: List<ReportProvider>,
    val customKeys: Map<String, String>
)
