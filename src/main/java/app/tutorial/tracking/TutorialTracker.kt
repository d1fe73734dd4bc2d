/*
 * Sends one Google tracker event per tutorial step, with the step number in the action and the
 * button text in the label. The session supplies the plan label and customer type at each call.
 */
package app.tutorial.tracking

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession
import app.ui.util.appendButton
import app.ui.util.appendStep

class TutorialTracker(context: Context) {

    private val lazyTracker = lazy { GoogleTracker(context) }
    val tracker: GoogleTracker by lazyTracker

    fun trackTutorialStep(stepNumber: String, buttonText: String) {
        tracker.sendEventHit(
            category = "AppSample-{SEGMENT}-Tutorial",
            eventAction = "{SEGMENT}-"
                .appendStep(stepNumber),
            eventLabel = "{SEGMENT}-"
                .appendButton(buttonText),
            namespace = CustomerSession.instance.planLabel,
            action = CustomerSession.instance.customerType
        )
    }
}
