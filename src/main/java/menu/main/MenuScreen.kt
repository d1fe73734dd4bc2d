/*
 * Wires every section of the side menu inside MainActivity: greeting, protocol and plan cards,
 * help carousel, feature rows, logout row and version text. bindMenu is the single entry point and
 * runs each binder once, in a fixed order. Each binder finds its views by id, so the menu layout
 * must already be inflated in the activity. Feature rows are shown or hidden according to modules
 * that ConfigManager looks up by name, and only active rows get click listeners. Click handlers
 * first call an activity method to navigate, then mostly report the click to MenuEventTracker and
 * ConciergeMenuTracker. The carousel loads asynchronously through the activity's callback,
 * switching among progress, list and error views and installing a CarouselAdapter on success.
 */
package menu.main

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.concierge.ConciergeMenuTracker
import app.analytics.menu.MenuEventTracker
import app.config.ConfigManager
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.feedback.setInvisible
import app.text.openLink
import com.valrobex.network.feature.carouselmenu.CarouselMenuConciergeServiceListener
import com.valrobex.network.feature.carouselmenu.model.entity.CarouselMenuResponse
import com.accenture.valrobex.activities.MainActivity
import com.lanlevio.module.shared.profile.ProfileManagerFamily
import com.lanlevio.module.shared.util.StringUtil
import menu.carousel.CarouselAdapter

/**
 * Has no state of its own. Views and config are fetched again on every bindMenu call.
 */
class MenuBinder {

