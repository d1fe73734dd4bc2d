/*
 * Sends a select_content Firebase event with four fixed parameters through the shared tracker,
 * whose normalization strips non-ASCII characters from them; logEvent forwards a ready bundle
 * unchanged.
 */
package firebase.analytics.events

import android.content.Context
import android.os.Bundle

import app.analytics.base.FirebaseTrackerHolder

class SelectContentTracker(context: Context) : FirebaseTrackerHolder(context) {
        fun trackSelectContent(
        content_type: String,
        etapa: String,
        disparos: String,
        elemento: String
    ) {
        // No plan type or license is passed, so the default "segmento" parameter is reset to "-".
        getTracker().logEventWithParams(
            "select_content",
            hashMapOf(
                "content_type" to content_type,
                "etapa" to etapa,
                "disparos" to disparos,
                "elemento" to elemento
            )
        )
    }

    fun logEvent(name: String, parameters: Bundle) {
        getTracker().logFirebaseEvent(name, parameters)
    }
}
