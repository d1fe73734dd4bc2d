/*
 * Logs premium store screens and taps to a FirebaseTracker, created lazily and only for a non-null
 * Context, with the session planLabel as the last argument. Taps (the load-error retry, back and
 * choose option) use "events_app" with "Disparos". Screen views use "screen_view" with
 * "Nome_Da_Tela".
 */
package app.hub.store.tracking

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession

class PremiumStoreTracker(private val context: Context?) {

    private val tracker: FirebaseTracker? by lazy {
        if (context != null) {
            FirebaseTracker(context)
        } else {
            null
        }
    }

    fun trackPremiumLoadError() {
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Loja:Beneficios-Premium-Erro-DeCarregamento-Tentar-Novamente",
            "Loja",
            CustomerSession.planLabel
        )
    }

    fun trackChoosePremiumScreen() {
        tracker?.logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Loja-Escolha-Premium",
            null,
            CustomerSession.planLabel
        )
    }

    /**
     * Unlike trackChoosePremiumScreen, this screen view passes "Loja" rather than null as its
     * fourth argument; a null button is written as "null".
     */
    fun trackChooseBenefit(button: String?) {
        tracker?.logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Loja:Escolha-Um-Beneficio-Premium-$button",
            "Loja",
            CustomerSession.planLabel
        )
    }

    fun trackBackToPremium() {
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Loja-Escolha-Premium:Voltar",
            "Loja-Escolha-Premium",
            CustomerSession.planLabel
        )
    }

    /**
     * Service "Tv" gives "Loja-Escolha-Premium:Tv-Escolher", reported against
     * "Loja-Escolha-Premium", the same name that trackChoosePremiumScreen logs.
     */
    fun trackChooseOption(service: String?) {
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            String.format("Loja-Escolha-Premium:%s-Escolher", service),
            "Loja-Escolha-Premium",
            CustomerSession.planLabel
        )
    }
}
