/*
 * Sends hub store events to a GoogleTracker, created lazily and only for a non-null Context. Every
 * call shares the "AppExampleCarrier-{SEGMENT}-Loja" first string and passes planLabel last. The
 * load-error and choose-benefit events keep the literal "{SEGMENT}" text, while the back and
 * details events build their strings from the session planLabel.
 */
package app.hub.store.tracking

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

class HubStoreTracker(private val context: Context?) {

    private val tracker: GoogleTracker? by lazy {
        if (context != null) {
            GoogleTracker(context)
        } else {
            null
        }
    }

    fun trackLoadError() {
        tracker?.sendEventHit(
            "AppExampleCarrier-{SEGMENT}-Loja",
            "{SEGMENT}-Beneficios-Premium",
            "Erro-De-Carregamento-Tentar-Novamente",
            CustomerSession.planLabel
        )
    }

    /**
     * Concatenating a null tag sends "{SEGMENT}-null" as the third string.
     */
    fun trackChooseBenefit(tag: String?) {
        tracker?.sendEventHit(
            "AppExampleCarrier-{SEGMENT}-Loja",
            "{SEGMENT}-Escolha-Um-Beneficio-Premium",
            ("{SEGMENT}-" + tag),
            CustomerSession.planLabel
        )
    }

    fun trackBenefitBack() {
        tracker?.sendEventHit(
            "AppExampleCarrier-{SEGMENT}-Loja",
            String.format("%s-Escolha-Beneficio-Premium", CustomerSession.planLabel),
            String.format("%s-Voltar", CustomerSession.planLabel),
            CustomerSession.planLabel
        )
    }

    /**
     * With planLabel "P" and service "Tv", the second string is "P-Escolha-Beneficio-Premium" and
     * the third is "P-Tv-Ver-Detalhes".
     */
    fun trackBenefitDetails(service: String?) {
        tracker?.sendEventHit(
            "AppExampleCarrier-{SEGMENT}-Loja",
            String.format("%s-Escolha-Beneficio-Premium", CustomerSession.planLabel),
            String.format("%s-%s-Ver-Detalhes", CustomerSession.planLabel, service),
            CustomerSession.planLabel
        )
    }
}
