/*
 * Sends a carousel banner tap event through the inherited googleTracker, tagged with the
 * customer's plan label and type from CustomerSession.
 */
package app.banner.tracking.impl

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import app.session.CustomerSession

class HomeBannerAppTracker(context: Context) : GoogleTrackerHolder(context) {

  fun trackCarouselEvent(bannerName: String, position: String) {
    googleTracker.sendEventHit(
        "AppExampleTelco-{SEGMENT}-Home",
        "{SEGMENT}-Banner-Carrossel",
        String.format("{SEGMENT}-%s-%s", bannerName, position),
        CustomerSession.planLabel,
        CustomerSession.customerType
    )
  }
}
