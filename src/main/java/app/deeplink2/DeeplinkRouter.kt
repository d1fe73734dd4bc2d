package app.deeplink2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.balancehistory.ConfigManager
import app.config3.EnvironmentUrls
import app.valrobex.ui.FragmentNavigator
import app.paynow.model.PaymentFlow
import br.com.timbrasil.valrobex.R
import com.accenture.valrobex.activities.MainActivity
import com.valrobex.HubMainActivity
import com.valrobex.core.manager.ProfileManager
import com.valrobex.feature.hub.hubvasherochooseflow.HubVasHeroChooseFlowNavActivity
import com.valrobex.feature.hub.hubvasheroexchangeflow.HubVasHeroExchangeFlowNavActivity
import com.valrobex.network.feature.hub.home.model.domain.HubDeeplink
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain
import com.valrobex.network.feature.hub.home.model.entity.SubscribedPartnerEntity
import com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment

/**
 * Routes deeplink paths to the matching screens of {@link MainActivity}.
 */
object DeeplinkRouter {

    /** Copied into {@code MainActivity.forceRedirect} while a deeplink is routed. */
    @JvmField
    var forceRedirect: Boolean = false

    fun setForceRedirect(value: Boolean) {
        forceRedirect = value
    }

    /**
     * Matches the path against {@link DeeplinkPath} and invokes the corresponding
     * navigation helper.
     */
    fun route(activity: MainActivity, path: String) {
        // The flag is copied before dispatch and cleared on both sides afterward, so a forced
        // redirect applies to this one routing only. This also holds when no path matches.
        activity.forceRedirect = forceRedirect

        val matched = DeeplinkPath.fromPath(path)
        when (matched) {
            DeeplinkPath.PATH_INVOICES -> selectBillsTab(activity)
            DeeplinkPath.PATH_RECHARGE -> openRechargeScreen(activity)
            DeeplinkPath.PATH_HUB -> selectHubTab(activity)
            DeeplinkPath.PATH_MY_PLAN -> openProfileTab(activity)
            DeeplinkPath.PATH_TIM_PRA_MIM -> openPlanIfEnabled(activity)
            DeeplinkPath.PATH_HUB_VAS -> openVasHeroLink(activity, path)
            null -> { /* no-op: unknown deeplink path */ }
        }
        forceRedirect = false
        activity.forceRedirect = false
    }

    /**
     * Selects the "Conta" tab of the MainActivity bottom navigation.
     */
    fun selectBillsTab(activity: MainActivity) {
        activity.bottomNavigationView.selectedItemId = R.id.nav_contas
    }

    /**
     * Selects the "Hub" tab of the MainActivity bottom navigation.
     */
    fun selectHubTab(activity: MainActivity) {
        activity.bottomNavigationView.selectedItemId = R.id.nav_hub
    }

    /**
     * Opens the profile tab and pre-selects the plan sub-tab.
     */
    fun openProfileTab(activity: MainActivity) {
        activity.bottomNavigationView.selectedItemId = R.id.nav_perfil
        // This runs after the tab switch. If profileTabFragment is null, the tab still changes but
        // the plan sub-tab (index 1) is not preselected.
        activity.profileTabFragment?.setDeepLinkTab(1)
    }

    /**
     * Opens the recharge payment option screen.
     */
    fun openRechargeScreen(activity: MainActivity) {
        val rechargeFragment = RechargePaymentOptionFragment()
        rechargeFragment.setCameFromHome(true)
        val args = Bundle()
        // The payment option screen receives the flow as the enum name string under "pay".
        args.putString("pay", PaymentFlow.RECHARGE.toString())
        rechargeFragment.arguments = args
        FragmentNavigator.addFragment(activity, "RechargeSelectBankFragment", rechargeFragment, R.id.home_container)
    }

    /**
     * Opens the benefits-redeem screen when the home screen exists, the "benefits-tabBar"
     * module is active for the user's segment and a benefits-redeem access is granted.
     */
    fun openPlanIfEnabled(activity: MainActivity) {
        if (activity.homeFragment != null) {
            val module = ConfigManager.getInstance(activity).config2.getModuleByName("benefits-tabBar")
            // The checks short-circuit, so access is only queried when the module exists and is
            // active for the current segment code.
            if (module != null && module.isActive(ProfileManager.segmentCode) && hasBenefitsRedeemAccess(activity)) {
                activity.openBenefitsRedeem()
            }
        }
    }

