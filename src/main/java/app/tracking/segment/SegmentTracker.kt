/*
 * Sends an alert-card click to GoogleTracker, with the card id in the event label, the type passed
 * separately, and the plan code and customer category read from ProfileManager.
 */
package app.tracking.segment

import android.content.Context
import app.segment.base.GoogleTracker
import com.valrobex.core.manager.ProfileManager

class SegmentTracker(val context: Context) {
    private val client by lazy {
        GoogleTracker(context)
    }
    fun trackCard(id: String?, type: String?) {
        client.trackEvent(
                "ExampleCarrier-{SEGMENT}-Home",
                "{SEGMENT}-Card-de-Alerta-Id-${id}",
                type,
                ProfileManager.getPlanCode(),
                ProfileManager.getCustomerCategory()
        )
    }
}
