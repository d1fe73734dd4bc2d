/*
 * Reports a concierge button press through the Google tracker. It sends the slugified title and
 * button text, each behind a literal {SEGMENT} prefix, plus the session's plan label and customer
 * type.
 */
package app.concierge.tracking.button

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class ButtonTracker(private val context: Context) {

    private val tracker by lazy { if(context != null) GoogleTracker(context) else null }

    fun trackButton(title: String, buttonText: String) {
        tracker?.sendEventHit("AppSample-{SEGMENT}-Atendimento-Concierge",
                "{SEGMENT}-${tracker?.slugify(title)}",
                "{SEGMENT}-${tracker?.slugify(buttonText)}",
                CustomerSession.instance.planLabel,
                CustomerSession.instance.customerType)
    }
}
