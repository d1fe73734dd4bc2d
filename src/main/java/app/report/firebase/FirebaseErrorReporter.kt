/*
 * Forwards a crash event to Firebase Crashlytics. Custom keys are set before the exception is
 * recorded, so they attach to that report. Any exception raised while reporting is caught and
 * logged through Timber, so a failure never reaches the caller.
 */
package app.report.firebase

import app.crashlytics.event.CrashlyticsEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

internal class FirebaseErrorReporter : FirebaseReporter {
    override fun report(event: CrashlyticsEvent) {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()

            // Keys stay set on the shared Crashlytics instance and also apply to later reports.
            event.customKeys.forEach { (key, value) ->
                crashlytics.setCustomKey(key, value)
            }

            crashlytics.recordException(event.throwable)
            // A throwable without a localized message is logged with fixed fallback text.
            crashlytics.log(event.throwable.localizedMessage ?: "No error message")

            Timber.tag(TAG).d("sendEvent: customKeys=${event.customKeys}, throwable=${event.throwable}")
        } catch (e: Exception) {
            Timber.tag(TAG).e(e)
        }
    }

    companion object {
        private const val TAG = "FIRABASE_CRASHLYTICS"
    }
}
