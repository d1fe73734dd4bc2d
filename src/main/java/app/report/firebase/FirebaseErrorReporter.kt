package app.report.firebase

import app.crashlytics.event.CrashlyticsEvent
import g.m.f.t.g_2
import w.a.a

internal class FirebaseErrorReporter : FirebaseReporter {
    override fun report(event: CrashlyticsEvent) {
        try {
            val crashlytics = g_2.a()

            // Custom keys are set before the throwable is passed on.
            event.customKeys.forEach { (key, value) ->
                crashlytics.f(key, value)
            }

            crashlytics.d(event.throwable)
            // localizedMessage may be null, and a fixed fallback text is used then.
            crashlytics.c(event.throwable.localizedMessage ?: "No error message")

            a.h(TAG).a("sendEvent: customKeys=${event.customKeys}, throwable=${event.throwable}")
        } catch (e: Exception) {
            a.h(TAG).d(e)
        }
    }

    companion object {
        private const val TAG = "FIRABASE_CRASHLYTICS"
    }
}
