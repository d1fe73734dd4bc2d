/*
 * Turns an incoming link or push notification into navigation inside the app's two host
 * activities. handleIntent stores the link, scheme, login identifier and query of a VIEW intent in
 * AppUtils2 and DeeplinkNavigator, after resolving it through Firebase Dynamic Links when needed.
 * handlePendingDeepLink later replays either the pending push or pathPending, and handleDeepLink
 * matches the path by substring against a fixed chain of routes. On a LoginActivity only the login
 * routes act, while on a MainActivity each route selects a tab, adds a fragment or opens a Flutter
 * route. State is shared through AppUtils2 globals, DeeplinkNavigator, shared preferences and the
 * companion fields, and clearPendingState resets the pending path after a link is handled.
 */
package app.balancehistory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.changepassword.ui.ChangePasswordFragment
import app.chat.navigation.ChatNavigatorImpl
import app.concierge.injection.ConciergeFragment
import app.deeplink.DeeplinkNavigator
import app.deeplink2.DeeplinkRouter
import app.dialog.DevicesGuideFragment
import app.identity.UserType
import app.login.LoginPresenter
import app.valrobex.ui.FragmentNavigator
import app.nav.cancelline.CancelLineNavigator
import app.nav.chooseplan.ChoosePlanNavigator
import app.nav.faq.FaqNavigator
import app.nav.main.MainNavigator
import app.nav.nonloggedin.NonLoggedInNavigator
import app.nav.selnetro.SelneTroNavigator
import app.nav.termsofuse.TermsOfUseNavigator
import app.paynow.model.PaymentFlow
import app.mirazo.ScreenTracker
import app.session.AppConfig2
import app.util.AppUtils2
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.BaseActivity
import com.accenture.valrobex.activities.LoginActivity
import com.accenture.valrobex.activities.MainActivity
import com.accenture.meutim.fragments.ChatFragment
import com.accenture.meutim.fragments.FragmentBalanceHistory
import com.accenture.meutim.fragments.LoginFragment
import com.accenture.valrobex.fragments.OfferFragment
import com.accenture.meutim.fragments.RefillFragment
import com.lanlevio.module.data.model.pushnotification.PushNotificationItem
import com.valrobex.core.manager.ProfileManager
import com.valrobex.feature.ixrevex.presentation.view.fragment.PackagesFragment
import com.valrobex.feature.promotionalpush.presentation.view.activity.PromotionalPushActivity
import com.valrobex.network.feature.toggle.SharedPreferenceToggle
import com.valrobex.network.feature.toggle.ToggleEnum
import com.valrobex.network.feature.toggle.ToggleManager
import app.profile.MyProfileFragment as AccountDataTabFragment
import com.valrobex.presentation.customerbalancehistory.view.fragment.CustomerBalanceHistoryFragment
import com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment
import com.valrobex.presentation.recharge.view.fragment.RechargeSelectBankFragment
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager
import com.google.common.base.Strings
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import java.net.URI
import java.net.URISyntaxException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Routes deep links, dynamic links and push notifications to the matching screens.
 */
class DeepLinkHandler() : BaseBusinessManager() {
    /**
     * Set by handleIntent to MSISDN or CPFCNPJ and put into the login fragment's arguments by the
     * "/login" branch of handleDeepLink, so it is null unless an intent was handled first.
     */
    private var loginType: UserType? = null
    /**
     * Holds the value parsed after "origin=" in handleDeepLink before that value is written to
     * KEY_DEEPLINK_ORIGIN.
     */
    private var deepLinkOrigin: String? = null
    /**
     * Marker searched for in a pending path, and its length is skipped to reach the first
     * character of the origin value.
     */
    val originPrefix = "origin="
    private val paramSeparator = "&"
    /**
     * Path still waiting to be routed. The constructor, handleIntent (which stores the URI query
     * here) and handlePushUrl set it, and clearPendingState resets it, so only this class can
     * change it.
     */
    var pathPending: String? = null
        private set
    /**
     * Scheme of the link being handled, compared with "valrobex" to allow login prefill, refill,
     * plan tab selection and package opening.
     */
    private var privPathScheme: String? = null
    /**
     * Stays null when the handler is built without a context, and trackPackageContract then
     * records nothing.
     */
    private var contractTracker: ScreenTracker? = null

    /**
     * Stores the host activity in the inherited context field along with a path and scheme to
     * replay. Most routing later casts this context to MainActivity or LoginActivity, so another
     * context type fails there.
     */
    constructor(context: Context?, pendingPath: String?, pathScheme: String?) : this() {
        this.context = context
        this.pathPending = pendingPath
        this.privPathScheme = pathScheme

        if (context != null)
            contractTracker = ScreenTracker(context)
    }

