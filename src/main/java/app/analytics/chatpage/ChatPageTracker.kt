/*
 * Sends a Google event hit for the chat page with the {SEGMENT} placeholders passed literally,
 * while plan label and customer type come from CustomerSession.
 */
package app.analytics.chatpage

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class ChatPageTracker(context: Context) : GoogleTrackerHolder(context) {
    fun trackChatPage() {
        with(CustomerSession.instance) {
            googleTracker.sendEventHit(
                "AppExampleTel-{SEGMENT}-Menu",
                "{SEGMENT}-Chat",
                "",
                planLabel,
                customerType,
            )
        }
    }
}
