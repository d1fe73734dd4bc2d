package analytics.offers

import android.content.Context
import app.analytics.base.FirebaseTracker
import analytics.offers.text.replaceDashSeparators

/**
 * Tracker relacionado a Detalhes de Ofertas
 *
 * Rastreia visualizações e interações com detalhes de ofertas
 */
class OfferDetailsTracker(private val context: Context?, private val planType: String?) {

    private val tracker: FirebaseTracker? by lazy { context?.let { FirebaseTracker(it) } }

    /**
     * Rastreia visualização da tela de Ofertas-Contratar
     */
    fun trackOfferScreen() {
        tracker?.sendEvent("screen_view", "Nome_Da_Tela", "Ofertas-Contratar", "", "")
    }

    /**
     * Rastreia clique em "Detalhes"
     */
    fun trackOfferDetails(offerName: String?) {
        // Shared prefix. For an offerName X, the label reads
        // "Ofertas-Contratar:Ofertas-Para-Voce-" + X after replaceDashSeparators +
        // "-Detalhes-Clique-Aqui".
        val eventOffers =  "Ofertas-Contratar:Ofertas-Para-Voce-"
        tracker?.sendEvent(
            "Ofertas_Para_Voce_Detalhes",
            "Disparos",
            "${eventOffers}${offerName?.replaceDashSeparators()}-Detalhes-Clique-Aqui",
            "Ofertas-Contratar",
            planType ?: ""
        )
    }

    /**
     * Rastreia clique em "Continuar"
     */
    fun trackOfferContinue(offerName: String?) {
        // Same prefix as in trackOfferDetails.
        val eventOffers =  "Ofertas-Contratar:Ofertas-Para-Voce-"
        // Evento: Ofertas-Contratar:Ofertas-Para-Voce-{Nome_Oferta}-Continuar
        tracker?.sendEvent(
            "Ofertas_Para_Voce_Continuar",
            "Disparos",
            "$eventOffers${offerName?.replaceDashSeparators()}-Continuar",
            "Ofertas-Contratar",
            planType ?: ""
        )
    }
}
