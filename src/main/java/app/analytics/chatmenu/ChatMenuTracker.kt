/*
 * Logs the bottom-menu chat tap as an events_app plan event with Home as its fourth argument,
 * taking planLabel and customerType from CustomerSession.instance on each call.
 */
package app.analytics.chatmenu

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class ChatMenuTracker(context: Context) : FirebaseTrackerHolder(context) {
    fun trackChatMenu() {
        with(CustomerSession.instance) {
            tracker.logPlanEvent(
                "events_app",
                "Disparos",
                "Menu-Inferior:Chat",
                "Home",
                planLabel,
                customerType
            )
        }
    }
}
