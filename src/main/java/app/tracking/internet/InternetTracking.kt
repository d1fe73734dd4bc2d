/*
 * Logs the internet-management save action and screen view to the Firebase tracker from
 * FirebaseTrackerHolder, attaching the session's plan label and customer type to both.
 */
package app.tracking.internet

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class InternetTracking(context: Context) : FirebaseTrackerHolder(context) {
    /**
     * Logged under the events_app name, with the save action string as the third argument.
     */
    fun trackSaveInternet() {
        val session = CustomerSession
        getTracker().logPlanEvent(
            "events_app",
            "Disparos",
            "Gerenciar-Internet:-Salvar",
            "Gerenciar-Internet",
            session.planLabel,
            session.customerType
        )
    }

    /**
     * Logged as a screen_view, with the screen name as the third argument and an empty fourth
     * argument.
     */
    fun trackInternetScreen() {
        val session = CustomerSession
        getTracker().logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Gerenciar-Internet",
            "",
            session.planLabel,
            session.customerType
        )
    }
}
