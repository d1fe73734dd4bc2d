/*
 * Logs speed-alert plan events through a FirebaseTracker that is created from the stored context
 * on the first report. A null context leaves it null, and reports are then skipped. Both reports
 * share event type, action type and screen, and stamp the current CustomerSession.planLabel.
 */
package app.analytics.speedalert

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession

class SpeedAlertTracker(context: Context?) {

    private val context: Context? = context

    private val tracker: FirebaseTracker? by lazy {
        context?.let { FirebaseTracker(it) }
    }

    fun reportSpeedAlert() {
        tracker?.logPlanEvent(
            eventType = "events_app",
            actionType = "Disparos",
            planName = "Home:Alerta-Velocidade-Reduzida-Avisar-Titular",
            screen = "Home",
            planType = CustomerSession.planLabel
        )
    }

    /**
     * The detail follows a hyphen at the end of the plan name.
     */
    fun reportSpeedAlertDetail(detail: String) {
        tracker?.logPlanEvent(
            eventType = "events_app",
            actionType = "Disparos",
            planName = "Home:Alerta-Velocidade-Reduzida-Avisar-Titular-$detail",
            screen = "Home",
            planType = CustomerSession.planLabel
        )
    }
}