        /**
         * Builds a new map on each read, keyed by route name with a path fragment as value.
         * matchesKnownPath tests a link against these values, and most of them also appear as the
         * contains checks in handleDeepLink.
         */
        val pathMap: HashMap<String, String>
            get() {
                val pathMap = HashMap<String, String>()
                pathMap["pathPromotions"] = "/menu/promocoes"
                pathMap["pathLogin"] = "/login"
                pathMap["pathRepurchase"] = "/menu/meus-creditos/recarga-credito"
                pathMap["pathChat"] = "/menu/servicos/chat-online"
                pathMap["pathChatNative"] = "/menu/servicos/chat"
                pathMap["pathMyAccount"] = "/menu/minha-conta"
                pathMap["pathChangeAccountType"] = "/menu/minha-conta/gerenciar-meus-servicos-de-conta"
                pathMap["pathChangeAccountTypeDigital"] = "/menu/minha-conta/gerenciar-meus-servicos-de-conta-digital"
                pathMap["pathBalanceHistory"] = "/menu/meus-creditos/detalhamento-de-consumo"
                // The same literal string is matched again further down to open the data usage
                // view on the home screen.
                pathMap["pathDataHistory"] = "/portal/site/PortalServicos/template.PAGE/PWEB_NAVITEM_MeuPlano/?javax.portlet.tpst=4c8d1daf437f22a38d751631100000f7&javax.portlet.prp_4c8d1daf437f22a38d751631100000f7=action%3DdetailedDataPlanResource&javax.portlet.begCacheTok=com.vignette.cachetoken&javax.portlet.endCacheTok=com.vignette.cachetoken&vgnextoid=2b5a6b2266f18410VgnVCM1000001f98a80aRCRD"
                pathMap["pathProfile"] = "/menu/meu-plano"
                pathMap["pathNorteVik"] = "/menu/servicos/mudanca-de-planos"
                pathMap["pathPackages"] = "/menu/pacotes"
                pathMap["pathAlterarDados"] = "/menu/meus-dados/dados-cadastrais";
                pathMap["pathTimForMe"] = "/menu/inativo---atendimento/aplicativo/tim-pra-mim";
                pathMap["pathGuiaAparelhos"] = "/menu/guia-de-aparelhos";
                pathMap["pathStories"] = "/home/stories";
                pathMap["pathInvoice"] = "/home/tela-de-extrato-financeiro"
                pathMap["pathHUB"] = "/menu/hub"
                pathMap["pathRechargeDebit"] = "/menu/meus-creditos/recarga"
                pathMap["pathChangePaymentMethod"] = "/menu/minha-conta/alterar-forma-pagamento"
                pathMap["pathEmailConfirmation"] = "/home/validar-email-cadastrado"
                pathMap["pathCampaign1"] = "/campaign1"
                pathMap["pathCampaign2"] = "/campaign2"
                pathMap["pathBanks"] = "valrobex/banks"
                pathMap["pathBillet"] = "/menu/boleto"
                pathMap["pathOffers"] = "/menu/servicos/ofertas"
                pathMap["pathFaq"] = "/menu/servicos/faq"
                pathMap["pathTermo"] = "/menu/servicos/termo"
                pathMap["pathConcierge"] = "/menu/servicos/concierge"
                pathMap["pathDowngrade"] = "/novo/Menu/choosePlan"
                pathMap["pathCustomerService"] = "/customerService"
                pathMap["pathRecordings"] = "/recordings"
                pathMap["pathNonLoggedIn"] = "/faqLogin"
                return pathMap
            }

