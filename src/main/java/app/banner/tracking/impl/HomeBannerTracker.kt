/*
 * Logs a carousel banner event through the inherited firebaseTracker on the Home screen, with the
 * customer's plan label and type from CustomerSession.
 */
package app.banner.tracking.impl

import android.content.Context
import app.analytics.base.FirebaseTrackerHolder
import app.session.CustomerSession

class HomeBannerTracker(context: Context) : FirebaseTrackerHolder(context) {

  fun trackBannerEvent(bannerName: String, position: String) {
    // For bannerName "Promo" and position "2" the planName becomes
    // "Home:Banner-Carrossel-Promo-2".
    firebaseTracker.logPlanEvent(
        eventType = "events_app",
        actionType = "Disparos",
        planName = String.format("Home:Banner-Carrossel-%s-%s", bannerName, position),
        screen = "Home",
        planType = CustomerSession.planLabel,
        planLicense = CustomerSession.customerType
    )

  }

}
