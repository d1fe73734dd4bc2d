package analytics.offers

import android.content.Context
import app.analytics.base.FirebaseTracker
import analytics.offers.text.replaceDashSeparators

/**
 * Tracker relacionado ao Processo de pagamento de ofertas
 * Rastreia navegação até a tela de pagamento
 */
class OffersPaymentTracker(private val context: Context?) {

    /**
     * Created lazily, and only with a non-null context. Without one, no method here sends an
     * event.
     */
    private val tracker: FirebaseTracker? by lazy { context?.let { FirebaseTracker(it) } }

    /**
     * Rastreia visualização da tela de Formas de Pagamento (Ofertas)
     */
    fun trackPaymentOffersScreen() {
        tracker?.sendEvent("screen_view", "Nome_Da_Tela", "Ofertas-Formas-De-Pagamento", "", "")
    }
    // Screen Views

    /**
     * Rastreia visualização da tela de Formas de Pagamento (Ofertas)
     */
    fun trackPaymentOffersScreen2() {
        // Uses the same screen name as trackPaymentOffersScreen under a different event name, so
        // the two are counted apart.
        tracker?.sendEvent("screen_view_ofertas_pagamento", "Nome_Da_Tela", "Ofertas-Formas-De-Pagamento", "", "")
    }

    /**
     * Rastreia visualização da tela de Sem Saldo (Ofertas)
     */
    fun trackNoBalanceScreen() {
        tracker?.sendEvent("screen_view", "Nome_Da_Tela", "Forma_de_Pagamento_Sem_Saldo", "", "")
    }

    /**
     * Rastreia visualização da tela de Confirmar Pacote Adicional
     */
    fun trackConfirmPackageScreen() {
        tracker?.sendEvent("screen_view", "Nome_Da_Tela", "Confirmar_Pacote_Adicional", "", "")
    }

    // Events

    /**
     * Rastreia clique em "Contratar Cartão de Crédito" (Sem Saldo)
     */
    fun trackNoBalancePaymentOffer() {
        tracker?.sendEvent(
            "Ofertas_Para_Voce_Forma_De_Pagamento",
            "Disparos",
            "Forma_de_Pagamento_Sem_Saldo_Contratar_Cartao_de_Credito",
            "Forma_de_Pagamento_Sem_Saldo",
            ""
        )
    }
    /**
     * Rastreia clique em "Contratar" (Formas de Pagamento)
     *
     * Evento: Ofertas-Formas-De-Pagamento:{Nome_Oferta}-Contratar
     */
    fun trackOfferContract(creditValue: String?, offerName: String?) {
        tracker?.sendEvent(
            "Ofertas_Para_Voce_Contratar",
            "Disparos",
            "Ofertas-Formas-De-Pagamento:${lookupLabel(offerName)}-Contratar",
            "Ofertas-Formas-De-Pagamento",
            creditValue ?: ""
        )
    }

    /**
     * Rastreia clique em "Confirmar" (Confirmação de Pagamento)
     */
    fun trackOfferConfirm(offerName: String?) {
        tracker?.sendEvent(
            "Ofertas_Para_Voce_Confirmar",
            "Disparos",
            "Ofertas:${offerName?.replaceDashSeparators()}-Confirmar",
            "Ofertas-Cadastrar-Cartao-De-Credito"
        )
    }

    /**
     * Rastreia clique em "Fechar" (Confirmação de Pagamento)
     */
    fun trackOfferConfirmClose(offerName: String?) {
        tracker?.sendEvent(
            "events_app",
            "Disparos",
            "Ofertas:${offerName?.replaceDashSeparators()}-Confirmar-Fechar",
            "Ofertas-Cadastrar-Cartao-De-Credito"
        )
    }

    /**
     * Rastreia sucesso da oferta
     *
     * Evento: Ofertas:{Nome_Oferta}-Sucesso
     */
    fun trackOfferSuccess(offerName: String?) {
        // Passes only four arguments, with an empty fourth.
        tracker?.sendEvent(
            "Ofertas_Para_Voce_Sucesso",
            "Disparos",
            "Ofertas:${offerName?.replaceDashSeparators()}-Sucesso",
            ""
        )
    }

    /**
     * Rastreia sucesso do pacote adicional
     *
     * Evento: Pacote_Adicional_Sucesso_Fechar
     */
    fun trackPackageCloseSuccess() {
        // Sends the same payload as PurchaseSuccessTracker.trackPackageSuccessClose.
        tracker?.sendEvent(
            "Pacote_Adicional_Sucesso",
            "Disparos",
            "Pacote_Adicional_Sucesso_Fechar",
            "Pacote_Adicional_Sucesso",
            ""
        )
    }

    /**
     * Converte nome do pacote ou oferta em formato de label
     */
    fun lookupLabel(label: String?): String? {
        // Returns null when there is no context, since no tracker exists then.
        return tracker?.slugify(label)
    }
}
