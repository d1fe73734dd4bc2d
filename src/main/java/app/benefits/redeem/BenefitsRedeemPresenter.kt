/*
 * Drives a benefits-redeem screen from remote configuration: loadBenefitsRedeemPos hands the view
 * a title and a signed url from the "benefits-redeem-pos" module, loadSeeMore shows a see-more
 * entry only for plans that its module lists, and trackRedeemClick logs redeem taps. attachView
 * must run first, since every other public method reads the lateinit view or context and throws
 * while they are unset.
 */
package app.benefits.redeem

import android.content.Context

import com.google.android.gms.common.util.CollectionUtils
import com.valrobex.essential.security.core.enums.CryptBOType
import com.lanlevio.module.shared.profile.ProfileManagerFamily

import app.analytics.ga.AnalyticsManager
import app.config.ConfigManager
import app.injection.BasePresenter
import app.injection.Presenter
import app.urlparams.SignedUrlBuilder

class BenefitsRedeemPresenter : BasePresenter(), Presenter {

    /**
     * Written only by loadSeeMore, and only when the entry is shown; it is never cleared, so a
     * later failed load keeps the earlier value.
     */
    private var seeMoreUrl: String? = null

    lateinit var view: BenefitsRedeemView

    lateinit var context: Context

    fun attachView(view: BenefitsRedeemView, context: Context) {
        this.view = view
        this.context = context
    }

    /**
     * An empty url returns "" instead of going through SignedUrlBuilder.
     */
    fun buildEncryptedUrl(url: String): String =
        if (url.isNotEmpty()) {
            SignedUrlBuilder(context).buildUrl(
                url,
                CryptBOType.TYPE_CONFIRM_BENEFITS_REDEEM
            )
        } else {
            ""
        }

    fun loadBenefitsRedeemPos() {
        val config = ConfigManager.getInstance(context).getConfig()
        val module = config?.getModuleByName("benefits-redeem-pos")
        val title: String
        val url: String

        if (module != null) {
            // All four checks must hold. An active module with "url" but no "title-message" gives
            // the view ("", ""), never a half-filled pair, and a missing config or module does the
            // same.
            if (module.isActive && !CollectionUtils.isEmpty(module.properties)
                && module.propertiesMap.containsKey("title-message")
                && module.propertiesMap.containsKey("url")
            ) {
                title = module.propertiesMap["title-message"] as String
                url = buildEncryptedUrl(
                    module.propertiesMap["url"] as String
                )
            } else {
                title = ""
                url = ""
            }
        } else {
            title = ""
            url = ""
        }
        view.showTitleAndUrl(title, url)
    }

    private fun getPlanId(): String = ProfileManagerFamily.getPlanIdOrZero()

    fun trackRedeemClick(url: String, isAtOwnStore: Boolean) {
        // The url follows a fixed "{SEGMENT}-" prefix, so "abc" becomes "{SEGMENT}-abc".
        val controlLabel: String = String.format(
            "{SEGMENT}-%1\$s",
            url
        )

        // Own-store taps are logged as a screen event with an extra action name; other taps send a
        // default labeled event with the same category and label.
        if (isAtOwnStore) {
            AnalyticsManager.getInstance(context).logScreenEvent(
                "AppSampleCarrier-{SEGMENT}-Perks-Club",
                controlLabel,
                "{SEGMENT}-Aproveitar-Vantagem"
            )
        } else {
            AnalyticsManager.getInstance(context).sendDefaultLabeledEvent(
                "AppSampleCarrier-{SEGMENT}-Perks-Club",
                controlLabel
            )
        }
    }

    fun loadSeeMore() {
        val config = ConfigManager.getInstance(context).getConfig()
        val moduleByName = config?.getModuleByName(
            "url-see-more-benefits-redeem"
        )
        // Also requires getPlanId to be in planIdList; if any check fails, no view call is made.
        if (moduleByName != null && moduleByName.isActive && !CollectionUtils.isEmpty(
                moduleByName.properties
            )
            && moduleByName.planIdList.contains(getPlanId())
        ) {
            view.showSeeMore()
            seeMoreUrl =
                moduleByName.propertiesMap["url-see-more"] as String?
        }
    }
}
