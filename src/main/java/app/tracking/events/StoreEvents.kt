/*
 * Turns store (Loja) user actions into analytics hits, all sent through one GoogleTracker that is
 * created on first use and shared by every method of the instance. Each event method builds its
 * category, action and label with Kotlin string templates and passes CustomerSession.planLabel,
 * read at the moment of the call, as the plan. Only trackScreen and trackOfferMain also send
 * CustomerSession.customerType. Some methods run ids through tracker.slugify while others insert
 * them raw, so one id can appear in two forms across events. The literal text {SEGMENT} is not
 * substituted here; it goes out exactly as written.
 */
package app.tracking.events

import android.content.Context
import app.segment.base.GoogleTracker
import app.session.CustomerSession

/**
 * StoreEvents — event tracking for the virtual store (Loja).
 *
 * Events follow the pattern {EventCategory : EventAction : EventLabel}.
 *
 * Usage:
 *    val events = StoreEvents(context)
 *    events.trackHome()
 */
class StoreEvents(private val context: Context) {

    /**
     * Built by lazy on first access, so constructing StoreEvents does no tracker work. The default
     * lazy mode initializes only once, even under concurrent first calls, and every later event
     * reuses this instance and the context captured at construction.
     */
    val tracker: GoogleTracker by lazy { GoogleTracker(context) }

    // -------------------------------------------------------------------------
    // Screen Views
    // -------------------------------------------------------------------------

    /**
     * screen_view event for any screen of the store.
     */
    fun trackScreen(screenName: String) {
        // The plan label goes in as base and the customer type as clazz. Both are read from
        // CustomerSession on each call, so a screen view reflects the session at that moment, not
        // at construction.
        tracker.sendScreenView(
            base          = CustomerSession.planLabel,
            screenName    = screenName,
            clazz         = CustomerSession.customerType,
        )
    }

    // -------------------------------------------------------------------------
    // Loja events
    // Pattern: {EventCategory : EventAction : EventLabel}
    // -------------------------------------------------------------------------

