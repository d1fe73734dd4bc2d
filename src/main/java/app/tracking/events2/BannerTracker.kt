/*
 * Logs a Home highlight-banner event, where bannerCode "A1" gives "Home:Banner-Destaque-A1"; with
 * a null context analytics is null and nothing is sent.
 */
package app.tracking.events2

import analytics.tracking.AnalyticsTracker
import android.content.Context

class BannerTracker(private val context: Context?) {


    val analytics: AnalyticsTracker? by lazy { context?.let { AnalyticsTracker.getInstance(it) } }

    fun trackBannerHighlight(bannerCode: String) {

        analytics?.trackParameters("Disparos", ("Home:Banner-Destaque-%s").format(bannerCode), "Home", "events_app")
    }
}
