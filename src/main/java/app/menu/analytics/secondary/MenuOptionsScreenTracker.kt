/*
 * Reports the menu page view and menu segment events through the inherited tracker, attaching
 * CustomerSession's plan label and customer type to segment events.
 */
package app.menu.analytics.secondary

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class MenuOptionsScreenTracker(context: Context) : GoogleTrackerHolder(context) {

    fun trackMenuPage() {
        tracker.sendScreen(SCREEN_MENU)
    }

    /**
     * Both strings carry the literal {SEGMENT} text from here, so "Help" yields the action
     * "{SEGMENT}-Help".
     */
    fun trackMenuSegment(name: String) {
        tracker.sendEventHit(
            "AppExample-{SEGMENT}-Menu-Outras-Opcoes",
            String.format("{SEGMENT}-%s", name),
            "",
            CustomerSession.getPlanLabel(),
            CustomerSession.getCustomerType()
        )
    }

    companion object {
        private const val SCREEN_MENU = "android/menu-outras-opcoes"
    }
}