    /**
     * Inicio da home da loja
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-Inicio
     * EventLabel: (empty)
     */
    fun trackHome() {
        // label = null sends the hit with no label. In the templated methods below, a null
        // argument instead becomes the literal text null inside the string.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-Inicio",
            label          = null,
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-Assinatura
     * EventLabel: (empty)
     */
    fun trackSubscriptionView() {
        // Shares its category and null label with trackHome; only the action text tells the two
        // hits apart.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-Assinatura",
            label          = null,
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-Categoria
     * EventLabel: (empty)
     */
    fun trackCategoryView() {
        // Uses the same action as trackCategorySelect; the null label is the only thing separating
        // this hit from a category selection.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-Categoria",
            label          = null,
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-Categoria
     * EventLabel: {SEGMENT}-[categoria]
     */
    fun trackCategorySelect(categoryId: String?) {
        // categoryId is interpolated raw, not slugified. For "tv" the label is {SEGMENT}-tv, and
        // for null it is {SEGMENT}-null.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-Categoria",
            label          = "{SEGMENT}-$categoryId",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-Oferta-Principal
     * EventLabel: {SEGMENT}-[categoria slug]
     */
    fun trackOfferMain(categoryId: String?) {
        // This is the only store event that uses sendEventHit. Its arguments are positional, so
        // their order must match that method's parameters. It also passes the plan label followed
        // by CustomerSession.customerType, which the sendPlanEvent calls here never send.
        tracker.sendEventHit(
            "AppExample-{SEGMENT}-Loja",
            "{SEGMENT}-Oferta-Principal",
            "{SEGMENT}-${tracker.slugify(categoryId)}",
            CustomerSession.planLabel,
            CustomerSession.customerType,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-[categoria slug]
     * EventLabel: {SEGMENT}-[item slug]
     */
    fun trackItemSelect(itemId: String?, categoryId: String?) {
        // Both ids are slugified. For the same category, this action therefore matches
        // trackCategoryAll and trackItemPreview, but not trackCategoryItemView, which embeds
        // categoryId raw after Categoria-.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-${tracker.slugify(categoryId)}",
            label          = "{SEGMENT}-${tracker.slugify(itemId)}",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Contratacao
     * EventAction: {SEGMENT}-[categoria]
     * EventLabel: {SEGMENT}-[plano]-[item]-[ação]
     */
    fun trackContractStep(
        categoryId: String?,
        itemId: String?,
        planLabel: String?,
        action: String?,
    ) {
        // The planLabel parameter only feeds the label; the event's plan still comes from
        // CustomerSession. Example: ("tv", "hd", "basic", "ok") gives action {SEGMENT}-tv and
        // label {SEGMENT}-basic-hd-ok, with the plan placed before the item.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Contratacao",
            action         = "{SEGMENT}-$categoryId",
            label          = "{SEGMENT}-$planLabel-$itemId-$action",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Contratacao
     * EventAction: {SEGMENT}-[categoria]
     * EventLabel: {SEGMENT}-[plano slug]-[item]-[ação]
     */
    fun trackContractSelection(
        categoryId: String?,
        itemId: String?,
        planLabel: String?,
        action: String?,
    ) {
        // Builds the same strings as trackContractStep except that planLabel is slugified.
        // categoryId, itemId and action stay raw, so a null in any of them still reads null.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Contratacao",
            action         = "{SEGMENT}-$categoryId",
            label          = "{SEGMENT}-${tracker.slugify(planLabel)}-$itemId-$action",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Contratacao
     * EventAction: {SEGMENT}-[etapa]
     * EventLabel: {SEGMENT}-Voltar
     */
    fun trackContractBack(step: String?) {
        // step is inserted raw into the action. The label is fixed, so only the step separates
        // back hits within the Contratacao category.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Contratacao",
            action         = "{SEGMENT}-$step",
            label          = "{SEGMENT}-Voltar",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-Pesquisar
     * EventLabel: (empty)
     */
    fun trackSearch() {
        // Sends action Pesquisar with no label. The query text itself is sent by trackSearchQuery
        // under the different action Pesquisa.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-Pesquisar",
            label          = null,
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-Pesquisa
     * EventLabel: {SEGMENT}-[plano]-[pesquisa]
     */
    fun trackSearchQuery(planLabel: String?, query: String?) {
        // The query goes into the label unmodified, after the caller-given plan label. ("basic",
        // "futebol") gives {SEGMENT}-basic-futebol, and an empty query leaves a trailing hyphen.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-Pesquisa",
            label          = "{SEGMENT}-$planLabel-$query",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-[categoria slug]
     * EventLabel: {SEGMENT}-Ver-Todos
     */
    fun trackCategoryAll(categoryId: String?) {
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-${tracker.slugify(categoryId)}",
            label          = "{SEGMENT}-Ver-Todos",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-Categoria-[categoria]
     * EventLabel: {SEGMENT}-[item]
     */
    fun trackCategoryItemView(categoryId: String?, itemId: String?) {
        // categoryId and itemId go in raw. This action carries a Categoria- prefix that the
        // slugified category actions lack.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-Categoria-$categoryId",
            label          = "{SEGMENT}-$itemId",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-Categoria-[categoria]
     * EventLabel: {SEGMENT}-Voltar
     */
    fun trackCategoryBack(categoryId: String?) {
        // Shares its action with trackCategoryItemView; only the fixed label Voltar tells the two
        // hits apart.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-Categoria-$categoryId",
            label          = "{SEGMENT}-Voltar",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-[categoria slug]
     * EventLabel: {SEGMENT}-[categoria slug]-[item]
     */
    fun trackItemPreview(categoryId: String?, itemId: String?) {
        // slugify runs twice on the same categoryId, once for the action and once as the label
        // prefix. itemId after it stays raw.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-${tracker.slugify(categoryId)}",
            label          = "{SEGMENT}-${tracker.slugify(categoryId)}-$itemId",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-[categoria]
     * EventLabel: {SEGMENT}-[categoria]-[item]
     */
    fun trackContractItem(categoryId: String?, itemId: String?) {
        // Same layout as trackItemPreview but with the raw categoryId in both places, so the two
        // hits match only when slugify leaves the id unchanged.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-$categoryId",
            label          = "{SEGMENT}-$categoryId-$itemId",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-[seção]
     * EventLabel: {SEGMENT}-[seção]-[opção]
     */
    fun trackSectionOption(section: String?, option: String?) {
        // section appears in both the action and the label; when section is null, both begin with
        // {SEGMENT}-null.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-$section",
            label          = "{SEGMENT}-$section-$option",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-[seção]
     * EventLabel: {SEGMENT}-[seção]-[item slug]
     */
    fun trackSectionItem(section: String?, itemId: String?) {
        // Only itemId is slugified; section stays raw in both the action and the label.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-$section",
            label          = "{SEGMENT}-$section-${tracker.slugify(itemId)}",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: {SEGMENT}-[seção]
     * EventLabel: {SEGMENT}-[seção]-[item slug]
     */
    fun trackSectionItemSelect(section: String?, itemId: String?) {
        // Builds exactly the same category, action and label as trackSectionItem, so the sent hits
        // of the two calls cannot be told apart.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "{SEGMENT}-$section",
            label          = "{SEGMENT}-$section-${tracker.slugify(itemId)}",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Contratacao
     * EventAction: {SEGMENT}-[categoria]-[plano]-[item]-Sucesso
     * EventLabel: {SEGMENT}-[ação]
     */
    fun trackContractFinish(categoryId: String?, itemId: String?, planLabel: String?, action: String?) {
        // The planLabel parameter sits between category and item in the action, which ends in
        // Sucesso. The action parameter becomes the raw label.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Contratacao",
            action         = "{SEGMENT}-$categoryId-$planLabel-$itemId-Sucesso",
            label          = "{SEGMENT}-$action",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Contratacao
     * EventAction: {SEGMENT}-[categoria]-[plano]-[item]-Sucesso
     * EventLabel: {SEGMENT}-[ação slug]
     */
    fun trackContractSuccess(categoryId: String?, itemId: String?, planLabel: String?, action: String?) {
        // Identical to trackContractFinish apart from slugifying action in the label.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Contratacao",
            action         = "{SEGMENT}-$categoryId-$planLabel-$itemId-Sucesso",
            label          = "{SEGMENT}-${tracker.slugify(action)}",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: [planLabel]-Minhas-Assinaturas-Beneficio-Contratado-[benefício]
     * EventLabel: [planLabel]-Gerenciar
     */
    fun trackManageBenefit(categoryId: String?, itemId: String?) {
        // Unlike the {SEGMENT} methods, the action and label here start with the session plan
        // label itself, and categoryId fills the benefit slot raw. With plan label "basic" and
        // categoryId "cinema", the action is basic-Minhas-Assinaturas-Beneficio-Contratado-cinema;
        // a null plan label prints as null.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "${CustomerSession.planLabel}-Minhas-Assinaturas-Beneficio-Contratado-$categoryId",
            label          = "${CustomerSession.planLabel}-Gerenciar",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: [planLabel]-Beneficio-Contratado-[benefício]
     * EventLabel: [planLabel]-Configurar-Forma-De-Pagamento
     */
    fun trackBenefitPayment(benefitId: String?) {
        // For the same benefitId, this action is shared with trackBenefitSignup, trackBenefitBack
        // and trackBenefitCancel; only the fixed label differs.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "${CustomerSession.planLabel}-Beneficio-Contratado-$benefitId",
            label          = "${CustomerSession.planLabel}-Configurar-Forma-De-Pagamento",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: [planLabel]-Beneficio-Contratado-[benefício]
     * EventLabel: [planLabel]-Fazer-Cadastro
     */
    fun trackBenefitSignup(benefitId: String?) {
        // Only the label text differs from trackBenefitPayment.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "${CustomerSession.planLabel}-Beneficio-Contratado-$benefitId",
            label          = "${CustomerSession.planLabel}-Fazer-Cadastro",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: [planLabel]-Beneficio-Contratado-[benefício]
     * EventLabel: [planLabel]-[botão]
     */
    fun trackBenefitBack(benefitId: String?, button: String?) {
        // button comes from the caller and is inserted raw after the plan label, so the label
        // values here are open-ended.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "${CustomerSession.planLabel}-Beneficio-Contratado-$benefitId",
            label          = "${CustomerSession.planLabel}-$button",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: [planLabel]-Beneficio-Contratado-[benefício]
     * EventLabel: [planLabel]-Cancelar-Assinatura
     */
    fun trackBenefitCancel(benefitId: String?) {
        // The label here ends in Cancelar-Assinatura. trackBenefitCancelSubscription moves that
        // text into the action and slugifies the benefit instead.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "${CustomerSession.planLabel}-Beneficio-Contratado-$benefitId",
            label          = "${CustomerSession.planLabel}-Cancelar-Assinatura",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: [planLabel]-Beneficio-Contratado-[benefício slug]-Cancelar-Assinatura
     * EventLabel: [planLabel]-[subscription id slug]
     */
    fun trackBenefitCancelSubscription(benefitId: String?, subscriptionId: String?) {
        // Both ids are slugified, so for the same benefit this action can differ from the raw-id
        // actions of trackBenefitCancel and its siblings.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "${CustomerSession.planLabel}-Beneficio-Contratado-${tracker.slugify(benefitId)}-Cancelar-Assinatura",
            label          = "${CustomerSession.planLabel}-${tracker.slugify(subscriptionId)}",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Adicionais-Contratados
     * EventAction: {SEGMENT}-[adicional]-Assinatura-Cancelada
     * EventLabel: {SEGMENT}-[adicional]-Fechar
     */
    fun trackAddonCancelled(addonId: String?) {
        // The category changes to Adicionais-Contratados, and addonId is inserted raw in both the
        // action and the label.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Adicionais-Contratados",
            action         = "{SEGMENT}-$addonId-Assinatura-Cancelada",
            label          = "{SEGMENT}-$addonId-Fechar",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: [planLabel]-Beneficio-Contratado-[benefício slug]-Assinatura-Cancelada
     * EventLabel: [planLabel]-[subscription id]
     */
    fun trackBenefitCancelledEvent(benefitId: String?, subscriptionId: String?) {
        // benefitId is slugified but subscriptionId is raw, whereas trackBenefitCancelSubscription
        // slugifies both.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "${CustomerSession.planLabel}-Beneficio-Contratado-${tracker.slugify(benefitId)}-Assinatura-Cancelada",
            label          = "${CustomerSession.planLabel}-$subscriptionId",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Adicionais-Contratados
     * EventAction: {SEGMENT}-[adicional]
     * EventLabel: {SEGMENT}-[adicional]-Cancelar
     */
    fun trackAddonCancelConfirm(addonId: String?) {
        // The action is just the addon id; trackAddonCancelled and trackAddonCancelOption append
        // suffixes to the same prefix.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Adicionais-Contratados",
            action         = "{SEGMENT}-$addonId",
            label          = "{SEGMENT}-$addonId-Cancelar",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Adicionais-Contratados
     * EventAction: {SEGMENT}-[adicional]-Cancelar-Assinatura
     * EventLabel: {SEGMENT}-[adicional]-[opção]
     */
    fun trackAddonCancelOption(addonId: String?, option: String?) {
        // option goes raw into the label after the addon id, with both strings taken from the
        // caller.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Adicionais-Contratados",
            action         = "{SEGMENT}-$addonId-Cancelar-Assinatura",
            label          = "{SEGMENT}-$addonId-$option",
            planLabel      = CustomerSession.planLabel,
        )
    }

    /**
     * EventCategory: AppExample-{SEGMENT}-Loja
     * EventAction: [planLabel]-Minhas-Assinaturas
     * EventLabel: [planLabel]-Servicos-Video-Acessar-Agora
     */
    fun trackMySubscriptions() {
        // Takes no arguments; every string is fixed apart from the session plan label, which is
        // read at call time.
        tracker.sendPlanEvent(
            event          = "AppExample-{SEGMENT}-Loja",
            action         = "${CustomerSession.planLabel}-Minhas-Assinaturas",
            label          = "${CustomerSession.planLabel}-Servicos-Video-Acessar-Agora",
            planLabel      = CustomerSession.planLabel,
        )
    }
}
