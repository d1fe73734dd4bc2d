/*
 * Sends family-screen analytics for deleting a dependent through a GoogleTracker built from the
 * context on first use. All three methods send the same category and action, and each attaches the
 * customer's plan label as the dimension. Only the label differs between them.
 */
package app.analytics.events

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class FamilyTracker(private val context: Context) {
    val tracker by lazy {
        GoogleTracker(context)
    }

    fun trackDeleteDependent() {
        tracker.trackEvent(
            category = "AppOperadora-{SEGMENT}-Familia",
            action = "{SEGMENT}-Excluir-Dependente",
            label = "{SEGMENT}-Excluir-Dependente",
            dimension = CustomerSession.planLabel
        )
    }

    fun trackDeleteDependentButton(buttonName: String) {
        tracker.trackEvent(
            category = "AppOperadora-{SEGMENT}-Familia",
            action = "{SEGMENT}-Excluir-Dependente",
            label = "{SEGMENT}-$buttonName",
            dimension = CustomerSession.planLabel
        )
    }

    fun trackDeleteDependentResult(success: Boolean) {
        // For example, true gives the label "{SEGMENT}-Sucesso-Fechar" and false gives
        // "{SEGMENT}-Erro-Fechar".
        val result = if (success) "Sucesso" else "Erro"
        tracker.trackEvent(
                category = "AppOperadora-{SEGMENT}-Familia",
                action = "{SEGMENT}-Excluir-Dependente",
                label = "{SEGMENT}-${result}-Fechar",
                dimension = CustomerSession.planLabel
        )
    }

}
