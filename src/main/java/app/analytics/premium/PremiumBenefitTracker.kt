/*
 * Builds labels for the premium benefit contracting flow and sends them through
 * FirebaseTracker.logPlanEvent, each tagged with the CustomerSession plan label. The tracker is
 * built from the context only when the first method is called. When the context is null the
 * tracker is null, and every method logs nothing.
 */
package app.analytics.premium

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.resources7.StringResources
import app.session.CustomerSession

internal class PremiumBenefitTracker(private val context: Context?) {

    /**
     * The lazy delegate creates FirebaseTracker at most once. It is null exactly when context is
     * null.
     */
    private val analytics by lazy {
        context?.let { FirebaseTracker(it) }
    }

    /**
     * {@code 'Contratacao: Beneficio-Premium-{SERVICE}-{SUCCESS}-{CONTRACT_ID}'}
     */
    fun trackContractBenefit(service: String?, contractId: String?) {
        // The success segment is a localized string resource. Because analytics is non-null only
        // when context is non-null, the lookup always runs here. A null service or contractId is
        // written into the label as the text "null".
        analytics?.logPlanEvent(
            "screen_view",
            "Disparos",
            "Contratacao: Beneficio-Premium-$service-${context?.getString(StringResources.success)}-$contractId",
            "Contratacao",
            CustomerSession.planLabel
        )
    }

    /**
     * {@code 'Beneficio-Premium-{SERVICE}-Sucesso:Fechar'}
     */
    fun trackSuccessClose(service: String) {
        analytics?.logPlanEvent(
            "events_app",
            "Disparos",
            "Beneficio-Premium-$service-Sucesso:Fechar",
            "Beneficio-Premium-$service-Sucesso",
            CustomerSession.planLabel
        )
    }

    /**
     * {@code 'Beneficio-Premium-{SERVICE}-Sucesso:Fazer-Cadastro'}
     */
    fun trackSignUp(service: String) {
        analytics?.logPlanEvent(
            "events_app",
            "Disparos",
            "Beneficio-Premium-$service-Sucesso:Fazer-Cadastro",
            "Beneficio-Premium-$service-Sucesso",
            CustomerSession.planLabel
        )
    }

    /**
     * Screen view: {@code 'Beneficio-Premium-{SERVICE}-Sucesso'}
     */
    fun trackScreenView(service: String) {
        // Screen views pass null where the event methods pass the screen name made from the
        // service.
        analytics?.logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Beneficio-Premium-$service-Sucesso",
            null,
            CustomerSession.planLabel
        )
    }

}
