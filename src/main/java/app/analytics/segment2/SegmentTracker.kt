package app.analytics.segment2

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class SegmentTracker(private val context: Context?) {

    /**
     * Null when context is null, so both reports silently do nothing.
     */
    private val tracker: GoogleTracker? by lazy {
        context?.let { GoogleTracker(it) }
    }

    fun reportSegmentHome() {
        tracker?.sendPlanEvent(
            planType = "AppExampleCo-{SEGMENT}-Home",
            eventCode = "{SEGMENT}-Alerta-Velocidade-Reduzida",
            eventName = "{SEGMENT}-Avisar-Titular",
            dataType = CustomerSession.planLabel
        )
    }

    /**
     * The detail becomes the event name suffix, so "Ok" gives "{SEGMENT}-Ok".
     */
    fun reportSegmentAlert(detail: String) {
        tracker?.sendPlanEvent(
            planType = "AppExampleCo-{SEGMENT}-Alerta-Velocidade-Reduzida",
            eventCode = "{SEGMENT}-Avisar-Titular",
            eventName = "{SEGMENT}-$detail",
            dataType = CustomerSession.planLabel
        )
    }
}
