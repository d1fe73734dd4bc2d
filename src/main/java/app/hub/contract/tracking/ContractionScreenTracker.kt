/*
 * Logs contraction-flow and premium-store screens and taps through a FirebaseTracker's
 * logPlanEvent. Every call passes "screen_view" first and the session planLabel last. Calls with
 * "Nome_Da_Tela" mark a screen shown and pass null as the fourth argument. Calls with "Disparos"
 * mark a tap and pass the name of the screen it happened on. The FirebaseTracker is created lazily
 * and only for a non-null Context; otherwise each method is a no-op.
 */
package app.hub.contract.tracking

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession

class ContractionScreenTracker(private val context: Context?) {

    private val tracker: FirebaseTracker? by lazy {
        if (context != null) {
            FirebaseTracker(context)
        } else {
            null
        }
    }

    fun trackAdditionalChange() {
        tracker?.logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Alteracao-Adicional",
            null,
            CustomerSession.planLabel
        )
    }

    /**
     * The template ends in a hyphen and action is appended after it: service "Tv" with action "Ok"
     * gives "Contratacao:Tv-Ok", and a null action appends "null".
     */
    fun trackContractionDetail(service: String?, action: String?) {
        tracker?.logPlanEvent(
            "screen_view",
            "Disparos",
            "Contratacao:$service-".plus(action),
            "Contratacao",
            CustomerSession.planLabel
        )
    }

    fun trackBenefitContract(type: String?, name: String?, increment: String?) {
        tracker?.logPlanEvent(
            "screen_view",
            "Disparos",
            "Contratacao: Beneficio-Premium-$type-$name-$increment",
            "Contratacao",
            CustomerSession.planLabel
        )
    }

    fun trackContractionScreen() {
        tracker?.logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Contratacao",
            null,
            CustomerSession.planLabel
        )
    }

    /**
     * The fourth string is the third without its ":Voltar" suffix, so type "Tv" gives
     * "Loja-Escolha-Premium-Tv:Voltar" on screen "Loja-Escolha-Premium-Tv".
     */
    fun trackBackToPremiumStore(type: String?) {
        tracker?.logPlanEvent(
            "screen_view",
            "Disparos",
            String.format("Loja-Escolha-Premium-%s:Voltar", type),
            String.format("Loja-Escolha-Premium-%s", type),
            CustomerSession.planLabel
        )
    }

    /**
     * storeButton names the screen in both strings, while type appears only after the colon:
     * storeButton "Tv" with type "Ok" gives "Loja-Escolha-Premium-Tv:Ok".
     */
    fun trackChooseBenefitStore(storeButton: String?, type: String?) {
        tracker?.logPlanEvent(
            "screen_view",
            "Disparos",
            String.format("Loja-Escolha-Premium-%s:%s", storeButton, type),
            String.format("Loja-Escolha-Premium-%s", storeButton),
            CustomerSession.planLabel
        )
    }

    /**
     * For the same value, this screen name equals the fourth argument that
     * trackBackToPremiumStore, trackChooseOffer and trackChooseBenefitStore (via storeButton) send
     * with their taps.
     */
    fun trackPremiumScreen(type: String?) {
        tracker?.logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            String.format("Loja-Escolha-Premium-%s", type),
            null,
            CustomerSession.planLabel
        )
    }

    fun trackChooseOffer(type: String?) {
        tracker?.logPlanEvent(
            "screen_view",
            "Disparos",
            String.format("Loja-Escolha-Premium-%s:Escolher", type),
            String.format("Loja-Escolha-Premium-%s", type),
            CustomerSession.planLabel
        )
    }
}
