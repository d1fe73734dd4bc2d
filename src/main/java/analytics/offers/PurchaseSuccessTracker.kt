package analytics.offers

import android.content.Context
import app.analytics.base.FirebaseTracker

/**
 * Tracker relacionado às Telas de sucesso de compra
 *
 * Rastreia visualizações e confirmações de compra de ofertas e pacotes
 */
class PurchaseSuccessTracker(private val context: Context?) {

    /**
     * Created lazily. It stays null when context is null, and the safe-call methods then send no
     * event.
     */
    private val tracker: FirebaseTracker? by lazy { context?.let { FirebaseTracker(it) } }

    /**
     * Rastreia visualização da tela de Cartão de Crédito Cadastrado (Ofertas)
     */
    fun trackCardRegisteredScreen() {
        tracker?.sendEvent("screen_view", "Nome_Da_Tela", "Pagamento_Cartao_de_Credito_Cadastrado", "", "")
    }

    /**
     * Rastreia visualização da tela de Sucesso do Pacote Adicional
     */
    fun trackPackageSuccessScreen() {
        tracker?.sendEvent("screen_view", "Nome_Da_Tela", "Pacote_Adicional_Sucesso", "", "")
    }

    /**
     * Rastreia clique em "Fechar" na tela de Sucesso do Pacote
     *
     * Evento: Pacote_Adicional_Sucesso_Fechar
     */
    fun trackPackageSuccessClose() {
        // The first argument is the screen name, unlike the screen views and other clicks that
        // pass "screen_view" or "events_app".
        tracker?.sendEvent(
            "Pacote_Adicional_Sucesso",
            "Disparos",
            "Pacote_Adicional_Sucesso_Fechar",
            "Pacote_Adicional_Sucesso",
            ""
        )
    }

    /**
     * Rastreia sucesso do cadastro de cartão de crédito (Ofertas)
     *
     * Evento: Ofertas-Cadastrar-Cartao-De-Credito-Sucesso
     */
    fun trackOfferCardSuccess() {
        // Passes four arguments, without the trailing empty string the other events here send.
        tracker?.sendEvent(
            "Ofertas_Para_Voce_Sucesso",
            "Disparos",
            "Ofertas-Cadastrar-Cartao-De-Credito-Sucesso",
            "Ofertas-Cadastrar-Cartao-De-Credito"
        )
    }
}
