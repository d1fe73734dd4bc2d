package app.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.valrobex.HubMainActivity
import com.valrobex.feature.hub.hubvasherochooseflow.HubVasHeroChooseFlowNavActivity
import com.valrobex.feature.hub.hubvasheroexchangeflow.HubVasHeroExchangeFlowNavActivity
import com.valrobex.feature.manageusagelimit.view.ui.activities.SynoRixLimitActivity
import com.valrobex.network.feature.hub.home.model.domain.HubDeeplink
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.home.model.entity.SubscribedPartnerEntity
import com.lanlevio.module.data.model.customer.UsageConsumptionObject
import com.accenture.valrobex.activities.MainActivity
import com.accenture.meutim.fragments.ChatFragment
import br.com.timbrasil.valrobex.R
import app.valrobex.ui.FragmentNavigator
import com.lanlevio.module.paynowpaymentoption.presentation.view.fragment.PayNowSelectBankFragment
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.FragmentUtil
import app.resources2.ViewIds
import app.myaccount.ui.MyAccountFragment
import app.profile.MyProfileFragment
import app.ui.helpers.CrashReporter
import app.nav.selnetro.SelneTroNavigator
import app.nav.nonloggedin.NonLoggedInNavigator
import app.nav.session.SessionManager
import app.nav.downgrade.ManageDowngradeFlowNav
import app.config3.EnvironmentUrls
import java.net.URI
import java.net.URISyntaxException

/**
 * Os deeplinks do aplicativo.
 *
 * > A melhor forma para ser compreedindo é relacionar o path com o caminho no menu celular (app),
 * > os sub-diretórios ficam acima, exemplo ...<br/>
 * - /menu/servicos/cancelamento-de-linha: Menu > Serviços > Cancelamento de linha
 * - /menu/distribuicao-limite: Menu > Distribuição de limite
 *
 * > A função mais importante é **navigate**, onde todos os deeplinks
 * > estão sendo tratados.
 *
 * > Geralmente nos casos em que seja necessário abortar o restante do deeplink, foi criada uma
 * > variable de controle local.
 */
object DeeplinkNavigator {
    /**
     * One navigator holds the pending link for the whole app. In `routes`, a repeated key keeps
     * only its last entry.
     */
        /**
         * O que vem depois do domínio.
         *
         * > Ex: /menu/servicos/cancelamento-de-linha
         */
        private var path: String? = null
        /**
         * O que vem depois da Interrogação do "path".
         */
        private var deeplinkQuery: String? = null

        /**
         * Esquema do link
         */
        private var deeplinkScheme: String? = null

        /**
         * Número de protocolo
         */
        private var protocolNumber: String? = null

        /**
         * Se o link está sendo processado ou não
         */
        private var deeplinkPending = false

        /**
         * MSISDN (Número de celular) que possui na mensagem.
         */
        private var msisdn: String? = null
        /**
         * O estado de carregamento.
         */
        private var loadingState = false

        /**
         * Instância única do navegador.
         */
        val instance: DeeplinkNavigator get() = this

        /**
         * Todas as rotas
         */
        private val routes =  hashMapOf(
                "/menu/meu-perfil/plano" to "plan_fragment",
                "/menu/meus-dados/dados-cadastrais" to "alter_data",
                "/menu/meu-perfil/excluir-dependente" to "delete_dependent",
                "/menu/meu-perfil/excluir-usuario" to "delete_user",
                "/menu/distribuicao-limite" to "consult_limit",
                "/menu/home/consumo-detalhado" to "consult_limit_detail",
                "/menu/gerenciar-internet" to "alter_limit",
                "/menu/meu-perfil/pagamento" to "alter_payment",
                "/menu/meu-perfil/plano/roaming-internacional" to "alter_roaming",
                "/menu/meu-perfil/plano/roaming-internacional" to "alter_roaming",
                "/menu/minha-conta" to "my_accounts",
                "/menu/minha-conta/alterar-forma-pagamento" to "change_account_payment_type",
                "/menu/minha-conta/gerenciar-meus-servicos-de-conta" to "account_type",

                "/menu/inativo---atendimento/aplicativo/tim-pra-mim" to "tim_to_me",
                "/menu/minha-conta/pagar-agora" to "pay_now",
                "valrobex/banks" to "pay_now_select_banks",
                "valrobex/hub" to "hub_fragment",
                "/menu/hub" to "hub_fragment",
                "/novo/Menu/meus-dados/consulta-protocolo" to "search_protocol",
                "/menu/servicos/chat-online" to "chat",
                "/menu/servicos/chat" to "chat-native",
                "/menu/menu-concierge" to "menu-concierge",

                "/menu/hub/vas" to "hub_vas_hero",
                "/menu/hub/vasavulso" to "vasavulso",
                "/novo/Menu/nativeChangeplan" to "downgrade",
                "/novo/Menu/choosePlan" to "downgrade",
                "/recordings" to "recordings",
                "/home" to "home",
                "/menu/servicos/cancelamento-de-linha" to "cancelamento-de-linha",
                "/faqLogin" to "/faqLogin",
                "/menu/servicos/cancelamento-de-linha" to "cancelamento-de-linha",
                "/customerService" to "customer-service"
        )


