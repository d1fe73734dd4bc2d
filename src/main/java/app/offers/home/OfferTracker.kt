/*
 * Logs a Home-screen offer click as a plan event with the construction-time plan type; a null
 * context makes every call a no-op.
 */
package app.offers.home

import android.content.Context

import app.analytics.base.FirebaseTracker

class OfferTracker(private val context: Context?, private val planType: String) {

    private val tracker = lazy { context?.let { FirebaseTracker(context) } }

    private fun getTracker(): FirebaseTracker? {
        return tracker.value
    }

    fun trackOfferClick(offerTitle: String) {
        // Every " - " is replaced with one space, so "A - B" becomes "A B" in the label.
        val offerTitleCorrected =
            if (offerTitle.contains(" - ")) offerTitle.replace(" - ", " ") else offerTitle
        getTracker()?.logPlanEvent(
            "Ofertas_Para_Voce_Selecionar",
            "Disparos",
            "Home:Ofertas-Para-Voce-$offerTitleCorrected",
            "Home",
            planType
        )
    }
}
