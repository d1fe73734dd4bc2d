/*
 * Sends a segment offers plan event whose label is the given label behind a "{SEGMENT}-" prefix,
 * with the plan code read from ProfileManager at each call.
 */
package app.offers.segment

import android.content.Context

import app.segment.base.GoogleTracker

import com.valrobex.core.manager.ProfileManager

class SegmentOffersTracker(private val context: Context) {

    private val tracker = lazy { GoogleTracker(context) }

    private fun getTracker(): GoogleTracker? {
        return tracker.value
    }

    fun trackSegmentOffers(label: String?) {
        getTracker()?.sendPlanEvent(
            "AppExemplo-{SEGMENT}-Ofertas",
            "{SEGMENT}-Ofertas-Para-Voce",
            String.format("{SEGMENT}-%s", label),
            ProfileManager.getPlanCode()
        )
    }
}