    /**
     * Dispatches the VAS hero deeplink to the exchange flow when it carries an assetId,
     * otherwise to the choose flow.
     *
     * @param rawUrl the deeplink path and query (may be null)
     */
    fun openVasHeroLink(activity: MainActivity, rawUrl: String?) {
        // A scheme and host are prefixed so the path can be parsed as a hierarchical URI and its
        // query read. For example, "/menu/hub/vas?assetId=42&url=x&name=y" yields assetId "42",
        // urlParam "x" and a deeplink of "x&name=y".
        val uri: Uri? = Uri.parse("http://carrier.example$rawUrl")
        if (uri != null) {
            val assetId = uri.getQueryParameter("assetId")
            val name = uri.getQueryParameter("name")
            // extractUrlParam is used only when a name is present. "url=" and "&name=" may come
            // in either order in rawUrl.
            val urlParam: String? = if (rawUrl != null && name != null) {
                extractUrlParam(rawUrl)
            } else if (rawUrl != null) rawUrl else ""

            if (assetId != null) {
                openVasExchangeFlow(activity, assetId, name, urlParam, rawUrl?.substringAfter("url="))
            } else {
                openVasChooseFlow(activity)
            }
        } else {
            selectHubTab(activity)
        }
    }

    /**
     * Opens the hub for a "vasavulso" deeplink, otherwise the VAS hero choose flow.
     */
    fun openVasAvulsoDeeplink(main: MainActivity, url: String?, vashero: String?) {
        // Only the exact value "vasavulso" opens the hub. Null or any other value goes to the
        // choose flow.
        if ("vasavulso" == vashero) {
            val hubDeeplinkActivity = Intent(main, HubMainActivity::class.java)
            hubDeeplinkActivity.putExtra("bundle_deeplink",
                    HubDeeplink(getQueryParameter2(url, "assetId"), getQueryParameter2(url, "origin")))
            main.startActivity(hubDeeplinkActivity)
        } else {
            main.startActivity(Intent(main, HubVasHeroChooseFlowNavActivity::class.java))
        }
    }

    // ----------------------------------------------------------------------------------------
    // Helpers
    // ----------------------------------------------------------------------------------------

    fun getQueryParameter2(url: String?, parameterName: String): String? =
            Uri.parse(url).getQueryParameter(parameterName)

    /** Returns the text between "url=" and the following "&name=", or the end of rawUrl. */
    fun extractUrlParam(rawUrl: String): String {
        val start = rawUrl.indexOf("url=") + 4
        val end = rawUrl.indexOf("&name=", start)
        return rawUrl.substring(start, if (end < 0) rawUrl.length else end)
    }

    /**
     * Any one of the three access keys is enough, and the checks stop at the first granted key.
     */
    fun hasBenefitsRedeemAccess(main: MainActivity): Boolean =
            main.blAppManager.getFacade().isEnabled("benefits-redeem-timblack") ||
                    main.blAppManager.getFacade().isEnabled("benefits-redeem-pos") ||
                    main.blAppManager.getFacade().isEnabled("benefits-redeem")

    fun buildSubscribedProduct(assetId: String, name: String?, urlParam: String?, rawUrl: String?): SubscribedProductDomain {
        return SubscribedProductDomain(
            assetId = assetId,
            name = name,
            icon = EnvironmentUrls.getCatalogUrl() + assetId + ".png",
            partner = SubscribedPartnerEntity(null,
                    null,
                    urlParam,
                    null),
            path = rawUrl,
        )
    }

    fun openVasChooseFlow(activity: MainActivity) {
        activity.startActivity(Intent(activity, HubVasHeroChooseFlowNavActivity::class.java))
    }

    fun openVasExchangeFlow(
        activity: MainActivity,
        assetId: String,
        name: String?,
        urlParam: String?,
        rawUrl: String?,
    ) {
        val signedService = buildSubscribedProduct(assetId, name, urlParam, rawUrl)
        val intent = Intent(activity, HubVasHeroExchangeFlowNavActivity::class.java)
        intent.putExtra("SERVICE_SIGNED_ARG", signedService)
        activity.startActivity(intent)
    }
}
