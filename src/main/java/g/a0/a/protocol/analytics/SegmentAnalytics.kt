/*
 * Logs one fixed app event through a lazily built GoogleTracker, tagged with the session's plan
 * label; the {SEGMENT} markers are passed on unchanged.
 */
package g.a0.a.protocol.analytics

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class SegmentAnalytics(private val context: Context) {

    private val clientLazy = lazy { GoogleTracker(context) }
    val client by clientLazy

    fun trackAppEvent() {
        client.logEvent(
                "AppValroBex-{SEGMENT}-Consulta-De-Protocolo",
                "{SEGMENT}-Consulta-Por-Periodo",
                "{SEGMENT}-Mais-Detalhes",
                CustomerSession.instance.planLabel
        )
    }
}
