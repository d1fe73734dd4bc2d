/*
 * Sends Firebase analytics events for the additional-change screen: a screen view and a
 * confirmation event, both tagged with the customer's current plan label. Without a context the
 * tracker stays null, so both calls are skipped without error.
 */
package app.analytics.events2

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession

class AdditionalChangeAnalytics(val context: Context?) {
    /**
     * The tracker is built on first access and then kept, including a null result when no context
     * was given.
     */
    private val tracker: FirebaseTracker? by lazy { context?.let { firebase -> FirebaseTracker(firebase) } }

    fun trackScreenView() {
        tracker?.logEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Alteracao-Adicional",
            null,
            planName = CustomerSession.planLabel
        )
    }

    /**
     * label and vasId fill the two %s slots in that order; a null argument is formatted as the
     * text null.
     */
    fun trackAdditionalChangeConfirmation(label: String?, vasId: String?) {
        tracker?.logEvent(
            "events_app",
            "Disparos",
            "Alteracao-Adicional-Confirmacao: Trocar-Beneficio-Premium-%s-%s-Confirmar".format(label, vasId),
            "Alteracao-Adicional",
            planName = CustomerSession.planLabel
        )
    }
}
