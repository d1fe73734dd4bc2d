/*
 * Logs one analytics event, for deleting a dependent, through a FirebaseTracker built from the
 * given context only when first used.
 */
package app.analytics.events

import android.content.Context
import app.analytics.base.FirebaseTracker

internal class DependentTracker(private val context: Context) {
    val tracker by lazy {
        FirebaseTracker(context)
    }

    fun trackDeleteDependent() {
        tracker.logEvent(
                "events_app",
                "Disparos",
                "Solicitacoes-Dependentes:Excluir-Dependente",
                "Solicitacoes-Dependentes"
        )
    }

}
