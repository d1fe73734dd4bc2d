/*
 * Decides whether a home-screen migration offer card is shown, fills it with an offer image and
 * routes taps on it. The constructor reads the "best-offer" module and sets the card's visibility,
 * calling back into the fragment either way. loadCardImage then builds an image URL and attaches
 * success and error handlers, and bindCloseButton wires the close icon. The companion keeps one
 * main-looper Handler shared by all holders; shouldShowOffer reads a stored seen time and queues
 * its removal. A tap opens a web view when the "best-offer-webview" module is active and starts
 * the migration flow otherwise.
 */
package app.home.migration

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import app.resources.ViewIds

import com.accenture.valrobex.activities.MainActivity
import com.accenture.valrobex.activities.WebViewActivity
import com.accenture.meutim.fragments.HomeFragment
import com.accenture.valrobex.model.appSetup.Module
import com.accenture.valrobex.model.appSetup.Property
import com.valrobex.core.manager.ProfileManager
import com.valrobex.feature.oneclickmigration.presentation.view.activity.OCBMigrationActivity
import com.lanlevio.module.data.model.changeplan.ProductOfferQualificationItem

import app.balancehistory.ConfigManager
import app.util.DisplayUtils
import app.util.PrefsHelper
import app.tracking.events2.BannerTracker
import app.tracking.events2.HomeBannerTracker
import app.ui.helpers.CrashReporter

import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import g.w.a.t_2
import org.joda.time.DateTime

/**
 * With JvmOverloads, Java callers may omit module, which then defaults to the "best-offer" module
 * from the app configuration and may be null.
 */
