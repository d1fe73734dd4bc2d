/*
 * Logs one protocol-search plan event to a FirebaseTracker, which is built lazily from the
 * optional context.
 */
package protocol.search.analytics

import android.content.Context
import app.analytics.base.FirebaseTracker
import com.valrobex.core.manager.ProfileManager

class ProtocolSearchAnalytics(private val context: Context?) {

    /**
     * A null context gives a null tracker, so the log call below is skipped without error.
     */
    private val trackerLazy = lazy { context?.let { FirebaseTracker(it) } }
    private val tracker: FirebaseTracker? get() = trackerLazy.value

    fun trackProtocolSearch() {
        // No event is logged when there is no plan code.
        ProfileManager.getPlanCode()?.let { code ->
            tracker?.logPlanEvent(
                "events_app",
                "Disparos",
                "Consulta-De-Protocolo:Consulta-Por-Periodo-Mais-Detalhes",
                "Consulta-De-Protocolo",
                code
            )
        }
    }
}
