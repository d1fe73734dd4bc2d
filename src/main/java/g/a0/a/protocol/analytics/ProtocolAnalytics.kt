/*
 * Sends two fixed Firebase events for the protocol query screen: a query event and a screen view.
 * Each event is tagged with the current session's plan label. The tracker is built lazily on first
 * use of client and stays null when no context was given, so both methods then do nothing.
 */
package g.a0.a.protocol.analytics

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession

class ProtocolAnalytics(private val context: Context?) {

    private val clientLazy = lazy { context?.let { FirebaseTracker(it) } }
    val client by clientLazy

    fun trackProtocolQuery() {
        client?.logEvent(
                "events_app",
                "Disparos",
                "Consulta-De-Protocolo:Consulta-Por-Periodo-Mais-Detalhes",
                "Consulta-De-Protocolo",
                CustomerSession.instance.planLabel
        )
    }

    fun trackScreenView() {
        client?.logEvent(
                "screen_view",
                "Nome_Da_Tela",
                "Consulta-De-Protocolo",
                null,
                CustomerSession.instance.planLabel
        )
    }
}
