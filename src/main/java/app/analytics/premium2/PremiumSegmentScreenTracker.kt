/*
 * Holds a lazy GoogleTracker built from the context, or null when the context is null.
 */
package app.analytics.premium2

import android.content.Context
import app.segment.base.GoogleTracker

class PremiumSegmentScreenTracker(private val context: Context?) {

    private val trackerLazy = lazy<GoogleTracker?> {
        context?.let { GoogleTracker(it) }
    }
}