    /**
     * Abre a tela de gravações
     */
    fun openRecordings(activity: MainActivity) {
        SelneTroNavigator.openSelneTro(activity)
    }

    /**
     * Abrir a visualizador do protocolo<br/>
     * Esta função pode ser chamada caso a página já tenha sido criada.
     * CASO CONTRARIO utilize a função [startProtocolSearch]
     */
    fun openSearchProtocol(activity: Activity) {
        (activity as MainActivity).openProtocolSearch()
    }

    /**
     * Abrir a visualizador do protocolo
     * Esta função deve ser chamada caso a página não tenha sido criada.
     * CASO CONTRARIO utilize a função [openSearchProtocol]
     *
     * 1: Abater deeplink
     * 2: Define que o rota é consultar protocolo
     * 3: Define o número do protocolo
     * 4: Inicia aplicação
     * 5: Avisa a MainActivity que está sendo liberado por um deeplink
     * 6: Fecha a activity anterior
     */
    fun startProtocolSearch(activity: Activity, numberProtocol: String) {
        // The shared state is filled before MainActivity starts, so the new instance finds the
        // pending protocol route when it calls navigate.
        deeplinkPending = true // 1
        path = "/novo/Menu/meus-dados/consulta-protocolo" // 2
        protocolNumber = numberProtocol // 3
        val intent = Intent(activity, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION) // 4
        intent.putExtra("SEARCH_BY_PROTOCOL", true) // 5
        intent.putExtra("PROTOCOL_NUMBER", numberProtocol) // 5
        activity.startActivity(intent)
        // Finishing after startActivity leaves the new MainActivity as the screen the user returns
        // to.
        activity.finish() // 6
    }

    /**
     * Indica se há um deeplink pendente
     */
    fun isDeeplinkPending(): Boolean {
        return deeplinkPending
    }

    /**
     * Verifica se a url contém alguma das rotas conhecidas
     */
    fun matchesRoute(url: String?): Boolean = hasRoute(url)

    fun hasRoute(url: String?): Boolean {
        // Matches by substring, not equality, so "/menu/hub/vas?assetId=1" is true through
        // "/menu/hub" and "/menu/hub/vas". "/home/stories/x" is true through "/home". The url must
        // be non-null because `!!` throws on null.
        var found = false
        for (key in routes.keys) {
            if (url!!.contains(key)) {
                found = true
            }
        }
        return found
    }

