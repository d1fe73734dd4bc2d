/*
 * Logs one fixed plan event each time trackSeeMoreClick is called; only the construction-time plan
 * type differs between instances.
 */
package app.offers.home

import android.content.Context

import app.analytics.base.FirebaseTracker

class OffersSeeMoreTracker(private val context: Context?, private val planType: String) {

    /**
     * Computed once; with a null context it stays null and each call is skipped.
     */
    private val tracker = lazy { context?.let { FirebaseTracker(context) } }

    private fun getTracker(): FirebaseTracker? {
        return tracker.value
    }

    fun trackSeeMoreClick() {
        getTracker()?.logPlanEvent(
            "Ofertas_Para_Voce_Ver_Mais",
            "Disparos",
            "Home:Ofertas-Para-Voce-Ver-Mais",
            "Home",
            planType
        )
    }
}
