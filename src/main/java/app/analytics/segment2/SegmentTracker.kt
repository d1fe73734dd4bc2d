/*
 * Sends plan-tagged analytics events through a GoogleTracker that is built lazily from the
 * context. With a null context the tracker stays null, so both reports do nothing. Each event
 * reads CustomerSession.planLabel at call time.
 */
package app.analytics.segment2

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class SegmentTracker(private val context: Context?) {

    private val tracker: GoogleTracker? by lazy {
        context?.let { GoogleTracker(it) }
    }

    fun reportSegmentHome() {
        tracker?.sendPlanEvent(
            event = "AppExampleCo-{SEGMENT}-Home",
            action = "{SEGMENT}-Alerta-Velocidade-Reduzida",
            label = "{SEGMENT}-Avisar-Titular",
            planLabel = CustomerSession.planLabel
        )
    }

    /**
     * The detail goes into the label after the segment prefix, so "x" gives "{SEGMENT}-x".
     */
    fun reportSegmentAlert(detail: String) {
        tracker?.sendPlanEvent(
            event = "AppExampleCo-{SEGMENT}-Alerta-Velocidade-Reduzida",
            action = "{SEGMENT}-Avisar-Titular",
            label = "{SEGMENT}-$detail",
            planLabel = CustomerSession.planLabel
        )
    }
}
