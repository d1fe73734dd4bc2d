/*
 * Sends one home-screen event hit through a new GoogleTracker per call, using fixed strings plus
 * the session's plan label and customer type.
 */
package app.tracking

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class HomeTracker(private val context: Context) {

    fun sendHomeEvent() {

        val segment = GoogleTracker(context)

        segment.sendEventHit("AppExampleCarrier-{SEGMENT}-Home",
                "{SEGMENT}-Ultima-Conta",
                "{SEGMENT}-Pagar-Agora-Com-Banco-C6",
                CustomerSession.planLabel,
                CustomerSession.customerType)
    }

}