class MigrationOfferCardHolder @JvmOverloads constructor(
    val view: View,
    val context: Context,
    val fragment: HomeFragment,
    private val module: Module? = ConfigManager.getInstance(context).getConfig2().getModuleByName("best-offer")
) : RecyclerView.ViewHolder(view) {

    /**
     * Both trackers are built on first use only, from this holder's context.
     */
    private val offerHelperLazy = lazy { context?.let { BannerTracker(it) } }
    private val cardHelperLazy = lazy { context?.let { HomeBannerTracker(it) } }

    /**
     * Runs at construction, so every new holder also calls syncMsisdn or refreshAdapterData on the
     * fragment.
     */
    init {
        if (shouldShowOffer(context, module) || isProfileEligible()) {
            view.findViewById<CardView>(ViewIds.migration_offer_card).visibility = View.VISIBLE
            fragment.syncMsisdn()
        } else {
            view.findViewById<CardView>(ViewIds.migration_offer_card).visibility = View.GONE
            fragment.refreshAdapterData()
        }
    }

    private fun hideCard() {
        itemView.findViewById<CardView>(ViewIds.migration_offer_card).visibility = View.GONE
    }

    /**
     * A null module gives an empty string. Otherwise, for base-url-img "B/" and commercial code
     * "C1" the text is "B/C1_1[resolution].png" before the resolution is substituted; a missing
     * base-url-img adds the text "null" in front.
     */
    private fun buildImageUrl(item: ProductOfferQualificationItem): String {
        val m = module ?: return ""
        return DisplayUtils.replaceResolution((m.propertiesMap["base-url-img"] as String?) + item.product.commercialCode + "_1[resolution].png", context)
    }

    private fun isProfileEligible(): Boolean {
        return ProfileManager.isSuspended || ProfileManager.isProfileActivated() || ProfileManager.isCorporateSubsidiary
    }

    /**
     * Must be called separately from loadCardImage; closing only changes visibility and writes no
     * preference.
     */
    fun bindCloseButton() {
        itemView.findViewById<ImageView>(ViewIds.iv_migration_card_close).setOnClickListener { onCloseCardClicked(it) }
    }

    private fun onCloseCardClicked(view: View) {
        hideCard()
    }

    /**
     * The cast requires the fragment's activity to be a MainActivity, and it throws otherwise. The
     * view is enabled again right after the start call returns, and both trackers get the same
     * label, so "Plan A" is sent as "Plan-A".
     */
    private fun onMigrationClicked(view: View, item: ProductOfferQualificationItem) {
        view.isEnabled = false
        (fragment.activity as MainActivity).let { activity -> OCBMigrationActivity.start(activity, item) }
        view.isEnabled = true

        sendTrackingA(item.product.name.replace(" ", "-"))

        sendTrackingB(item.product.name.replace(" ", "-"))

    }

    /**
     * A missing "url" or "title" property reaches the intent as the text "null", because toString
     * is used.
     */
    private fun openWebView(module: Module) {
        val intent = Intent(context, WebViewActivity::class.java)
        val url = module.propertiesMap["url"].toString()
        val title = module.propertiesMap["title"].toString()
        intent.putExtra("WEB_VIEW_URL", url)
        intent.putExtra("TITLE_WEBVIEW", title)
        context.startActivity(intent)
    }

    fun loadCardImage(item: ProductOfferQualificationItem) {
        val imageUrl = buildImageUrl(item)
        // Read again on every bind, so a configuration change takes effect on the next bind.
        val moduleWebView = ConfigManager.getInstance(context).getConfig2().getModuleByName("best-offer-webview")

        // The chain gets NO_CACHE network and memory policies and a Picasso Callback that drives
        // the card's visibility.
        t_2.h().l(DisplayUtils.replaceResolution(imageUrl, context))
            .j(NetworkPolicy.NO_CACHE)
            .i(MemoryPolicy.NO_CACHE)
            .k()
            .g(itemView.findViewById(ViewIds.iv_migration_card_background), object : Callback {
                override fun onSuccess() {
                    itemView.findViewById<CardView>(ViewIds.migration_offer_card).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(ViewIds.iv_migration_card_background).scaleType = ImageView.ScaleType.FIT_XY
                    itemView.findViewById<ImageView>(ViewIds.iv_migration_card_background).visibility = View.VISIBLE
                    itemView.findViewById<ProgressBar>(ViewIds.pb_migration_offer_progress).visibility = View.GONE
                }

                // On error the card is hidden and the whole adapter is told to redraw.
                override fun onError(e: Exception) {
                    itemView.findViewById<CardView>(ViewIds.migration_offer_card).visibility = View.GONE
                    t_2.h().b(itemView.findViewById(ViewIds.iv_migration_card_background))
                    fragment.adapter.notifyDataSetChanged()
                }
            })

        // Set whatever the image result is, so a hidden card keeps its listener.
        itemView.findViewById<CardView>(ViewIds.migration_offer_card).setOnClickListener { onCardClicked(moduleWebView, item, it) }
    }

    /**
     * A null name sends nothing.
     */
    private fun sendTrackingA(name: String?) {
        name?.let { offerHelperLazy.value?.trackBannerHighlight(it) }
    }

    private fun sendTrackingB(name: String?) {
        name?.let { cardHelperLazy.value?.trackHomeBanner(it) }
    }

    /**
     * An inactive or absent web-view module falls back to the migration flow.
     */
    private fun onCardClicked(module: Module?, item: ProductOfferQualificationItem, view: View) {
        if (module != null && module.isActive) {
            openWebView(module)
        } else {
            onMigrationClicked(view, item)
        }
    }

    fun dismissCard() {
        hideCard()
    }

    companion object {
        /**
         * Living in the companion, this one Handler serves every holder and every isEligible call.
         */
        private val seenFlagHandler = Handler(Looper.getMainLooper())

        /** The name HomeCardManager asks under: whether the hidden period of the card is over. */
        fun isEligible(context: Context, module: Module?): Boolean = shouldShowOffer(context, module)

        /**
         * Takes the last "minutes-hidden" entry and gives 0 when there is none; a null value
         * throws at the !! and non-numeric text throws NumberFormatException.
         */
        private fun parseHiddenMinutes(properties: List<Property>): Int {
            var time = 0
            for (property in properties) {
                if (property.key == "minutes-hidden") {
                    time = property.value!!.toInt()
                }
            }
            return time
        }

        /**
         * Removing the stored time makes the next shouldShowOffer call take the nothing-stored
         * path and return true. Errors are recorded, not rethrown, because this runs from a posted
         * callback.
         */
        private fun clearSeenFlag(context: Context, key: String) {
            try {
                PrefsHelper.remove2(context, key)
            } catch (e: Throwable) {
                CrashReporter.recordException(e)
            }

        }

        // Shown when nothing is stored yet, or once the stored time plus the hidden minutes has passed
        private fun shouldShowOffer(context: Context, module: Module?): Boolean {
            if (module == null) {
                return false
            }
            val dateServer = DateTime.now()
            // The key is the class's simple name, and clearSeenFlag removes the same key.
            val className = MigrationOfferCardHolder::class.java.simpleName
            val seenTimeString = PrefsHelper.getString2(context, className)
            var dateSeen = DateTime.now()
            var passTime = false
            if (seenTimeString.isNotEmpty()) {
                dateSeen = DateTime.parse(seenTimeString)
                val hiddenMinutes = parseHiddenMinutes(module.properties)
                // Only the day of year is compared, so the same calendar day in another year also
                // takes this branch.
                if (dateServer.getDayOfYear() == dateSeen.getDayOfYear()) {
                    val passedTime = dateSeen.getMinuteOfDay() + hiddenMinutes
                    passTime = passedTime < dateServer.getMinuteOfDay()
                } else {
                    passTime = dateServer.isAfter(dateSeen)
                }
                // Clears the stored seen time after the hidden period, so 30 minutes gives
                // 1,800,000 ms. The product is an Int, so it stays positive only up to 35,791
                // minutes. The delay uses the main looper, and a newer post replaces a pending one.
                val appContext = context.applicationContext
                seenFlagHandler.removeCallbacksAndMessages(null)
                seenFlagHandler.postDelayed({
                    clearSeenFlag(appContext, className)
                }, (hiddenMinutes * 60000).toLong())
            }
            // With a stored time, both dateSeen.isAfterNow() and passTime must hold.
            return dateSeen.isAfterNow() && passTime || seenTimeString.isEmpty()
        }
    }
}