    /**
     * Parse de todas as intents, processos manipulamos os path
     */
    fun parseIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
        // Marked pending for any intent, even a non-VIEW one or one without data. In that case
        // path, query and scheme keep whatever was stored before.
        deeplinkPending = true
        if (Intent.ACTION_VIEW == action && data != null) {
            path = data.path
            deeplinkQuery = data.query
            // msisdn is replaced only when the link carries one, so a value from an earlier link
            // or from setMsisdn survives a link without it.
            if (data.getQueryParameter("msisdn") != null) {
                msisdn = data.getQueryParameter("msisdn")
            }
            deeplinkScheme = data.scheme
        }
    }

    /**
     * Define se o deeplink está pendente.
     */
    fun setDeeplinkPending(deeplinkPending: Boolean) {
        // Qualified because the parameter has the same name as the property. The same applies to
        // the setters below.
        DeeplinkNavigator.deeplinkPending = deeplinkPending
    }

    /**
     * Define o path para o caminho do link que está sendo processado deeplink
     */
    fun setPath(pathQuery: String?) {
        path = pathQuery
    }

    /**
     * Define a rota do link: a rota é a do path (getRouteName procura o path em `routes`)
     */
    fun setRoute(route: String?) {
        setPath(route)
    }

    /**
     * Define o msisdn do link que está sendo processado
     */
    fun setMsisdn(pathMsisdn: String?) {
        msisdn = pathMsisdn
    }

    /**
     * Define o loadingState da aplicação
     */
    fun setLoadingState(loadingState: Boolean) {
        this.loadingState = loadingState
    }

    /**
     * Define o [deeplinkQuery]
     */
    fun setQuery(deeplinkQuery: String?) {
        this.deeplinkQuery = deeplinkQuery
    }

    /**
     * Define o [deeplinkScheme]
     */
    fun setScheme(deeplinkScheme: String?) {
        this.deeplinkScheme = deeplinkScheme
    }

    /**
     * Varifica se é Vas Avulso
     */

    fun isVasAvulso(url: String?): Boolean {
        // A malformed url is recorded and handled as not vasavulso.
        val uri = try {
            URI(url)
        } catch (exception: URISyntaxException) {
            CrashReporter.recordException(exception)
            null
        }

        // Only the last path segment counts. "/menu/hub/vasavulso?a=1" gives "vasavulso" and true;
        // "/menu/hub/vasavulso/" ends in "" and gives false.
        return uri?.path?.split("/")?.last() == "vasavulso"
    }

    /**
     * Responsável por controlar o redirecionamento para o fluxo de Vas avulso
     */
    fun handleVasDeeplink(activity: MainActivity, url: String?) {
            if (isVasAvulso(url)) {
                // Uses the stored path rather than `url`, so assetId and origin are read from that
                // value.
                openHubDeeplink(activity, path)
            } else {
                // url is a path plus query, so a host is put in front to let Uri read the query
                // parameters.
                Uri.parse("http://app.example$url")?.let { uri ->
                    // Vas Exchange
                    val assetId = uri.getQueryParameter("assetId")
                    val productId = uri.getQueryParameter("name")
                    // The image url is cut from the raw text and is not URL-decoded.
                    val popUpImageUrl = url?.let { extractUrl(it) }

                    // A link with assetId goes to the exchange flow; one without it goes to the
                    // chooser.
                    assetId?.let {
                        openVasHeroExchange(activity, assetId, productId, popUpImageUrl)
                    } ?: run {
                        openVasHeroChoose(activity)
                    }
                } ?: run {
                    openHub(activity)
                }
            }
    }

    /**
     * Redirecionamento direto para o fluxo Chooser do Vas Hero
     */
    fun openVasHeroChoose(activity: MainActivity) {
        Intent(activity, HubVasHeroChooseFlowNavActivity::class.java).apply {
            activity.startActivity(this)
        }
    }

    /**
     * Redirecionamento direto para o fluxo Exchanger do Vas Hero
     */
    fun openVasHeroExchange(activity: MainActivity, assetId: String?, productId: String?, popUpImageUrl: String?) {
        val subscribedProductsDomain = buildSubscribedProduct(assetId, productId, popUpImageUrl)
        Intent(activity, HubVasHeroExchangeFlowNavActivity::class.java).apply {
            putExtra("SERVICE_SIGNED_ARG", subscribedProductsDomain)
            activity.startActivity(this)
        }
    }

    /**
     * Abre o Hub repassando o assetId e a origem do link
     */
    fun openHubDeeplink(activity: MainActivity, url: String?) {
        val intent = Intent(activity, HubMainActivity::class.java)
        val assetId = instance.getQueryParam(url, "assetId")
        val origin = instance.getQueryParam(url, "origin")
        intent.putExtra("bundle_deeplink", HubDeeplink(assetId, origin))
        activity.startActivity(intent)
    }

    /**
     * termsUrl is the catalog url followed by assetId and ".png". A null assetId goes into the
     * string template as the text "null".
     */
    fun buildSubscribedProduct(assetId: String?, productId: String?, popUpImageUrl: String?): SubscribedProductDomain {
        return SubscribedProductDomain(
                partner = SubscribedPartnerEntity(url = popUpImageUrl),
                icon = "${EnvironmentUrls.getCatalogUrl()}${assetId}.png",
                assetId = assetId,
                name = productId
        )
    }

    /**
     * Extrai o valor entre "url=" e "&name="; retorna null se o link não os possuir
     */
    fun extractUrl(s: String): String? {
        val initialIndex = s.indexOf("url=")
        val finalIndex = s.indexOf("&name=")

        // Both markers are required, and "&name=" must not start before the value does. This keeps
        // the substring range valid and gives "" when "&name=" follows "url=" directly.
        if (initialIndex < 0 || finalIndex < initialIndex + 4) {
            return null
        }

        // Example: "?url=img&name=x" has "url=" at 1 and "&name=" at 8, so the value is
        // substring(5, 8) = "img".
        return s.substring(
                initialIndex + 4,
                finalIndex
        )
    }

    /**
     * Identifica a rota do link atual
     */
    fun getRouteName(): String? {
        // Exact lookup, unlike hasRoute: a path with a trailing slash or any extra segment gives
        // null. A null path looks up "", which is not a key.
        return routes[path ?: ""]
    }

    /**
     * Recupera o número de protocolo
     */
    fun getProtocolNumber(): String? {
        return protocolNumber
    }

    /**
     * Recupera o path
     */
    fun getPath(): String? {
        return path
    }

    /**
     * Recupera um parâmetro de query do path informado.
     */
    fun getQueryParam(path: String?, queryToSearch: String): String? {
        // The host prefix lets a bare path with a query parse as a hierarchical URI. A path
        // without "?" or without the key gives null.
        return Uri.parse("https://app.example".plus(path))
                .getQueryParameter(queryToSearch)
    }

    /**
     *  Trata o deeplink pendente de acordo com a rota ou o path
     */
    fun navigate(activity: Activity) {
        // Screens are opened only from MainActivity. Elsewhere the routes either do nothing or
        // relaunch MainActivity with the link still pending.
        val finishDeeplink = activity is MainActivity
        // Repassa o estado de carregamento para a MainActivity
        if (finishDeeplink) {
            (activity as MainActivity).setPaymentShown(loadingState)
        }

        // Rota alem de estar ativa, identifica se deve ser chamada pelo activity ou apenas
        // informar
        var route = getRouteName()
        // A route runs once: on the main screen the link is done once it runs, but the plan and
        // payment routes keep it pending until the profile screen resumes (handleFragmentResume).
        if (finishDeeplink && route != "plan_fragment" && route != "alter_payment") {
            deeplinkPending = false
        }
        // handleRoute runs only when the current path is an exact key of `routes`. Its result
        // decides whether the substring-based fallbacks below are tried.
        val routeResponse = route != null && handleRoute(activity, route, finishDeeplink)
        // Vamos trabalhar com a rota OU o path, as rotas devem estar quando a ação é dentro da
        // aplicação
        val internalPath = path
        
        // Fallback paths are tried only when no route ran. "hub_vas_hero" and
        // "pay_now_select_banks" are in `routes` but have no branch in handleRoute, so they also
        // end up here: exact "/menu/hub/vas" goes to handleVasDeeplink.
        if (!routeResponse) {

            // Proximos links que NÂO precisam de rotas
            // /novo/Menu/nativeChangeplan
            if (finishDeeplink && internalPath != null && internalPath.contains("/novo/Menu/nativeChangeplan")) {
                openDowngrade(activity as MainActivity)
            }

            // This is a separate `if`, not an `else` of the nativeChangeplan check, so a path
            // containing both texts runs both handlers. The stories check below is the `else` of
            // this one.
            if (finishDeeplink && internalPath != null && internalPath.contains("/menu/hub/vas")) {
                handleVasDeeplink(activity as MainActivity,
                        if (deeplinkQuery.isNullOrEmpty()) internalPath else "$internalPath?$deeplinkQuery")
            }

            // Stories
            else if (finishDeeplink && internalPath != null && internalPath.contains("/home/stories")) {
                handleStories(activity)
            }
        }

        // Após terminar de trabalhar com as rotas, as variaveis de controle serão resetadas
        loadingState = false

        // Desliga o progresso caso tenha iniciado e for o deeplink finalizado
        if (finishDeeplink) {
            (activity as MainActivity).setPaymentShown(false)
        }
    }

    /**
     * Responsável pelo redirecionamento.
     */
    private fun handleRoute(activity: Activity, route: String, finishDeeplink: Boolean): Boolean {
        // Every listed route returns true even when it opened nothing because the activity is not
        // MainActivity. That still stops navigate from trying the fallback paths.
        when (route) {
            "home" -> {
                if(finishDeeplink) {
                    (activity as MainActivity).navigateHome()
                }
                return true
            }
            "chat" -> {
                if (finishDeeplink) {
                    openOnlineChat(activity)
                } else {
                    SessionManager.getActivatedAndAuthnUserId()
                }
                return true
            }
            "chat-native" -> {
                if (finishDeeplink) {
                    openNativeChat(activity)
                }
                return true
            }
            "menu-concierge" -> {
                if (finishDeeplink) {
                    openConcierge(activity)
                }
                return true
            }
            "consult_limit", "alter_limit" -> {
                // Only a master on MainActivity opens the limit screen and clears the pending
                // flag. Any other case relaunches MainActivity (with the link still pending when
                // the current activity is not one) and finishes the current activity.
                if (finishDeeplink && ProfileManagerFamily.isMaster()) {
                    openSynoRixLimit(activity)
                    deeplinkPending = false
                } else {
                    openMainWithDeeplink(activity)
                }
                return true
            }
            "plan_fragment" -> {
                if (finishDeeplink) {
                    openPlan(activity)
                }
                return true
            }
            "alter_payment" -> {
                if (finishDeeplink) {
                    if (ProfileManagerFamily.isFamilyPos()) {
                        openPaymentOptions(activity as MainActivity)
                    } else {
                        openPlan(activity)
                    }
                }
                return true
            }
            "delete_dependent", "delete_user", "alter_roaming" -> {
                if (finishDeeplink && ProfileManagerFamily.isMaster()) {
                    // The flag is set before and again after openPlan, so it is true on return
                    // whatever openPlan does to it. handleFragmentResume needs it for the delete
                    // routes.
                    deeplinkPending = true
                    (activity as MainActivity).setInProgress(true)
                    openPlan(activity)
                    deeplinkPending = true
                }
                return true
            }
            "alter_data" -> {
                if (finishDeeplink) {
                    (activity as MainActivity).setInProgress(true)
                    openAlterData(activity)
                } else {
                    openMainWithDeeplink(activity)
                }
                return true
            }
            "pay_now", "account_type", "my_accounts" -> {
                // Runs without the finishDeeplink check, because openAccountsIfAllowed checks for
                // MainActivity and family master itself.
                openAccountsIfAllowed(activity)
                return true
            }
            "change_account_payment_type" -> {
                if (finishDeeplink && ProfileManagerFamily.isFamilyMaster()) {
                    // The barcode flag is set before the tab switch so MyAccountFragment finds it
                    // when it is shown.
                    MyAccountFragment.hasLoadedBarcode = true
                    openMyAccounts(activity)
                }
                return true
            }
            "tim_to_me" -> {
                if (finishDeeplink) {
                    (activity as MainActivity).openBenefits()
                }
                return true
            }
            "search_protocol" -> {
                if (finishDeeplink) {
                    openSearchProtocol(activity)
                }
                return true
            }
            "hub_fragment" -> {
                if (finishDeeplink) {
                    openHub(activity)
                }
                return true
            }
            "vasavulso" -> {
                // The hub needs assetId and origin from the query, so without one nothing opens.
                // Path and query are joined again because they were stored apart.
                if (finishDeeplink && !deeplinkQuery.isNullOrEmpty()) {
                    openHubDeeplink((activity as MainActivity), "$path?$deeplinkQuery")
                }
                return true
            }
            "/faqLogin" -> {
                if (finishDeeplink) {
                    // A missing version name is passed on as "".
                    val packageVersion = (activity as MainActivity)
                            .getDigitalInfo()?.versionName ?: ""
                    NonLoggedInNavigator
                            .openNonLoggedIn(activity, packageVersion)
                }
                return true
            }
            "cancelamento-de-linha" -> {
                if (finishDeeplink) {
                    (activity as MainActivity).initTracking()
                }
                return true
            }
            "customer-service" -> {
                if (finishDeeplink) {
                    (activity as MainActivity).startSessionCheck()
                }
                return true
            }
            "recordings" -> {
                if (finishDeeplink) {
                    openRecordings(activity as MainActivity)
                }
                return true
            }
            "downgrade" -> {
                if (finishDeeplink) {
                    openDowngrade(activity as MainActivity)
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Navega para a tela de selecionar o banco quando a rota for pay_now_select_banks.
     */
    fun navigateToSelectBank(activity: Activity, bar: String?, cameFromHome: Boolean?, cameFromIxreVex: Boolean?) {
        // Requires the exact route, a MainActivity and a family master; otherwise nothing happens.
        if (getRouteName() == "pay_now_select_banks" && activity is MainActivity && ProfileManagerFamily.isFamilyMaster())  {
            showSelectBankFragment(activity, bar, cameFromHome, cameFromIxreVex)
        }
    }

    /**
     * Função para realizar o redirecionamento de fragment ou redirecionar para a activity correta.
     */
    fun handleFragmentResume(fragment: Fragment, isNot4G: MutableList<UsageConsumptionObject>? = null) {
        // Nothing to do when the stored path has no route.
        val route = (getRouteName() ?: return)

        when(route) {
            "plan_fragment" -> {
                // The pending flag stays set until a MyProfileFragment resumes, so other fragments
                // leave the plan route waiting.
                if (fragment is MyProfileFragment) {
                    showPlanFragment(fragment)
                    deeplinkPending = false
                }
            }
            "alter_payment", "delete_payment", "save_payment" -> {
                if (fragment is MyProfileFragment && ProfileManagerFamily.isMaster()) {
                    showPaymentFragment(fragment)
                } else if (fragment is MyProfileFragment) {
                    showPlanFragment(fragment)
                }
                // The pending flag is cleared for these routes on the first resumed fragment,
                // whichever branch ran.
                deeplinkPending = false
            }
            "delete_dependent", "delete_user" -> {
                if (ProfileManagerFamily.isMaster()) {
                    showFamilyProfile(fragment)
                } else {
                    openMainWithDeeplink(fragment.requireActivity())
                }
                deeplinkPending = false
            }
            "change_account_payment_type" -> {
                if (fragment.requireActivity() is MainActivity
                        && ProfileManagerFamily.isFamilyMaster()) {
                    MyAccountFragment.hasLoadedBarcode = true
                    openMyAccounts(fragment.requireActivity())
                }
            }
            "pay_now" -> {
                if (fragment is MyAccountFragment) {
                    fragment.markAdapterComplete()
                }
            }
        }
    }

    //region Deeplink operation

    /**
     * Historias
     */
    fun handleStories(activity: Activity) {
        var path = this.path
        // Example: "/home/stories/abc" gives the id "abc". "/home/stories" leaves "stories", which
        // means no story id, and is ignored.
        path = path?.substringAfterLast('/')

        if (path != "stories" && path != null) {
            openStories(activity, path)
        }
    }

    /**
     * Abre o fragment de seleção de banco na [MainActivity].
     */
    fun showSelectBankFragment(activity: MainActivity?, bar: String?, cameFromHome: Boolean?, cameFromIxreVex: Boolean?) {
        val payNowSelectBankFragment = PayNowSelectBankFragment()
        // Optional arguments are passed only when given, so the fragment keeps its own defaults
        // for nulls.
        cameFromHome?.let { payNowSelectBankFragment.setCameFromHome(it) }
        cameFromIxreVex?.let { payNowSelectBankFragment.setCameFromIxreVex(it) }
        val bundle = Bundle()
        bar?.let {
            bundle.putString("barcode", it)
        }
        payNowSelectBankFragment.arguments = bundle
        // With a null activity the fragment is built but never shown.
        activity?.let {
            FragmentUtil().navigateTo(it, "RechargeSelectBankFragment", payNowSelectBankFragment, ViewIds.fl_fragments)
        }
    }

    /**
     * Iniciar fluxo de visualização de story
     */
    fun openStories(activity: Activity, storiesId: String) {
        (activity as MainActivity).saveStoriesId(storiesId)
    }

    /**
     * Iniciar fluxo de redirecionamento para chat online: without a support tab, the web chat where the chat-online
     * module is on for the line's segment (as DeepLinkHandler opens it); otherwise MainActivity.openChat.
     */
    fun openOnlineChat(activity: Activity) {
        if ((activity as MainActivity).bottomNavigationView.menu.findItem(R.id.nav_support) == null && activity.isChatOnlineActive()) {
            FragmentNavigator.addFragment(activity, "Chat", ChatFragment(), R.id.fragments)
        } else {
            activity.openChat()
        }
    }

    /**
     * Iniciar fluxo de redirecionamento para chat nativo
     */
    fun openNativeChat(activity: Activity) {
        (activity as MainActivity).openChatMessage()
    }

    /**
     * Iniciar fluxo de redirecionamento para o concierge
     */
    fun openConcierge(activity: Activity) {
        (activity as MainActivity).checkConciergeMenu(activity)
    }

    /**
     * Iniciar fluxo de redirecionamento para gerenciamento de limite de uso
     */
    fun openSynoRixLimit(activity: Activity) {
        // The result comes back to the activity's onActivityResult with this request code.
        activity.startActivityForResult(Intent(activity, SynoRixLimitActivity::class.java),
                9383)
    }

    /**
     * Iniciar fluxo de redirecionamento para o Alterar dados
     */
    fun openAlterData(activity: Activity) {
        (activity as MainActivity).refreshProfileTab()
    }

    /**
     * Realizar o redirecionamento para a página de downgrade
     */
    fun openDowngrade(activity: MainActivity) {
        ManageDowngradeFlowNav.open(activity)
    }

    /**
     * Redirecionamento para o Family & Friends
     */
    fun showFamilyProfile(fragment: Fragment) {
        (fragment as MyProfileFragment).showScreen("family")
    }

    /**
     * Redirecionamento para o Hub
     */
    fun openHub(activity: Activity) {
        (activity as MainActivity).selectTabByName("hub")
    }

    fun openAccountsIfAllowed(activity: Activity) {
        if (activity is MainActivity && ProfileManagerFamily.isFamilyMaster()) {
            openMyAccounts(activity)
        }
    }

    /**
     * Realizar o redirecionamento para a página principal
     */
    fun openMainWithDeeplink(activity: Activity) {
        // Path and route are not put in the intent. The relaunched MainActivity reads them from
        // the shared companion state, so only the flag and msisdn travel as extras.
        val intent = Intent(activity, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra("deeplink", true)
        intent.putExtra("deeplink_msisdn", msisdn)
        activity.startActivity(intent)
        // Finishing replaces the current activity instead of stacking a second screen on top of
        // it.
        activity.finish()
    }

    /**
     * Realizar o redirecionamento para a página dinâmica
     */
    fun openDynamicLink(activity: Activity, pathString: String) {
        // The path is stored before launch so navigate in the new MainActivity resolves this link.
        // It is also sent as the "dynamic_link" extra.
        this.path = pathString
        val intent = Intent(activity, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra("deeplink", true)
        intent.putExtra("deeplink_msisdn", msisdn)
        intent.putExtra("dynamic_link", pathString)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Abrir a visualizador de Minha Conta
     */
    fun openMyAccounts(activity: Activity) {
        (activity as MainActivity).selectTabByName("myaccounts")
    }

    /**
     * Abrir a visualizador de opçoes de pagamento<br/>
     */
    fun openPaymentOptions(activity: MainActivity) {
        activity.showMyAccounts()
    }

    /**
     * Iniciar fluxo de redirecionamento para o dados do pacote
     */
    fun openPlan(activity: Activity) {
        (activity as MainActivity).refreshPaymentTab()
    }

    /**
     * Iniciar fluxo de redirecionamento para os métodos de pagamentos
     */
    fun showPaymentFragment(fragment: Fragment) {
        (fragment as MyProfileFragment).showScreen("payment")
    }

    /**
     * Iniciar fluxo de redirecionamento para o dados do pacote
     */
    fun showPlanFragment(fragment: Fragment) {
        (fragment as MyProfileFragment).showScreen("plan")
    }

    //endregion
}
