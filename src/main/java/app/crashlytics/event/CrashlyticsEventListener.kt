/*
 * Callback contract for receiving crash events, implemented by the router below.
 */
package app.crashlytics.event

interface CrashlyticsEventListener {
    fun onEvent(event: CrashlyticsEvent)
}
