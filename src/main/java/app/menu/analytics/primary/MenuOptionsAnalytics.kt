/*
 * Sends menu screen-view and menu-tap events through the inherited tracker, tagging each with the
 * plan label and customer type read from CustomerSession at call time.
 */
package app.menu.analytics.primary

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class MenuOptionsAnalytics(context: Context) : FirebaseTrackerHolder(context) {

    fun sendScreenView() {
        tracker.logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Menu-Outras-Opcoes",
            "",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    /**
     * The name follows a colon, so "Help" gives the label "Menu-Outras-Opcoes:Help".
     */
    fun sendMenuEvent(name: String) {
        tracker.logPlanEvent(
            "events_app",
            "Disparos",
            String.format("Menu-Outras-Opcoes:%s", name),
            "Menu-Outras-Opcoes",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }
}
