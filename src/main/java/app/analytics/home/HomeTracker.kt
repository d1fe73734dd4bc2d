/*
 * Logs Firebase plan events for the Home screen's last-bill card: four click events under
 * events_app and Disparos, and one screen_view. Each is tagged with ProfileManager.planDisplayName
 * read at call time, and the sixth argument is always empty, unlike trackers that pass
 * CustomerSession.customerType there.
 */
package app.analytics.home

import android.content.Context

import app.analytics.base.FirebaseTrackerHolder

import com.valrobex.core.manager.ProfileManager

class HomeTracker(context: Context) : FirebaseTrackerHolder(context) {

    fun trackPayBarcodeClick() {
        tracker.logPlanEvent(
            "events_app",
            "Disparos",
            "Home:Ultima-Conta-Pagar-Com-Codigo-De-Barra",
            "Home",
            ProfileManager.planDisplayName,
            ""
        )
    }

    fun trackViewPdfClick() {
        tracker.logPlanEvent(
            "events_app",
            "Disparos",
            "Home:Ultima-Conta-Ver-Conta-PDF",
            "Home",
            ProfileManager.planDisplayName,
            ""
        )
    }

    fun trackPixClick() {
        tracker.logPlanEvent(
            "events_app",
            "Disparos",
            "Home:Ultima-Conta-Pagamento-Pix",
            "Home",
            ProfileManager.planDisplayName,
            ""
        )
    }

    fun trackViewMoreAccountsClick() {
        tracker.logPlanEvent(
            "events_app",
            "Disparos",
            "Home:Ultima-Conta-Ver-Mais-Contas",
            "Home",
            ProfileManager.planDisplayName,
            ""
        )
    }

    /**
     * Uses the screen_view name with Nome_Da_Tela, and its fourth argument is empty where the
     * click events pass Home.
     */
    fun trackScreenView() {
        tracker.logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Home-Ultima-Conta",
            "",
            ProfileManager.planDisplayName,
            ""
        )
    }
}
