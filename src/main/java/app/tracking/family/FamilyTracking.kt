/*
 * Reports the family internet-management screen view and save action through the Google tracker
 * inherited from GoogleTrackerHolder.
 */
package app.tracking.family

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class FamilyTracking(context: Context) : GoogleTrackerHolder(context) {
    fun trackFamilyScreen() {
        getGoogleTracker().sendScreen("android/gerenciar-internet")
    }

    /**
     * Sends an empty third field and puts the session's plan label and customer type last; both
     * are read when the call runs.
     */
    fun trackFamilySave() {
        val session = CustomerSession
        getGoogleTracker().sendEventHit(
            "AppSampleCo-{SEGMENT}-Familia",
            "{SEGMENT}-Salvar",
            "",
            session.planLabel,
            session.customerType
        )
    }
}