        /**
         * Synchronized on this handler, so two threads cannot route at the same time. Sets up the
         * origin and eSIM state first, then dispatches on the host activity type, and clears
         * pending state on every path out. A null or empty path only clears state.
         */
        @Synchronized
        fun handleDeepLink(pendingPath: String?) {
                if (pendingPath != null && pendingPath.length > 0) {
                    // Remembers the raw path globally before any branch below can clear the
                    // pending values.
                    AppUtils2.lastDeepLink = pendingPath
                    // the full link, which the create-password branches hand on after the pending state is cleared
                    val deeplinkPath = AppUtils2.deeplinkPath

                    // KEY_DEEPLINK_ORIGIN stores the origin the user came from
                    val isEsimCampaignActive = getEsimTrialFlag(context, "STATUS_ESIM_TRIAL")
                    // Three outcomes: campaign off clears pending state at once; campaign on with
                    // "origin" in the path saves that origin; otherwise the eSIM flags decide
                    // between storing "null" and opening the eSIM loading route.
                    if (!isEsimCampaignActive) {
                        // Outside the eSIM campaign: clear all pending navigation
                        clearPendingState()
                    } else if (pendingPath.contains("origin")) {
                        try {
                            // Takes the text between the last "origin=" and the next "&". For
                            // "/home?origin=sms&x=1", lastIndexOf gives 6, the start is 13, the
                            // next "&" is at 16, so "sms" is stored. If only "origin" without "="
                            // appears, the start is 0 and the result runs up to the first "&".
                            val originIndex = pendingPath.lastIndexOf(originPrefix)
                            val originStart = if (originIndex < 0) 0 else originIndex + originPrefix.length
                            val originEnd = pendingPath.indexOf(paramSeparator, originStart)
                            deepLinkOrigin = pendingPath.substring(originStart, if (originEnd < 0) pendingPath.length else originEnd)
                            SharedPreferencesManager.setString(context, SharedPreferencesEnum.KEY_DEEPLINK_ORIGIN, deepLinkOrigin!!)
                        } catch (e: Exception) {
                            // Any failure in parsing or saving is dropped here and routing goes on
                            // with the previous origin value.
                            e.message
                        }
                    } else {
                        // Reached only while the campaign flag is on and the path has no origin,
                        // so the nested trial flag check repeats that same condition.
                        if (pendingPath.contains("/esim")) {
                            if (getEsimTrialFlag(resolveActivity(context), "STATUS_ESIM_TRIAL")) {
                                if (getEsimTrialFlag(resolveActivity(context), "STATUS_LOGIN_FOR_ESIM")) {
                                    // The literal text "null" is stored as the origin, not an
                                    // absent value.
                                    SharedPreferencesManager.setString(context, SharedPreferencesEnum.KEY_DEEPLINK_ORIGIN, "null")
                                } else {
                                    // Not logged in for the eSIM flow yet: open its initial loading
                                    LoginPresenter.openFlutterRoute(context, "/esim/initial-loading")
                                }
                            } else {
                                SharedPreferencesManager.setString(context, SharedPreferencesEnum.KEY_DEEPLINK_ORIGIN, "null")
                            }
                        } else {
                            SharedPreferencesManager.setString(context, SharedPreferencesEnum.KEY_DEEPLINK_ORIGIN, "null")
                        }
                    }

                    // Picks the host by comparing simple class names. Any context that is not a
                    // MainActivity is cast to LoginActivity, so the handler must be built on one
                    // of these two activities.
                    val isMainActivity = context!!::class.java.getSimpleName() == MainActivity::class.java.getSimpleName()
                    val mainActivity = if (isMainActivity) context as MainActivity else null
                    val loginActivity = if (isMainActivity) null else context as LoginActivity

                    if (loginActivity != null) {
                        // Hands the full link saved at the start (AppUtils2.deeplinkPath), because
                        // clearPendingState below sets that global to null.
                        if (pendingPath.contains("/novo/login/cadastroNovaSenha")) {
                            val fragment = loginActivity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) as LoginFragment?
                            if (fragment != null)
                                fragment.openDeeplink(deeplinkPath)
                        } else if (pendingPath.startsWith("/login", true) && privPathScheme != null && privPathScheme == "valrobex" && !TextUtils.isEmpty(AppUtils2.msisdn)) {
                            // Prefill runs only for a "/login" path, case ignored, with the
                            // "valrobex" scheme and a non-empty AppUtils2.msisdn, and only when a
                            // fragment already sits in the container.
                            if (loginActivity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) != null) {
                                val fragment = loginActivity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) as LoginFragment?
                                loginActivity.runOnUiThread(Runnable {
                                    val bundle = Bundle()
                                    bundle.putSerializable("loginType", loginType)
                                    fragment!!.setArguments(bundle)
                                    fragment!!.setMsisdnText(AppUtils2.msisdn)
                                })
                            }
                        }
                        // On the login screen every path ends here, so no route is kept for after
                        // login.
                        clearPendingState()
                    }
                    if (mainActivity != null) {
                            // Sets the companion flag read through isDeepLinkPending, and pops the
                            // stack back to the fragment in R.id.fragments so each route starts
                            // from that screen.
                            deepLinkPending = true
                            val homeFragment = mainActivity.getSupportFragmentManager().findFragmentById(R.id.fragments)
                            if (homeFragment != null) {
                                FragmentNavigator.popBackTo(mainActivity, homeFragment)
                            }

                            // Each test is a substring match and the first hit wins, so the order
                            // matters. "recarga-credito" is tested before "recarga", "chat-online"
                            // before "chat", and the specific "/home/..." paths before the plain
                            // "/home".
                            if (pendingPath.contains("/menu/promocoes")) {
                                // Builds a push item from the path when none exists, so that
                                // handlePendingPush on the home fragment has a subject and URI to
                                // act on.
                                if (AppUtils2.pushNotificationItem == null) {
                                    AppUtils2.pushNotificationItem = PushNotificationItem()
                                    AppUtils2.pushNotificationItem.setSubject(mainActivity.getMsisdn().toString())
                                    AppUtils2.pushNotificationItem.setUri(pendingPath)
                                }
                                mainActivity.getHomeFragment().handlePendingPush()
                                mainActivity.getHomeFragment().scrollToTop()
                                mainActivity.getHomeFragment().openPromotions()
                            } else if (pendingPath.contains("/menu/meus-creditos/recarga-credito")) {
                                // Refill opens only for customers without the company flag who
                                // arrived through the "valrobex" scheme; all others stay on the
                                // reset screen.
                                if (!ProfileManager.hasCompanyFlag() && privPathScheme == "valrobex") {
                                    FragmentNavigator.addOrFindFragment(mainActivity, "Recarga", RefillFragment(), R.id.fragments)
                                }
                            } else if (pendingPath.contains("/menu/hub")) {
                                // "/menu/hub" paths are split further by their last segment in
                                // openHubDeepLink.
                                openHubDeepLink(mainActivity, pendingPath)
                            } else if (pendingPath.contains("/home/validar-email-cadastrado")) {
                                // The companion flag records the email validation before the
                                // billing flow is refreshed.
                                emailValidated = true
                                mainActivity.getHomeFragment().scrollToTop()
                                mainActivity.refreshBillingFlow()
                            } else if (pendingPath.contains("/menu/servicos/chat-online")) {
                                // Must stay above the "/menu/servicos/chat" test, which also
                                // matches every "chat-online" path.
                                FragmentNavigator.addFragment(mainActivity, "Chat", ChatFragment(), R.id.fragments)
                            } else if (pendingPath.contains("/menu/servicos/chat")) {
                                // The native chat opens only when the current push item has type
                                // "CHAT". A plain link without such a push does nothing here.
                                if (AppUtils2.pushNotificationItem != null && "CHAT" == AppUtils2.pushNotificationItem.getType()) {
                                    if (mainActivity.checkProfileFlag()) {
                                        DeeplinkNavigator.openNativeChat(context as Activity)
                                    } else {
                                        mainActivity.openChatMessage()
                                    }
                                    // Consumes the push item so the chat route is not run again
                                    // from it.
                                    AppUtils2.pushNotificationItem = null
                                }
                            } else if (pendingPath.contains("/menu/minha-conta")) {
                                // Every "/menu/minha-conta" path first selects the accounts tab,
                                // and subpaths then choose an action on the account info holder.
                                mainActivity.getBottomNavigationView().setSelectedItemId(R.id.nav_contas)

                                val accountsFragment = mainActivity.getAccountsFragment()
                                if (accountsFragment != null) {
                                    val adapter = accountsFragment.adapter
                                    if (adapter != null) {
                                        // Regular customers (no company flag, not special) may
                                        // change the payment method or the account type. Other
                                        // customers only react to the digital account type path.
                                        if (!ProfileManager.hasCompanyFlag() && !ProfileManager.isSpecialCustomer()) {
                                            // When the holder exists the action runs at once.
                                            // Otherwise flags are set on the accounts fragment so
                                            // that screen can act once its list is ready.
                                            if (pendingPath.contains("/menu/minha-conta/alterar-forma-pagamento")) {
                                                if (mainActivity.getAccountsFragment().adapter != null && adapter!!.accountInfoHolder != null) {
                                                    val holder = adapter!!.accountInfoHolder
                                                    if (holder != null) {
                                                        holder!!.openPaymentMethodChange()
                                                    }
                                                } else {
                                                    mainActivity.getAccountsFragment().hasContract = false
                                                    mainActivity.getAccountsFragment().hasCharges = true
                                                }
                                            } else if (pendingPath.contains("/menu/minha-conta/gerenciar-meus-servicos-de-conta")) {
                                                // Because this is a contains test, paths ending in
                                                // "-conta-digital" also land here for regular
                                                // customers.
                                                if (mainActivity.getAccountsFragment().adapter != null && adapter!!.accountInfoHolder != null) {
                                                    val holder = adapter!!.accountInfoHolder
                                                    if (holder != null) {
                                                        holder!!.openAccountTypeChange(true)
                                                    }
                                                } else {
                                                    mainActivity.getAccountsFragment().hasContract = true
                                                }
                                            }
                                        } else {
                                            // Company and special customers get the account type
                                            // action only through the "-digital" path. If no
                                            // holder exists yet, hasPaymentInfo is set for later.
                                            if (pendingPath.contains("/menu/minha-conta/gerenciar-meus-servicos-de-conta-digital")) {
                                                if (adapter!!.accountInfoHolder != null) {
                                                    val holder = adapter!!.accountInfoHolder
                                                    if (holder != null) {
                                                        holder!!.handleAccountTypeAction()
                                                    }
                                                } else {
                                                    mainActivity.getAccountsFragment().hasPaymentInfo = true
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (pendingPath.contains("/menu/meus-creditos/detalhamento-de-consumo")) {
                                // Either the stored preference toggle or the in-memory
                                // ToggleManager value turns on the Flutter balance history.
                                val isExtractDetailedFlutterToggle = SharedPreferenceToggle.getOption(context, ToggleEnum.EXTRACT_DETAILED_FLUTTER) || ToggleManager.extractDetailedFlutter
                                if (AppConfig2.isOffline()) {
                                    if (isExtractDetailedFlutterToggle) {
                                        // The offline flag is dropped before opening, so the
                                        // screen opens in online mode.
                                        AppConfig2.setOffline(false)
                                        LoginPresenter.openFlutterRoute(context, "/extract/balanceHistory")
                                    } else {
                                        AppConfig2.setOffline(false)
                                        mainActivity.prepareBalanceHistory()
                                        // After prepareBalanceHistory the offline flag is turned
                                        // back on only when the prepared fragment is a
                                        // FragmentBalanceHistory.
                                        AppConfig2.setOffline(mainActivity.balanceHistoryFragment is FragmentBalanceHistory)
                                        // The fragment tag follows the prepared fragment's type:
                                        // "CustomerBalanceHistoryFragment" for that class,
                                        // "FragmentBalanceHistory" for any other.
                                        FragmentNavigator.addFragment(context as MainActivity,
                                                if (mainActivity.balanceHistoryFragment is CustomerBalanceHistoryFragment) "CustomerBalanceHistoryFragment" else "FragmentBalanceHistory", mainActivity.balanceHistoryFragment, R.id.fragments)
                                    }
                                } else {
                                    if (isExtractDetailedFlutterToggle) {
                                        mainActivity.getBottomNavigationView().setSelectedItemId(R.id.nav_extrato)
                                        LoginPresenter.openFlutterRoute(context, "/extract/balanceHistory")
                                    } else {
                                        mainActivity.getBottomNavigationView().setSelectedItemId(R.id.nav_extrato)
                                        mainActivity.prepareBalanceHistory()
                                        FragmentNavigator.addFragment(context as MainActivity,
                                                if (mainActivity.balanceHistoryFragment is CustomerBalanceHistoryFragment) "CustomerBalanceHistoryFragment" else "FragmentBalanceHistory", mainActivity.balanceHistoryFragment, R.id.fragments)
                                    }
                                }
                            } else if (pendingPath.contains("/menu/meus-creditos/recarga")) {
                                // Opens the payment option screen only when the "recharge" config
                                // module is active for the profile's segment code and a home
                                // fragment exists. Otherwise the home tab is shown with a
                                // disabled-link error.
                                val moduleByName = ConfigManager.getInstance(context).getConfig2().getModuleByName("recharge")
                                if (mainActivity.getHomeFragment() != null && moduleByName != null && moduleByName.isActive(ProfileManager.getSegmentCode())) {
                                    val rechargeSelectBankFragment = RechargePaymentOptionFragment()
                                    rechargeSelectBankFragment.setCameFromHome(true)
                                    val bundle = Bundle()
                                    bundle.putString("pay", PaymentFlow.RECHARGE.toString())
                                    rechargeSelectBankFragment.setArguments(bundle)
                                    rechargeSelectBankFragment.setCameFromHome(true)
                                    // Unlike most routes, this fragment goes into
                                    // R.id.home_container rather than R.id.fragments.
                                    FragmentNavigator.addFragment(mainActivity, "RechargeSelectBankFragment", rechargeSelectBankFragment, R.id.home_container)
                                } else {
                                    mainActivity.selectHomeTab()
                                    mainActivity.showErrorSnackbar(mainActivity.getString(R.string.error_deeplink_disabled), 1)
                                }
                            } else if (pendingPath.contains("/home/tela-de-extrato-financeiro")) {
                                // Nothing to open for the financial statement path
                            } else if (pendingPath.contains("/portal/site/PortalServicos/template.PAGE/PWEB_NAVITEM_MeuPlano/?javax.portlet.tpst=4c8d1daf437f22a38d751631100000f7&javax.portlet.prp_4c8d1daf437f22a38d751631100000f7=action%3DdetailedDataPlanResource&javax.portlet.begCacheTok=com.vignette.cachetoken&javax.portlet.endCacheTok=com.vignette.cachetoken&vgnextoid=2b5a6b2266f18410VgnVCM1000001f98a80aRCRD")) {
                                // Matches the long portal path held as pathDataHistory and opens
                                // the data usage view from the home screen.
                                if (mainActivity.getHomeFragment() != null) {
                                    mainActivity.getBottomNavigationView().setSelectedItemId(R.id.nav_home)
                                    if (mainActivity.getHomeFragment().adapter != null && mainActivity.getHomeFragment().adapter.getUsageDataHolder() != null) {
                                        mainActivity.getHomeFragment().adapter.getUsageDataHolder().onDataViewLinkClick()
                                    } else {
                                        // If the home list is not built yet, the request is kept
                                        // as a flag for the home fragment to act on later.
                                        mainActivity.getHomeFragment().isDataViewPending = true
                                    }
                                }
                            } else if (pendingPath.contains("/menu/meu-plano")) {
                                // Offline, the profile screen is added as a fragment and, for a
                                // valid customer, opened on tab index 1. Online, the profile tab
                                // is selected and asked for tab 1.
                                if (AppConfig2.isOffline()) {
                                    val accountDataTabFragment = AccountDataTabFragment()
                                    if (ProfileManager.hasValidCustomer()) {
                                        val bundle = Bundle()
                                        bundle.putInt("selectedTab", 1)
                                        accountDataTabFragment.setArguments(bundle)
                                    }
                                    FragmentNavigator.addFragment(context as MainActivity, "AccountDataTabFragment", accountDataTabFragment, R.id.fragments)
                                } else {
                                    mainActivity.getBottomNavigationView().setSelectedItemId(R.id.nav_perfil)
                                    val profileFragment = mainActivity.getProfileTabFragment()
                                    if (profileFragment != null) {
                                        profileFragment.setDeepLinkTab(1)
                                    }
                                }
                            } else if (pendingPath.contains("/menu/servicos/mudanca-de-planos")) {
                                mainActivity.selectHomeTab()
                                mainActivity.getBottomNavigationView().setSelectedItemId(R.id.nav_perfil)
                                val profileFragment = mainActivity.getProfileTabFragment()
                                if (profileFragment != null) {
                                    // The plan tab is preselected only for the "valrobex" scheme.
                                    // An existing push item is always marked as a plan change.
                                    if (privPathScheme == "valrobex") {
                                        profileFragment.setDeepLinkTab(1)
                                    }
                                    AppUtils2.pushNotificationItem?.setChangePlan(true)
                                }
                            } else if (pendingPath.contains("/menu/pacotes")) {
                                // Records the package contract screen before any navigation,
                                // whether or not a home fragment exists.
                                trackPackageContract()
                                if (mainActivity.getHomeFragment() != null) {
                                    mainActivity.getBottomNavigationView().setSelectedItemId(R.id.nav_home)
                                    // For "/menu/pacotes/PCT123" the text after the last "/" is
                                    // "PCT123", which is passed to PackagesFragment under the
                                    // "ixreVex" key.
                                    if (privPathScheme == "valrobex" && pendingPath.contains("/menu/pacotes/PCT")) {
                                        val ixreVex = pendingPath.substring(pendingPath.lastIndexOf("/") + 1)
                                        // Open the selected additional package
                                        val packageFragment = PackagesFragment()
                                        val bundle = Bundle()
                                        bundle.putString("ixreVex", ixreVex)
                                        packageFragment.setArguments(bundle)
                                        FragmentNavigator.addOrFindFragment(mainActivity, "PackageFragment", packageFragment, R.id.fragments)
                                    }
                                    // The full path also goes to the usage holder. If the holder
                                    // is not ready, it is stored with isPackagePending for the
                                    // home fragment to replay.
                                    if (mainActivity.getHomeFragment().adapter != null && mainActivity.getHomeFragment().adapter.getUsageDataHolder() != null) {
                                        mainActivity.getHomeFragment().adapter.getUsageDataHolder().openPackagesFragment(pendingPath)
                                    } else {
                                        mainActivity.getHomeFragment().isPackagePending = true
                                        mainActivity.getHomeFragment().pendingPackagePath = pendingPath
                                    }
                                }
                            } else if (pendingPath.contains("/menu/meus-dados/dados-cadastrais")) {
                                // Opens the profile tab on tab index 0 for registration data.
                                mainActivity.getBottomNavigationView().setSelectedItemId(R.id.nav_perfil)
                                val profileFragment = mainActivity.getProfileTabFragment()
                                if (profileFragment != null) {
                                    profileFragment.setDeepLinkTab(0)
                                }
                            } else if (pendingPath.contains("/menu/inativo---atendimento/aplicativo/tim-pra-mim")) {
                                if (mainActivity.getHomeFragment() != null) {
                                    // openBenefitsRedeem runs first in all cases. The bottom tab
                                    // opens when the "benefits-tabBar" module is active for the
                                    // segment and the user has benefits access, the side menu is
                                    // used when only the access holds, and otherwise an error
                                    // shows.
                                    val benefitsModule = ConfigManager.getInstance(context).getConfig2().getModuleByName("benefits-tabBar")
                                    mainActivity.openBenefitsRedeem()
                                    if (benefitsModule != null && benefitsModule.isActive(ProfileManager.getSegmentCode()) && hasBenefitsAccess(mainActivity)) {
                                        mainActivity.getBottomNavigationView().setSelectedItemId(R.id.nav_benefits_reedem)
                                    } else if (hasBenefitsAccess(mainActivity)) {
                                        mainActivity.handleSideMenuItem("tim-pra-mim")
                                    } else {
                                        mainActivity.showErrorSnackbar(mainActivity.getString(R.string.error_deeplink_disabled), 1)
                                    }
                                }
                            } else if (pendingPath.contains("/menu/guia-de-aparelhos")) {
                                // Opens only when the "devices-guide" feature is enabled in the
                                // app manager's facade.
                                if (mainActivity.getBlAppManager().getFacade().isEnabled("devices-guide")) {
                                    FragmentNavigator.addFragment(context as MainActivity, "DeviceList", DevicesGuideFragment(), R.id.fragments)
                                    (context as MainActivity).trackMenuOption("{SEGMENT}-Guia-De-Aparelhos")
                                } else {
                                    mainActivity.showErrorSnackbar(mainActivity.getString(R.string.error_deeplink_disabled), 1)
                                }
                            } else if (pendingPath.contains("/home/stories")) {
                                if (mainActivity.getHomeFragment() != null) {
                                    mainActivity.getBottomNavigationView().setSelectedItemId(R.id.nav_home)
                                    mainActivity.getHomeFragment().scrollToTop()
                                    mainActivity.getHomeFragment().openStories()

                                    if (AppUtils2.pushNotificationItem == null) {
                                        AppUtils2.pushNotificationItem = PushNotificationItem()
                                        AppUtils2.pushNotificationItem.setUri(pendingPath)
                                    }
                                    // For "/home/stories/42" the story id is "42". For a bare
                                    // "/home/stories" the last segment is "stories" and no id is
                                    // set.
                                    val storiesId = pendingPath.substring(pendingPath.lastIndexOf("/") + 1)
                                    if (storiesId != "stories" && (storiesId != null && !storiesId.isEmpty())) {
                                        AppUtils2.pushNotificationItem.setStoriesId(storiesId)
                                    }
                                    // Marks the push item as a stories push and replays it, so the
                                    // home fragment opens the matching story.
                                    AppUtils2.pushNotificationItem.setStories(true)
                                    mainActivity.getHomeFragment().handlePendingPush()
                                }
                            } else if (ProfileManager.isProfileActivated() && (pendingPath.contains("/campaign1") || pendingPath.contains("/campaign2"))) {
                                // With an inactive profile, campaign paths skip this branch and
                                // reach the final else, which selects the home tab.
                                openPromotionalPush()
                            } else if (pendingPath.contains("/novo/Menu/meus-dados/consulta-protocolo")) {
                                // The protocol search screen opens through the side menu handler
                                // with the "search-protocol" key.
                                mainActivity.handleSideMenuItem("search-protocol")
                            } else if (pendingPath.contains("/home")) {
                                // Landing on home page
                                MainNavigator.openMain(context)
                                mainActivity.getHomeFragment()
                            } else if (pendingPath.contains("/novo/login/cadastroNovaSenha")) {
                                // Tells the login screen to open the create-password flow
                                val bundle = Bundle()
                                // Sent to the login screen through logout, carrying the full link
                                // saved at the start so the create-password flow can read it.
                                bundle.putBoolean("shouldOpenCreatePasswordDeeplink", true)
                                bundle.putString("deeplinkPath", deeplinkPath)
                                mainActivity.logoutToLogin(true, bundle)
                            } else if (pendingPath.contains("/novo/Menu/meus-dados/alterar-senha")) {
                                // Same toggle pattern as the balance history: preference or
                                // ToggleManager chooses Flutter over the native
                                // ChangePasswordFragment.
                                val isChangePasswordToggleEnabled = SharedPreferenceToggle.getOption(context, ToggleEnum.CHANGE_PASSWORD_FLUTTER) || ToggleManager.changePasswordFlutter
                                if (isChangePasswordToggleEnabled) {
                                    LoginPresenter.openFlutterRoute(context, "/auth/update-password")
                                } else {
                                    FragmentNavigator.addFragment(context as MainActivity, "ChangePasswordMyTimFragment", ChangePasswordFragment(), R.id.fragments)
                                }
                            } else if (pendingPath.contains("/menu/servicos/desistencia-cancelamento-de-linha")) {
                                // Line-cancellation withdrawal opens only as a Flutter route.
                                LoginPresenter.openFlutterRoute(context, "/plan/cancel_pending_request")
                            } else if (pendingPath.contains("valrobex/banks")) {
                                // Payment flow, bar code and payment choice come from the
                                // companion fields. Any of them not set before arrival is passed
                                // as null, and payMethod.toString() gives "null".
                                val rechargeSelectBankFragment = RechargeSelectBankFragment()
                                rechargeSelectBankFragment.setCameFromHome(true)
                                val bundle = Bundle()
                                bundle.putString("pay", payMethod.toString())
                                bundle.putString("barCode", barCode)
                                bundle.putString("selectPayment", selectPayment)
                                rechargeSelectBankFragment.setArguments(bundle)
                                FragmentNavigator.addFragment(mainActivity, "RechargeSelectBankFragment", rechargeSelectBankFragment, R.id.fragments)
                            } else if (pendingPath.contains("/menu/boleto")) {
                                // Bill links only switch to the accounts tab.
                                mainActivity.getBottomNavigationView().setSelectedItemId(R.id.nav_contas)
                            } else if (pendingPath.contains("/menu/servicos/ofertas")) {
                                FragmentNavigator.addFragment(context as MainActivity, "Offer", OfferFragment(), R.id.fragments)
                            } else if (pendingPath.contains("/novo/Menu/choosePlan")) {
                                // Opens the plan chooser and then pops the top fragment of
                                // R.id.fragments.
                                ChoosePlanNavigator.openChoosePlan(context)
                                FragmentNavigator.popFragment(mainActivity, R.id.fragments);
                            } else if (pendingPath.contains("/recordings")) {
                                // Same pattern as choose plan: open the screen, then pop the top
                                // fragment.
                                SelneTroNavigator.openSelneTro(context)
                                FragmentNavigator.popFragment(mainActivity, R.id.fragments)
                            } else if (pendingPath.contains("/menu/servicos/faq")) {
                                // The FAQ navigator receives the context cast to MainActivity.
                                FaqNavigator.openFaq(context as MainActivity)
                            } else if (pendingPath.contains("/menu/servicos/concierge")) {
                                // Uses ConciergeFragment.TAG with addOrFindFragment, so an
                                // existing instance under that tag can be found instead of a new
                                // one.
                                FragmentNavigator.addOrFindFragment(context as MainActivity, ConciergeFragment.TAG, ConciergeFragment(true), R.id.fragments)
                            } else if (pendingPath.contains("/menu/servicos/termo")) {
                                // Terms of use open through their own navigator with the plain
                                // context.
                                TermsOfUseNavigator.openMenu(context)
                            } else if (pendingPath.contains("/menu/servicos/cancelamento-de-linha")) {
                                // Line cancellation opens and the top fragment is popped, as for
                                // choose plan.
                                CancelLineNavigator.openCancelLine(context)
                                FragmentNavigator.popFragment(mainActivity, R.id.fragments)
                            } else if (pendingPath.contains("/esim") && getEsimTrialFlag(resolveActivity(context), "STATUS_LOGIN_FOR_ESIM") && getEsimTrialFlag(resolveActivity(context), "STATUS_ESIM_TRIAL") && !isCpfCnpjLogin(context)) {
                                mainActivity.getHomeFragment().showConsumerBottomSheet()
                            } else if (pendingPath.contains("/esim") && getEsimTrialFlag(resolveActivity(context), "STATUS_LOGIN_FOR_ESIM") && getEsimTrialFlag(resolveActivity(context), "STATUS_ESIM_TRIAL") && isCpfCnpjLogin(context)) {
                                mainActivity.getHomeFragment().showLiveBottomSheet()
                            } else if (pendingPath.contains("/customerService")) {
                                // Customer service opens through a new ChatNavigatorImpl each
                                // time.
                                val chatNavigator = ChatNavigatorImpl()
                                chatNavigator.openCustomerService(context)
                            } else if (pendingPath.contains("/faqLogin")) {
                                // The non-logged-in screen gets a fixed version string rather than
                                // one read at run time.
                                val version = "7.2.39"
                                NonLoggedInNavigator.openNonLoggedIn(context, version)
                            } else {
                                // Any path matching no route only selects the home tab.
                                mainActivity.selectHomeTab()
                            }
                            // Reached after every MainActivity route, so the path is cleared even
                            // when a route only set a pending flag.
                            clearPendingState()
                    }
                    return
                }
            // Reached only for a null or empty path.
            clearPendingState()
        }

        /**
         * Plain forward to handleDeepLink, used as the success target of short link resolution.
         */
        fun handleLink(link: String?) {
            handleDeepLink(link)
        }

        /**
         * Resolves a short link asynchronously. On success the encoded path of the resolved link
         * is routed, a null result does nothing, and a failure routes the raw link string instead.
         * The context must be an Activity, which scopes the success listener.
         */
        fun resolveShortLink(link: String?, context: Context?) {
            val shortLinkUri = Uri.parse(link)
            var intentUri: Intent? = null
            try {
                // Intent.getIntent parses the link string as an intent URI.
                intentUri = Intent.getIntent(shortLinkUri.toString())
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

            val dynamicLinks = FirebaseDynamicLinks.getInstance()
            dynamicLinks.getDynamicLink(intentUri!!).addOnSuccessListener(context as Activity) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    // Get deep link from result (may be null if no link is found)
                    val deepLink: Uri? = pendingDynamicLinkData.link
                    // encodedPath keeps percent escapes, unlike the decoded path used in
                    // registerDeepLink.
                    val path = deepLink?.encodedPath
                    handleLink(path)
                }
            }.addOnFailureListener {
                // Fall back to handling the link directly
                handleDeepLink(link)
            }
        }

        /**
         * Unlike resolveShortLink, this does not navigate. It stores the resolved path with the
         * saved scheme and msisdn in DeeplinkNavigator for later routing, and takes the query from
         * the original link rather than the resolved one.
         */
        fun resolveDynamicLink(link: Uri, context: Context?) {
            var intentUri: Intent? = null
            try {
                intentUri = Intent.getIntent(link.toString())
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

            val dynamicLinks = FirebaseDynamicLinks.getInstance()
            dynamicLinks.getDynamicLink(intentUri!!).addOnSuccessListener(context as Activity) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    // Get deep link from result (may be null if no link is found)
                    val deepLink: Uri? = pendingDynamicLinkData.link
                    val path = deepLink?.encodedPath
                    DeeplinkNavigator.setDeeplinkPending(true)
                    DeeplinkNavigator.setPath(path)
                    DeeplinkNavigator.setScheme(AppUtils2.deeplinkScheme)
                    DeeplinkNavigator.setMsisdn(AppUtils2.msisdn)
                    DeeplinkNavigator.setQuery(link.query)
                }
            }
        }

        /**
         * Chooses the hub target by the last segment of the URI path: "vas" and "vasavulso" go to
         * DeeplinkRouter with that name, and any other value selects the hub tab. An unparsable
         * path does nothing.
         */
        fun openHubDeepLink(mainActivity: MainActivity, pendingPath: String) {
            var url: URI? = null
            try {
                url = URI(pendingPath)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

            if (url != null) {
                val path = url.path
                val pathArray = path.split("/".toRegex()).toTypedArray()
                // For "/menu/hub/vas?x=1" the path is "/menu/hub/vas", the split gives "", "menu",
                // "hub", "vas", and the last element is "vas".
                val vasName = pathArray[pathArray.size - 1]

                if (vasName == "vasavulso") {
                    DeeplinkRouter.openVasAvulsoDeeplink(mainActivity, pendingPath, "vasavulso")
                } else if (vasName == "vas") {
                    DeeplinkRouter.openVasAvulsoDeeplink(mainActivity, pendingPath, "vas")
                } else {
                    mainActivity.getBottomNavigationView().setSelectedItemId(R.id.nav_hub)
                }
            }
        }

        /**
         * Resets the global full link, this handler's pending path and the navigator's pending
         * flag together. The companion deepLinkPending is not reset here.
         */
        fun clearPendingState() {
            AppUtils2.deeplinkPath = null
            pathPending = null
            DeeplinkNavigator.setDeeplinkPending(false)
        }

        /**
         * Reports the package contract screen through the tracker only when it was created in the
         * constructor.
         */
        fun trackPackageContract() {
            contractTracker?.trackErrorScreen("android/contrate-pacote")
        }

        /**
         * Acts only on a VIEW action with data. It records the full link and scheme globally,
         * stores the query as pathPending, sets the login identifier and type, and then either
         * resolves a dynamic link or registers the link directly.
         */
        fun handleIntent(intent: Intent, context: Context?) {
            val action = intent.action
            val data = intent.data

            if ("android.intent.action.VIEW" == action && data != null && data.toString() != null) {
                AppUtils2.deeplinkPath = data.toString()
                AppUtils2.deeplinkScheme = data.scheme

                // pathPending receives the query string, not the path, so later handling matches
                // route fragments against the query text.
                pathPending = data.query

                deepLinkPending = true
                // MSISDN is the default. An "msisdn" parameter wins over "cpfcnpj", and either one
                // becomes AppUtils2.msisdn.
                loginType = UserType.MSISDN
                if (data.getQueryParameter("msisdn") != null) {
                    AppUtils2.msisdn = data.getQueryParameter("msisdn")
                } else if (data.getQueryParameter("cpfcnpj") != null) {
                    AppUtils2.msisdn = data.getQueryParameter("cpfcnpj")
                    loginType = UserType.CPFCNPJ
                } else if (data.path!!.contains("/loginLive")) {
                    // A "/loginLive" path switches to CPFCNPJ even without an msisdn parameter.
                    AppUtils2.msisdn = data.getQueryParameter("cpfcnpj")
                    loginType = UserType.CPFCNPJ
                }
                AppUtils2.loginType = loginType
                privPathScheme = data.scheme
                val link = data.toString()
                // Links containing "deeplinks.example" need resolution through Firebase first, and
                // all others are recorded as they are.
                if (link.contains("deeplinks.example")) {
                    resolveDynamicLink(data, context)
                } else {
                    registerDeepLink(data)
                }
            }
        }

        /**
         * Records the decoded path, saved scheme, msisdn and query in DeeplinkNavigator and marks
         * a deep link pending there for later routing.
         */
        fun registerDeepLink(uri: Uri) {
            DeeplinkNavigator.setDeeplinkPending(true)
            DeeplinkNavigator.setPath(uri.path)
            DeeplinkNavigator.setScheme(AppUtils2.deeplinkScheme)
            DeeplinkNavigator.setMsisdn(AppUtils2.msisdn)
            DeeplinkNavigator.setQuery(uri.query)
        }

        /**
         * Synchronized like handleDeepLink. Saves the push title as origin, then sends a super
         * push to the promotional screen and any other push through its URL or URI.
         */
        @Synchronized
        fun handlePushNotification() {
            if (AppUtils2.pushNotificationItem != null) {
                saveOriginFromPush(AppUtils2.pushNotificationItem)
                // A null superPush counts as false.
                if (AppUtils2.pushNotificationItem.getSuperPush() != null && AppUtils2.pushNotificationItem.getSuperPush() == true) {
                    openPromotionalPush()
                } else {
                    handlePushUrl()
                }
            }
        }

        /**
         * Stored origin is "Push-" followed by the title, so a null title yields "Push-null".
         */
        fun saveOriginFromPush(pushNotificationItem: PushNotificationItem) {
            SharedPreferencesManager.setString(context, SharedPreferencesEnum.KEY_DEEPLINK_ORIGIN, "Push-" + pushNotificationItem.getTitle())
        }

        /**
         * A pending push item takes priority over pathPending. A pending path containing
         * "deeplinks.example" is resolved as a short link, and any other non-null path is routed
         * directly.
         */
        fun handlePendingDeepLink() {
            if (AppUtils2.pushNotificationItem != null) {
                handlePushNotification()
            } else {
                if (pathPending != null && pathPending!!.contains("deeplinks.example")) {
                    resolveShortLink(pathPending, context)
                    return
                }
                if (pathPending != null) {
                    handleDeepLink(pathPending)
                }
            }
        }

        /**
         * Returns the same context cast to BaseActivity. It must be a MainActivity or
         * LoginActivity, otherwise the cast throws.
         */
        fun resolveActivity(context: Context): Context {
            val baseActivity: BaseActivity
            if (context::class.java.getSimpleName() == MainActivity::class.java.getSimpleName()) {
                baseActivity = context as MainActivity
            } else {
                baseActivity = context as LoginActivity
            }
            return baseActivity
        }

        /**
         * Reads an eSIM trial campaign flag from the activity's preferences.
         */
        fun getEsimTrialFlag(context: Context?, flag: String): Boolean {
            // Same activity detection as resolveActivity. A null context takes the LoginActivity
            // cast.
            val baseActivity: BaseActivity
            if (context?.javaClass?.getSimpleName() == MainActivity::class.java.getSimpleName()) {
                baseActivity = context as MainActivity
            } else {
                baseActivity = context as LoginActivity
            }
            // Flags live in a private preferences file under that name, and a missing key reads as
            // false.
            val sharedPref = baseActivity.getSharedPreferences("ESIM_TRIAL_CAMPAING_STATUS", Context.MODE_PRIVATE)

            return sharedPref.getBoolean(flag, false)
        }

        /**
         * An external URL takes priority over a URI. The URL case clears the push item and opens
         * the URL, while the URI case keeps the item so branches such as promotions and stories
         * can read it during handleDeepLink.
         */
        fun handlePushUrl() {
            val url = if (Strings.isNullOrEmpty(AppUtils2.pushNotificationItem.getUrl())) "" else AppUtils2.pushNotificationItem.getUrl()
            val uri = if (Strings.isNullOrEmpty(AppUtils2.pushNotificationItem.getUri())) "" else AppUtils2.pushNotificationItem.getUri()

            if (!Strings.isNullOrEmpty(url)) {
                AppUtils2.pushNotificationItem = null
                (context as MainActivity).openPushExternalUrl(url)
            } else if (!Strings.isNullOrEmpty(uri)) {
                // Sets pathPending to the push URI before routing, and clearPendingState inside
                // handleDeepLink resets it.
                pathPending = uri
                handleDeepLink(uri)
            }
        }

        /**
         * Starts PromotionalPushActivity with the push URL, URI, body and template, plus an expiry
         * flag, then clears the push item. Returns at once when no item exists, and needs a
         * MainActivity context.
         */
        fun openPromotionalPush() {
            if (AppUtils2.pushNotificationItem == null) return
            val url = if (Strings.isNullOrEmpty(AppUtils2.pushNotificationItem.getUrl())) "" else AppUtils2.pushNotificationItem.getUrl()
            val uri = if (Strings.isNullOrEmpty(AppUtils2.pushNotificationItem.getUri())) "" else AppUtils2.pushNotificationItem.getUri()
            val body = AppUtils2.pushNotificationItem.getBody()
            val template = AppUtils2.pushNotificationItem.getTemplate()
            val promotionalPushIntent = Intent(context, PromotionalPushActivity::class.java)
            promotionalPushIntent.putExtra("url", url)
            promotionalPushIntent.putExtra("uri", uri)
            promotionalPushIntent.putExtra("body", body)
            promotionalPushIntent.putExtra("template", template)

            try {
                val now = Date()
                // The expiry is read with day, month, year, 12-hour clock hour, minutes and
                // seconds, in that order, with no separators.
                val formatter = SimpleDateFormat("ddMMyyyyhhmmss")
                val date = formatter.parse(AppUtils2.pushNotificationItem.getValidade())
                // The extra is true when the expiry lies before now. On a ParseException the extra
                // is left out.
                promotionalPushIntent.putExtra("isDateExpired", date.before(now))
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The push item is cleared before the activity starts, so the promotional screen is
            // not shown twice. 1001 is the request code passed to startActivityForResult.
            AppUtils2.pushNotificationItem = null
            (context as MainActivity).startActivityForResult(promotionalPushIntent, 1001)
        }

        /**
         * True when any one of the three benefits-redeem feature keys is enabled.
         */
        fun hasBenefitsAccess(mainActivity: MainActivity): Boolean {
            return mainActivity.getBlAppManager().getFacade().isEnabled("benefits-redeem-timblack")
                    || mainActivity.getBlAppManager().getFacade().isEnabled("benefits-redeem-pos") || mainActivity.getBlAppManager().getFacade().isEnabled("benefits-redeem")
        }

        /**
         * True when the link contains any path value from pathMap, false for null. For
         * "/menu/pacotes/PCT1" the value "/menu/pacotes" matches, and the loop checks every key
         * without stopping early.
         */
        fun matchesKnownPath(deepLink: String?): Boolean {
            val knownPaths = pathMap
            var found = false
            for (pathName in knownPaths.keys) {
                if (deepLink != null && deepLink.contains(knownPaths[pathName]!!)) {
                    found = true
                }
            }
            return found
        }

        companion object {
            @JvmField
            var emailValidated = false
            /**
             * These three are read by the "valrobex/banks" branch, which puts them into that
             * fragment's arguments.
             */
            var payMethod: PaymentFlow? = null
            var barCode: String? = null
            var selectPayment: String? = null
            /**
             * Java callers see the getter as isDeepLinkPending. handleIntent and the MainActivity
             * branch of handleDeepLink set it to true.
             */
            @get:JvmName("isDeepLinkPending")
            var deepLinkPending = false
        }
}
