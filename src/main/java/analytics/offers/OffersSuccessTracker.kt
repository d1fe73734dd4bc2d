package analytics.offers

import android.content.Context
import app.analytics.base.FirebaseTracker
import analytics.offers.text.replaceDashSeparators

/**
 * Tracker relacionado ao Tela de sucesso de ofertas
 * Rastreia navegação até a tela de sucesso
 */
class OffersSuccessTracker(private val context: Context?) {

    /**
     * Created lazily, and only with a non-null context. Otherwise nothing is sent.
     */
    private val tracker: FirebaseTracker? by lazy { context?.let { FirebaseTracker(it) } }

    // Screen Views

    /**
     * Rastreia visualização da tela de Cartão de Crédito (Ofertas)
     */
    fun trackCardScreen() {
        tracker?.sendEvent("screen_view", "Nome_Da_Tela", "Ofertas-Cadastrar-Cartao-De-Credito", "", "")
    }

    /**
     * Rastreia sucesso da oferta
     * @param creditValue Valor do crédito
     * @param offerName Nome da oferta
     */
    fun trackOffersSuccess(creditValue: String?, offerName: String?) {
        tracker?.sendEvent(
            "Ofertas_Para_Voce_Sucesso",
            "Disparos",
            "Ofertas:${offerName?.replaceDashSeparators()}-Sucesso",
            "",
            creditValue ?: "",
            ""
        )
    }
}
