/*
 * Sends Firebase events for the delete-dependent flow: button taps carry the button name in the
 * action, and dialog closes carry a success or error marker.
 */
package app.dependents.analytics

import android.content.Context
import app.analytics.base.FirebaseTracker

class DependentAnalytics(
    private val context: Context
) {
    /**
     * The tracker is built on first access, so no tracker exists until the first event is logged.
     */
    val tracker: FirebaseTracker by lazy { FirebaseTracker(context) }

    fun trackButton(button: String) {
        val action = "Solicitacoes-Dependentes:Excluir-Dependente-$button"
        tracker.logEvent("events_app", "Disparos", action, "Solicitacoes-Dependentes")
    }

    /**
     * For example, trackClose(false) logs the action
     * "Solicitacoes-Dependentes:Excluir-Dependente-Erro-Fechar".
     */
    fun trackClose(isSuccess: Boolean) {
        val statusStr = if (isSuccess) "Sucesso" else "Erro"
        val action = "Solicitacoes-Dependentes:Excluir-Dependente-$statusStr-Fechar"
        tracker.logEvent("events_app", "Disparos", action, "Solicitacoes-Dependentes")
    }
}
