package app.tracking.events

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession

/**
 * SubscriptionEvents — Firebase tracking events for the subscription management flow.
 *
 * Covers journeys:
 *   1. Minhas Assinaturas (listing screen)
 *   2. Adicional Contratado — Detalhe do Serviço (addon details + cancellation)
 *   3. Loja: Benefício Contratado — signup, payment config, store visit, cancellation
 *   4. Benefício Contratado — Cancelar Assinatura (final confirmation)
 *   5. Loja: Benefício Contratado — Assinatura Cancelada (post-cancel)
 *
 * All methods are safe to call without a context (the tracker is lazily
 * initialized and events are silently skipped when it is null).
 *
 * Usage:
 *   val events = SubscriptionEvents(context)
 *   events.trackVideoAccess()
 */
class SubscriptionEvents(private val context: Context?) {

    /** The tracker, lazily initialized. Null if there is no context. */
    val tracker: FirebaseTracker? by lazy { context?.let { FirebaseTracker(it) } }

    /** Resolves [code] via the tracker's lookup dictionary; null when there is no tracker. */
    fun lookup(code: String?): String? = tracker?.slugify(code)

    // -------------------------------------------------------------------------
    // 1. Minhas Assinaturas (listing screen)
    // -------------------------------------------------------------------------

    /**
     * Disparo: Loja:Minhas-Assinaturas-Servicos-Video-Acessar-Agora (category Loja)
     */
    fun trackVideoAccess() {
        // Every method reads CustomerSession.planLabel at call time, so the event carries the plan
        // active when it fires, not when this object was built. When the tracker is null the whole
        // call is skipped and nothing is logged.
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Loja:Minhas-Assinaturas-Servicos-Video-Acessar-Agora",
            "Loja",
            CustomerSession.planLabel,
        )
    }

    /**
     * Disparo: Loja: Minhas-Assinaturas-Beneficio-Contratado-[looked-up slug]-Gerenciar (category Assinaturas)
     */
    fun trackManageSubscription(beneficioSlug: String?) {
        // The slug comes from the lookup dictionary, unlike the raw slugs in the other Loja
        // labels. Kotlin writes a null result into the template as the text "null", so the label
        // is still sent, e.g. "Loja: Minhas-Assinaturas-Beneficio-Contratado-null-Gerenciar".
        val slug = lookup(beneficioSlug)
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Loja: Minhas-Assinaturas-Beneficio-Contratado-$slug-Gerenciar",
            "Assinaturas",
            CustomerSession.planLabel,
        )
    }

    /**
     * Disparo: [looked-up code]:[action], with the looked-up code as category.
     */
    fun trackBenefitAction(benefitCode: String?, action: String?) {
        // lookup runs twice with the same code. The category goes through toString(), so a null
        // lookup is sent as the string "null" rather than as no category. A null code and a null
        // action give the label "null:null".
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "${lookup(benefitCode)}:$action",
            lookup(benefitCode).toString(),
            CustomerSession.planLabel,
        )
    }

    // -------------------------------------------------------------------------
    // 2. Adicional Contratado — Detalhe do Serviço (addon details)
    // -------------------------------------------------------------------------

    /**
     * Disparo: Adicionais-Contratados:{SEGMENT}-[addonSlug]-Cancelar (category Detalhe-Servico)
     */
    fun trackAddonCancel(addonSlug: String?) {
        // {SEGMENT} has no leading $, so Kotlin keeps it as literal text in the label. The addon
        // slug is sent as given, without the dictionary lookup.
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Adicionais-Contratados:{SEGMENT}-$addonSlug-Cancelar",
            "Detalhe-Servico",
            CustomerSession.planLabel,
        )
    }

    /**
     * Disparo: Adicionais-Contratados:{SEGMENT}-[addonSlug]-Cancelar-Assinatura-[SubscriptionId] (category Detalhe-Servico)
     */
    fun trackAddonCancelDetail(beneficioSlug: String?, subscriptionId: String?) {
        // Both values go in unchanged. A null subscriptionId ends the label with "-null".
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Adicionais-Contratados:{SEGMENT}-$beneficioSlug-Cancelar-Assinatura-$subscriptionId",
            "Detalhe-Servico",
            CustomerSession.planLabel,
        )
    }

    /**
     * Disparo: Adicionais-Contratados:{SEGMENT}-[addonSlug]-Assinatura-Cancelada-Fechar (category Detalhe-Servico)
     */
    fun trackAddonCancelClose(beneficioSlug: String?) {
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Adicionais-Contratados:{SEGMENT}-$beneficioSlug-Assinatura-Cancelada-Fechar",
            "Detalhe-Servico",
            CustomerSession.planLabel,
        )
    }

    // -------------------------------------------------------------------------
    // 3. Loja: Benefício Contratado — signup, payment config, store visit, cancel
    // -------------------------------------------------------------------------

    /**
     * Disparo: Loja: Beneficio-Contratado-[BeneficioSlug]-Fazer-Cadastro (category Loja)
     */
    fun trackStoreSignup(beneficioSlug: String?) {
        // No lookup is applied here, so the label carries exactly what the caller passes.
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Loja: Beneficio-Contratado-$beneficioSlug-Fazer-Cadastro",
            "Loja",
            CustomerSession.planLabel,
        )
    }

    /**
     * Disparo: Loja: Beneficio-Contratado-[BeneficioSlug]-[botão] (category Loja)
     */
    fun trackStoreBack(beneficioSlug: String?, button: String?) {
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Loja: Beneficio-Contratado-$beneficioSlug-$button",
            "Loja",
            CustomerSession.planLabel,
        )
    }

    /**
     * Disparo: Loja: Beneficio-Contratado-[BeneficioSlug]-Configurar-Forma-De-Pagamento (category Loja)
     */
    fun trackStorePaymentSetup(beneficioSlug: String?) {
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Loja: Beneficio-Contratado-$beneficioSlug-Configurar-Forma-De-Pagamento",
            "Loja",
            CustomerSession.planLabel,
        )
    }

    /**
     * Disparo: Loja (no category)
     */
    fun trackStoreView() {
        // The category is null here, unlike the other Disparos events, which all name one.
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Loja",
            null,
            CustomerSession.planLabel,
        )
    }

    /**
     * Disparo: Loja: Beneficio-Contratado-[BeneficioSlug]-Cancelar-Assinatura (category Loja)
     */
    fun trackStoreBenefitCancel(beneficioSlug: String?) {
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Loja: Beneficio-Contratado-$beneficioSlug-Cancelar-Assinatura",
            "Loja",
            CustomerSession.planLabel,
        )
    }

    // -------------------------------------------------------------------------
    // 4. Benefício Contratado — Cancelar Assinatura (final confirmation)
    // -------------------------------------------------------------------------

    /**
     * Disparo: Loja: Beneficio-Contratado-[BeneficioSlug]-Cancelar-Assinatura-[SubscriptionId] (category Loja)
     */
    fun trackStoreBenefitCancelDetail(beneficioSlug: String?, subscriptionId: String?) {
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Loja: Beneficio-Contratado-$beneficioSlug-Cancelar-Assinatura-$subscriptionId",
            "Loja",
            CustomerSession.planLabel,
        )
    }

    // -------------------------------------------------------------------------
    // 5. Loja: Beneficio Contratado — Assinatura Cancelada (post-cancel)
    // -------------------------------------------------------------------------

    /**
     * Disparo: Loja: Beneficio-Contratado-[BeneficioSlug]-Assinatura-Cancelada-[SubscriptionId] (category Loja)
     */
    fun trackStoreBenefitCancelled(beneficioSlug: String?, subscriptionId: String?) {
        tracker?.logPlanEvent(
            "events_app",
            "Disparos",
            "Loja: Beneficio-Contratado-$beneficioSlug-Assinatura-Cancelada-$subscriptionId",
            "Loja",
            CustomerSession.planLabel,
        )
    }

    // -------------------------------------------------------------------------
    // Screen Views
    // -------------------------------------------------------------------------

    /**
     * screen_view: Detalhe-Servico
     */
    fun trackDetailScreenView() {
        // Screen views use the screen_view event with Nome_Da_Tela as the parameter instead of
        // events_app with Disparos.
        tracker?.logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            "Detalhe-Servico",
            null,
            CustomerSession.planLabel,
        )
    }

    /**
     * screen_view: generic screen view using the lookup dictionary.
     */
    fun trackScreenView(screenName: String?) {
        // The lookup result is passed directly, so a null screen name or a null lookup gives a
        // null label. That differs from the templates elsewhere, which would produce the text
        // "null".
        tracker?.logPlanEvent(
            "screen_view",
            "Nome_Da_Tela",
            lookup(screenName),
            null,
            CustomerSession.planLabel,
        )
    }
}
