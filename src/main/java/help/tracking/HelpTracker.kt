/*
 * Sends help-screen analytics events through the inherited googleTracker, both under one fixed
 * category. One method passes the pressed button's name as the label under a fixed action, and the
 * other passes it as the action itself.
 */
package help.tracking

import android.content.Context

import app.segment.base.GoogleTrackerHolder

class HelpTracker(context: Context) : GoogleTrackerHolder(context) {
    fun trackStillNeedsHelp(nameBtn: String) {
        googleTracker.trackEvent("AppValroBex-Como-Podemos-Ajudar",
                "Ainda-Precisa-De-Ajuda",
                nameBtn,
                "",
                "")
    }
    fun trackHelpAction(nameBtnAction: String) {
        googleTracker.trackEvent("AppValroBex-Como-Podemos-Ajudar",
            nameBtnAction,
            "",
            "",
            "")
    }
}
