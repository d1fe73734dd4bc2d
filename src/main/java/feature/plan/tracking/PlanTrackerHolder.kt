/*
 * Keeps a plan type and builds a FirebaseTracker lazily, only when the context is not null.
 */
package feature.plan.tracking

import android.content.Context
import app.analytics.base.FirebaseTracker

class PlanTrackerHolder(private val context: Context?, private val planType: String) {

    private val tracker: FirebaseTracker? by lazy {
        context?.let { FirebaseTracker(it) }
    }
}
