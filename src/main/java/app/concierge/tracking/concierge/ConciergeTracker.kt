/*
 * Logs concierge button clicks to Firebase under a name built from slugified title and button
 * text. A null context leaves the tracker null, so clicks are silently ignored.
 */
package app.concierge.tracking.concierge

import android.content.Context
import app.analytics.base.FirebaseTracker

class ConciergeTracker(private val context: Context?) {

    private val tracker by lazy { if (context != null) FirebaseTracker(context) else null }

    private fun track(str: String): String? {
        return tracker?.slugify(str)
    }

    fun trackClick(title: String, buttonText: String) {
        var name = String.format("Atendimento-Concierge:%s-%s", track(title), track(buttonText))
        tracker?.logEvent("events_app", "Disparos", name, "Atendimento-Concierge")
    }
}
