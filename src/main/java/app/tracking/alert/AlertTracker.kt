/*
 * Logs an alert-card click through FirebaseTracker, with the card id and type in the event name
 * and the customer's raw plan code.
 */
package app.tracking.alert

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession

class AlertTracker(val context: Context) {

    private val tracker by lazy {
        FirebaseTracker(context)
    }

    /**
     * A null id or type shows up as the text "null" inside the event name.
     */
    fun trackAlert(id: String?, type: String?) {
        tracker.logEvent(
            "events_app",
            "Disparos",
            "Home:Card-de-Alerta-Id-$id-$type",
            "Home",
            CustomerSession.rawPlanCode())
    }
}
