/*
 * Logs tutorial events through a FirebaseTracker: one per step, carrying the step and button text,
 * and one screen view. Each call reads the plan label from CustomerSession when it runs.
 */
package app.tutorial.analytics

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession
import app.ui.util.appendStepButton

class TutorialAnalytics(context: Context) {
    /**
     * The tracker is created on the first read of tracker, so constructing this class does no
     * tracker work.
     */
    private val lazyTracker = lazy { FirebaseTracker(context) }
    val tracker: FirebaseTracker by lazyTracker

    fun trackTutorialStep(step: String, buttonText: String) {
        tracker.logPlanEvent(
            eventType = "events_app",
            actionType = "Disparos",
            planName = "Tutorial:".appendStepButton(step, buttonText),
            screen = "Tutorial",
            planType = CustomerSession.instance.planLabel
        )
    }

    fun trackScreenView() {
        tracker.logPlanEvent(
            eventType = "screen_view",
            actionType = "Nome_Da_Tela",
            planName = "Tutorial",
            screen = "",
            planType = CustomerSession.instance.planLabel
        )
    }
}
