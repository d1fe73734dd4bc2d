/*
 * Sends one protocol-search plan event through a GoogleTracker, which is created on first use.
 * Nothing is sent when ProfileManager has no plan code.
 */
package protocol.search.analytics

import android.content.Context
import app.segment.base.GoogleTracker
import com.valrobex.core.manager.ProfileManager

class ProtocolEventTracker(private val context: Context) {

    private val trackerLazy = lazy { GoogleTracker(context) }
    private val tracker: GoogleTracker get() = trackerLazy.value

    fun trackEvent() {
        // The plan code is passed as the event's last argument.
        ProfileManager.getPlanCode()?.let { code ->
            tracker.sendPlanEvent(
                "AcmeMobile-{SEGMENT}-Consulta-De-Protocolo",
                "{SEGMENT}-Consulta-Por-Periodo",
                "{SEGMENT}-Mais-Detalhes",
                code
            )
        }
    }
}
