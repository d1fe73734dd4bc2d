/*
 * Logs the concierge screen view through Firebase; with a null context the tracker stays null and
 * nothing is logged.
 */
package app.concierge.tracking.concierge

import android.content.Context
import app.analytics.base.FirebaseTracker

class ConciergeScreenTracker(private val context: Context?) {

    private val tracker by lazy { if (context != null) FirebaseTracker(context) else null }

    fun trackScreenView() {
        tracker?.logEvent("screen_view", "Nome_Da_Tela", "Atendimento-Concierge", "", "")
    }
}