    companion object {

        /**
         * Calling this again re-reads config and requests the carousel again. Listeners are
         * replaced rather than stacked, because setOnClickListener keeps one listener per view.
         */
        fun bindMenu(activity: MainActivity) {
            bindGreeting(activity)
            bindProtocolCards(activity)
            bindCarousel(activity)
            bindConcierge(activity)
            bindPraMim(activity)
            bindNotifications(activity)
            bindRoaming(activity)
            bindFaq(activity)
            bindLogout(activity)
            bindVersion(activity)
        }

        private fun bindGreeting(activity: MainActivity) {
            val greetingWrapper = activity.findViewById<View>(ViewIds.menu_greeting_include) as CardView
            val greetingTitle = activity.findViewById<View>(ViewIds.menu_greeting_title) as TextView
            val formatter = activity.getString(StringResourceIds.menu_greeting_title)
            // The format resource must take one string argument, which receives the profile name
            // after StringUtil.capitalizeOnlyFirstLetter.
            val text = String.format(formatter, StringUtil.capitalizeOnlyFirstLetter(ProfileManagerFamily.name))
            greetingTitle.text = text
            greetingWrapper.setOnClickListener { v -> onGreetingClick(activity, v) }
        }

        private fun bindProtocolCards(activity: MainActivity) {
            val protocolCard = activity.findViewById<CardView>(ViewIds.menu_card_protocol_include)
            protocolCard.setOnClickListener { v -> onProtocolClick(activity, v) }

            val planCard = activity.findViewById<CardView>(ViewIds.menu_card_plan_include)
            planCard.setOnClickListener { v -> onPlanClick(activity, v) }
        }

        /**
         * If the config is null, or the "carousel-menu" module is missing or inactive, the title
         * container and list are hidden with GONE and no request is made.
         */
        private fun bindCarousel(activity: MainActivity) {
            val title = activity.findViewById<TextView>(ViewIds.menu_help_carousel_title_tv)
            val list = activity.findViewById<RecyclerView>(ViewIds.menu_help_carousel_rv)
            val container = activity.findViewById<ConstraintLayout>(ViewIds.menu_help_carousel_title_cl)
            val progress = activity.findViewById<ProgressBar>(ViewIds.menu_help_carrousel_progress)
            val error = activity.findViewById<RelativeLayout>(ViewIds.menu_help_carrousel_error_rl)

            val config = ConfigManager.getInstance(activity).config
            val concierge = config?.getModuleByName("carousel-menu")

            if (concierge != null && concierge.isActive) {
                activity.callCarouselService(object : CarouselMenuConciergeServiceListener {
                    override fun onGetCarouselMenuLoading() {
                        // Runs only while the progress bar is GONE, so repeated loading callbacks
                        // don't reset the views again. Setting the list INVISIBLE keeps its space
                        // in the layout.
                        if (progress.visibility == View.GONE) {
                            error.visibility = View.GONE
                            list.visibility = View.INVISIBLE

                            progress.visibility = View.VISIBLE
                        }
                    }

                    override fun onGetCarouselMenuSuccess(data: CarouselMenuResponse) {
                        // Visibility changes only when leaving the loading state. The title and
                        // adapter below are set on every success call.
                        if (progress.visibility == View.VISIBLE) {
                            progress.visibility = View.GONE
                            error.visibility = View.GONE
                            list.visibility = View.VISIBLE
                        }

                        if (data != null) {
                            title.text = data.carouselMenu.title

                            // Each success builds a fresh horizontal layout manager and clears
                            // earlier scroll listeners. This leaves exactly one indicator
                            // listener, tied to the manager now in use.
                            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                            list.layoutManager = layoutManager
                            list.clearOnScrollListeners()
                            list.addOnScrollListener(newScrollListener(activity, layoutManager))

                            // The new adapter replaces any earlier one. The activity's drawer
                            // layout is passed so that opened items can close the drawer.
                            val adapter = CarouselAdapter(data.carouselMenu.itens, activity.getDrawerLayout())
                            list.adapter = adapter

                        } else {
                            onGetCarouselMenuError("No content")
                        }
                    }

                    // Acts only while the progress bar is visible, meaning a request was in
                    // progress. Passing this to the retry reuses the same listener, so a retry
                    // goes through the same loading, success and error transitions.
                    override fun onGetCarouselMenuError(message: String) {
                        if (progress.visibility == View.VISIBLE) {
                            progress.visibility = View.GONE
                            list.visibility = View.INVISIBLE

                            error.visibility = View.VISIBLE

                            // Tapping the error view retries the request
                            error.setOnClickListener { activity.callCarouselService(this) }
                        }
                    }
                })
            } else {
                // With the module off, the progress and error views are left as they are and only
                // the title container and list are hidden.
                container.visibility = View.GONE
                list.visibility = View.GONE
            }
        }

        private fun bindConcierge(activity: MainActivity) {
            val conciergeWrapper = activity.findViewById<ConstraintLayout>(ViewIds.menu_concierge_include)
            val config = ConfigManager.getInstance(activity).config
            val concierge = config?.getModuleByName("menu-concierge")

            // The same rule applies to the other module rows: a null config, a missing module or
            // an inactive one hides the row with GONE. Otherwise the row is made visible and gets
            // its click listener.
            if (concierge != null && concierge.isActive) {
                conciergeWrapper.visibility = View.VISIBLE
                conciergeWrapper.setOnClickListener { v -> onConciergeClick(activity, v) }
            } else {
                conciergeWrapper.visibility = View.GONE
            }
        }

        private fun bindPraMim(activity: MainActivity) {
            val praMimWrapper = activity.findViewById<ConstraintLayout>(ViewIds.menu_tim_pra_mim_include)
            val config = ConfigManager.getInstance(activity).config
            val praMim = config?.getModuleByName("tim-pra-mim")

            // Follows the bindConcierge pattern, keyed by its own module name.
            if (praMim != null && praMim.isActive) {
                praMimWrapper.visibility = View.VISIBLE
                praMimWrapper.setOnClickListener { v -> onPraMimClick(activity, v) }
            } else {
                praMimWrapper.visibility = View.GONE
            }
        }

        private fun bindNotifications(activity: MainActivity) {
            val notificationsWrapper = activity.findViewById<ConstraintLayout>(ViewIds.menu_notifications_include)
            val config = ConfigManager.getInstance(activity).config
            val notification = config?.getModuleByName("notifications")

            if (notification != null && notification.isActive) {
                notificationsWrapper.visibility = View.VISIBLE
                notificationsWrapper.setOnClickListener { v -> onNotificationsClick(activity, v) }

                // The badge is looked up and counted only when the notifications module is active.
                // The count comes from the activity, using the logged msisdn and the notification
                // repository.
                val badge = activity.findViewById<TextView>(ViewIds.menu_notifications_badge_tv)
                val badgeCount = activity.countNotifications(activity.getLoggedMsisdn(), activity.getNotificationRepository())

                // Counts above nine are shown as "9+"
                if (badgeCount > 0) {
                    // For example, a count of 4 shows "4", 12 shows "9+", and 0 or any negative
                    // value hides the badge.
                    badge.visibility = View.VISIBLE
                    if (badgeCount <= 9)
                        badge.text = badgeCount.toString()
                    else
                        badge.text = "9+"

                } else {
                    badge.visibility = View.GONE
                }

            } else {
                notificationsWrapper.visibility = View.GONE
            }
        }

        private fun bindRoaming(activity: MainActivity) {
            val roamingInclude = activity.findViewById<ConstraintLayout>(ViewIds.menu_roaming_include)
            val roamingLink = getRoamingUrl(activity)
            // A null URL leaves the row exactly as the layout defined it, with no listener.
            if (roamingLink != null) {
                roamingInclude.setInvisible(true)
                setLinkClickListener(roamingInclude, activity, roamingLink)
            }
        }

        private fun bindFaq(activity: MainActivity) {
            val faqWrapper = activity.findViewById<ConstraintLayout>(ViewIds.menu_frequent_questions_include)
            val config = ConfigManager.getInstance(activity).config
            val faq = config?.getModuleByName("faq")

            if (faq != null && faq.isActive) {
                // Follows the bindConcierge pattern, keyed by the "faq" module.
                faqWrapper.visibility = View.VISIBLE
                faqWrapper.setOnClickListener { v -> onFaqClick(activity, v) }
            } else {
                faqWrapper.visibility = View.GONE
            }
        }

        private fun bindLogout(activity: MainActivity) {
            val logout = activity.findViewById<View>(ViewIds.menu_logout_include) as ConstraintLayout
            // Always bound. Unlike the feature rows, it has no config check.
            logout.setOnClickListener { v -> onLogoutClick(activity, v) }
        }

        private fun bindVersion(activity: MainActivity) {
            val versionTextView = activity.findViewById<View>(ViewIds.menu_help_version) as TextView
            // If getDigitalInfo returns null, the version argument passed to the format is null.
            val text = String.format(activity.getString(StringResourceIds.menu_app_version), activity.getDigitalInfo()?.versionName)
            versionTextView.text = text
        }

        /**
         * Null is returned for an inactive module and also for any failure that is caught.
         * Failures include a null config, a missing module, or a missing or non-string "url"
         * entry, because the cast to String throws on both null and other types.
         */
        private fun getRoamingUrl(activity: MainActivity): String? {
            var rawUrl: String? = null

            try {
                val roaming = ConfigManager.getInstance(activity).config.getModuleByName("roaming")
                if (roaming.isActive) {
                    rawUrl = roaming.propertiesMap["url"] as String
                }
            } catch (e: Exception) {
            }

            return rawUrl
        }

        private fun setLinkClickListener(linkItem: ConstraintLayout, activity: MainActivity, rawUrl: String?) {
            // A null URL leaves any existing listener in place. The null check also smart-casts
            // rawUrl to String for the lambda.
            if (rawUrl != null) {
                linkItem.setOnClickListener { v -> onRoamingClick(activity, rawUrl, v) }
            }
        }

        // Swaps the order of the two indicator dots depending on the scroll position
        private fun newScrollListener(activity: MainActivity, layoutManager: LinearLayoutManager): RecyclerView.OnScrollListener {
            // The indicator has two dots. When the last visible position, counted from zero, is
            // above 2, the filled dot goes second; otherwise it goes first. For example, with
            // items 0 to 2 visible the first dot is filled, and once item 3 comes into view the
            // second is. Both dots are removed and inflated again on every onScrolled call. The
            // wrapper is looked up on each call rather than captured.
            return object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val circlesWrapper = activity.findViewById<LinearLayout>(ViewIds.menu_help_circle_indicator_ll)
                    if (layoutManager.findLastVisibleItemPosition() > 2) {
                        circlesWrapper.removeAllViews()
                        circlesWrapper.addView(activity.layoutInflater.inflate(LayoutRes.ci_empty, circlesWrapper, false))
                        circlesWrapper.addView(activity.layoutInflater.inflate(LayoutRes.ci_filled, circlesWrapper, false))
                    } else {
                        circlesWrapper.removeAllViews()
                        circlesWrapper.addView(activity.layoutInflater.inflate(LayoutRes.ci_filled, circlesWrapper, false))
                        circlesWrapper.addView(activity.layoutInflater.inflate(LayoutRes.ci_empty, circlesWrapper, false))
                    }
                }
            }
        }

        /**
         * Each click handler creates new tracker instances every time it runs. Navigation through
         * the activity always happens before tracking.
         */
        private fun onGreetingClick(activity: MainActivity, v: View) {
            activity.refreshProfileTab()
            MenuEventTracker(activity).trackMyDataClick()
            ConciergeMenuTracker(activity).trackMyDataClick()
        }

        private fun onConciergeClick(activity: MainActivity, v: View) {
            activity.openSecondaryScreen()
            MenuEventTracker(activity).trackConciergeClick()
            ConciergeMenuTracker(activity).trackConciergeMenu()
        }

        /**
         * Logout is tracked through the activity with its logout label, not through the two
         * trackers.
         */
        private fun onLogoutClick(activity: MainActivity, v: View) {
            activity.showDisconnectDialog()
            activity.trackMenuClick(activity.getLogoutLabel())
        }

        private fun onFaqClick(activity: MainActivity, v: View) {
            activity.openFaqScreen()
            MenuEventTracker(activity).trackFaqClick("faq")
            ConciergeMenuTracker(activity).trackFaqClick("faq")
        }

        private fun onProtocolClick(activity: MainActivity, v: View) {
            activity.openProtocolSearch()
            MenuEventTracker(activity).trackCardClick("Menu-Secundario:Historico-De-Protocolo")
            // The menu tracker and the concierge tracker receive differently formatted labels for
            // the same card. The concierge label is passed with its {SEGMENT} token unchanged.
            ConciergeMenuTracker(activity).trackCardClick("{SEGMENT}-Historico-De-Protocolo")
        }

        private fun onPlanClick(activity: MainActivity, v: View) {
            activity.refreshProfileFragment()
            MenuEventTracker(activity).trackCardClick("Menu-Secundario:Plano-NEXA-Black-Familia")
            // Uses the same two-label scheme as the protocol card.
            ConciergeMenuTracker(activity).trackCardClick("{SEGMENT}-Plano-NEXA-Black-Familia")
        }

        private fun onPraMimClick(activity: MainActivity, v: View) {
            activity.openBenefits()
            MenuEventTracker(activity).trackLoyaltyClick("nexa-pra-mim")
            ConciergeMenuTracker(activity).trackLoyaltyClick("nexa-pra-mim")
        }

        private fun onNotificationsClick(activity: MainActivity, v: View) {
            activity.openOptinScreen()
            MenuEventTracker(activity).trackNotificationsClick("notifications")
            ConciergeMenuTracker(activity).trackNotificationsClick("notifications")
        }

        /**
         * Roaming opens the configured URL through openLink and records no tracking event.
         */
        private fun onRoamingClick(activity: MainActivity, rawUrl: String, v: View) {
            openLink(activity, rawUrl)
        }
    }
}
