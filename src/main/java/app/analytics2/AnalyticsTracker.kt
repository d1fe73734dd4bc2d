/*
 * Sends analytics events through a FirebaseTracker that is built lazily and only when a Context
 * was given, so with a null context every method does nothing. Each tracking method makes one
 * logEvent call with a fixed event name and parameter name, a parameter value built from a prefix
 * plus colon- and dash-joined parts, a screen name, and the plan label read from CustomerSession
 * at call time. Free-text parts usually go through resolveName, which hands them to the tracker's
 * slugify. Some arguments are inserted exactly as given. The methods share no state apart from the
 * tracker, and calls need no particular order.
 */
package app.analytics2

import android.content.Context
import app.analytics.base.FirebaseTracker
import app.session.CustomerSession

class AnalyticsTracker(private val context: Context?) {

    /**
     * The tracker is created on first access, not when the object is constructed. A null context
     * leaves it null for good, so every tracker?.let block and clear() is skipped.
     */
    private val tracker: FirebaseTracker? by lazy {
        context?.let { FirebaseTracker(it) }
    }

    /**
     * Returns null when there is no tracker. Every caller uses it only inside tracker?.let, where
     * the tracker exists, so slugify always runs there. Its result is put into a string template,
     * where a null result would show up as the text "null".
     */
    private fun resolveName(name: String?) = tracker?.slugify(name)

    /** Resets the tracking state: the default parameters of earlier events. */
    fun clear() {
        tracker?.clearDefaultParameters()
    }

    /**
     * Fixed value "Loja:Inicio" on screen "Loja". The plan label is read again on every call, so a
     * plan change shows in later events.
     */
    fun trackStoreHome() {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Loja:Inicio",
                screenName = "Loja",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * Same event as trackStoreHome but with value "Loja:Assinatura" and screen "Assinaturas".
     */
    fun trackSubscriptionsStore() {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Loja:Assinatura",
                screenName = "Assinaturas",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    fun trackCategories() {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Loja:Categorias",
                screenName = "Loja",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * Produces exactly the same event as trackCategorySelected. For an item "Filmes", the value is
     * "Loja:Categorias-" followed by whatever slugify returns for "Filmes".
     */
    fun trackCategoryList(itemSelected: String) {
        tracker?.let {
            val parameterValue = "Loja:Categorias-${resolveName(itemSelected)}"

            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = parameterValue,
                screenName = "Loja",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    fun trackCategorySelected(session: String) {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Loja:Categorias-${resolveName(session)}",
                screenName = "Loja",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * Adds the suffix "-Voltar" after the resolved session. For session s, the value is
     * "Loja:Categorias-<slug of s>-Voltar".
     */
    fun trackCategoryBack(session: String) {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Loja:Categorias-${resolveName(session)}-Voltar",
                screenName = "Loja",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * itemSelected may be null. It is still passed to slugify, and the screen is "Contratacao"
     * rather than "Loja".
     */
    fun trackContractBack(itemSelected: String?) {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Contratacao:${resolveName(itemSelected)}-Voltar",
                screenName = "Contratacao",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * The item comes before the offer in the value, the reverse of the argument order. For
     * example, offer "A" and item "B" give "Loja:<slug B>-<slug A>".
     */
    fun trackStoreOffer(offer: String, itemSelected: String?) {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Loja:${resolveName(itemSelected)}-${resolveName(offer)}",
                screenName = "Loja",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    fun trackCategoryOffer(session: String, offer: String) {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Loja:Categorias-${resolveName(session)}-${resolveName(offer)}",
                screenName = "Loja",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    fun trackViewAll(value: String) {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Loja:${resolveName(value)}-Ver-Todos",
                screenName = "Loja",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * A screen_view event with a null screenName. The screen's own name, "Loja" by default, goes
     * through resolveName as the parameter value.
     */
    fun trackScreen(value: String = "Loja") {
        tracker?.let {
            it.logEvent(
                eventName = "screen_view",
                parameterName = "Nome_Da_Tela",
                parameterValue = resolveName(value),
                screenName = null,
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * Screen view of an offer's detail (the contract screen whose events trackOfferContract sends).
     */
    fun doOfferScreenView() {
        trackScreen("Contratacao")
    }

    /**
     * Unlike trackScreen("Assinaturas"), this sends the literal "Assinaturas" without passing it
     * through slugify.
     */
    fun trackSubscriptions() {
        tracker?.let {
            it.logEvent(
                eventName = "screen_view",
                parameterName = "Nome_Da_Tela",
                parameterValue = "Assinaturas",
                screenName = null,
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * The value is "Loja:Pesquisa-<slug session>-<slug offer>", with the session first.
     */
    fun trackSearch(session: String, offer: String) {
        tracker?.let {
            val parameterValue = "Loja:Pesquisa-${resolveName(session)}-${resolveName(offer)}"

            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = parameterValue,
                screenName = "Loja",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * The value is "Loja:Oferta-Principal-<slug value>".
     */
    fun trackMainOffer(value: String) {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Loja:Oferta-Principal-${resolveName(value)}",
                screenName = "Loja",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * Neither argument goes through resolveName. The button name comes first: nameButton "Assinar"
     * with offer "X" gives "Contratacao:Assinar-X".
     */
    fun trackOfferContract(offer: String, nameButton: String) {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Contratacao:$nameButton-$offer",
                screenName = "Contratacao",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * Only itemName is slugified. session, contractionName and event are inserted as given, and a
     * null one shows as "null" in the value.
     */
    fun trackContractDetail(session: String, itemName: String?, contractionName: String?, event: String?) {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Contratacao:$session-${resolveName(itemName)}-$contractionName-$event",
                screenName = "Contratacao",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * Builds the same value as trackVasContract; only the event name "contratacao_vas" differs. In
     * the value the offer comes before the contract type, the reverse of the parameter order.
     */
    fun trackVasContractShared(categoryName: String?, typeContractName: String?, offerName: String?, event: String?) {
        tracker?.let {
            it.logEvent(
                eventName = "contratacao_vas",
                parameterName = "Disparos",
                parameterValue = "Contratacao-Vas:${resolveName(categoryName)}-$offerName-$typeContractName-$event",
                screenName = "Contratacao",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * Identical to trackVasContractShared except for the event name "events_app".
     */
    fun trackVasContract(categoryName: String?, typeContractName: String?, offerName: String?, event: String?) {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Contratacao-Vas:${resolveName(categoryName)}-$offerName-$typeContractName-$event",
                screenName = "Contratacao",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * The value is the resolved category, the offer and the contract type, followed by
     * "-Sucesso-Sair". The offer and type are not slugified.
     */
    fun trackContractSuccess(categoryName: String?, typeContractName: String?, offerName: String?) {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Contratacao:${resolveName(categoryName)}-$offerName-$typeContractName-Sucesso-Sair",
                screenName = "Contratacao",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }

    /**
     * The value starts with "Contratacao" but the screen is "Loja". Only typeContractName is
     * slugified, and the value ends in "-Assinar".
     */
    fun trackSubscribe(typeContractName: String?, paymentType: String, itemName: String?) {
        tracker?.let {
            it.logEvent(
                eventName = "events_app",
                parameterName = "Disparos",
                parameterValue = "Contratacao:${resolveName(typeContractName)}-$paymentType-$itemName-Assinar",
                screenName = "Loja",
                planName = CustomerSession.instance.getPlanLabel()
            )
        }
    }
}
