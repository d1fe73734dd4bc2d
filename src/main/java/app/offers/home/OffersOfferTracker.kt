/*
 * Logs an Offers-screen offer click as a plan event with the construction-time plan type; a null
 * context leaves the lazy tracker null, so calls do nothing.
 */
package app.offers.home

import android.content.Context

import app.analytics.base.FirebaseTracker

class OffersOfferTracker(private val context: Context?, private val planType: String) {

    private val tracker = lazy { context?.let { FirebaseTracker(context) } }

    private fun getTracker(): FirebaseTracker? {
        return tracker.value
    }

    fun trackOfferClick(offerTitle: String) {
        // Each " - " becomes one space: "A - B" gives the label "Ofertas:Ofertas-Para-Voce-A B".
        val offerTitleCorrected =
            if (offerTitle.contains(" - ")) offerTitle.replace(" - ", " ") else offerTitle
        getTracker()?.logPlanEvent(
            "Ofertas_Para_Voce_Selecionar",
            "Disparos",
            "Ofertas:Ofertas-Para-Voce-$offerTitleCorrected",
            "Ofertas",
            planType
        )
    }
}
