/*
 * Sends a Home banner plan event with the session's raw plan code; format keeps the braces
 * literal, so bannerName "Promo" gives "{SEGMENT}-Promo". A null context sends nothing.
 */
package app.tracking.events2

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class HomeBannerTracker(private val context: Context?) {

    val analytics: GoogleTracker? by lazy { context?.let { GoogleTracker(it) } }

    fun trackHomeBanner(bannerName: String) {
        analytics?.sendPlanEvent("AppExampleCarrier-{SEGMENT}-Home", "{SEGMENT}-Banner-Destaque",
                ("{SEGMENT}-%s").format(bannerName), CustomerSession.rawPlanCode)
    }
}
