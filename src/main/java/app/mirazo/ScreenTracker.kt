/*
 * Sends screen-view hits through the tracker inherited from GoogleTrackerHolder. Every public
 * method makes the same trackScreenView call with the profile's plan display name, the given
 * screen name and the customer category. The method names only label the call site, and all of
 * them produce the same kind of event. Plan and category are read from ProfileManager at call
 * time, so each hit reflects the profile as it is at that moment.
 */
package app.mirazo

import android.content.Context
import app.segment.base.GoogleTrackerHolder
import com.valrobex.core.manager.ProfileManager

/**
 * Screen tracking helper: each call reports the screen name together with
 * the user's plan and customer category.
 */
class ScreenTracker(context: Context) : GoogleTrackerHolder(context) {
    fun trackPageView(screenName: String) {
        tracker.trackScreenView(ProfileManager.planDisplayName, screenName, ProfileManager.customerCategory)

    }

    /**
     * Sends the same event as trackPageView and adds no open or close marker to the name.
     */
    fun trackScreenOpen(screenName: String) {
        tracker.trackScreenView(ProfileManager.planDisplayName, screenName, ProfileManager.customerCategory)

    }

    fun trackScreenClose(screenName: String) {
        tracker.trackScreenView(ProfileManager.planDisplayName, screenName, ProfileManager.customerCategory)

    }

    fun trackButtonTap(screenName: String) {
        tracker.trackScreenView(ProfileManager.planDisplayName, screenName, ProfileManager.customerCategory)

    }

    fun trackFormView(screenName: String) {
        tracker.trackScreenView(ProfileManager.planDisplayName, screenName, ProfileManager.customerCategory)
    }

    fun trackDialogView(screenName: String) {
        tracker.trackScreenView(ProfileManager.planDisplayName, screenName, ProfileManager.customerCategory)
    }

    fun trackErrorScreen(screenName: String) {
        tracker.trackScreenView(ProfileManager.planDisplayName, screenName, ProfileManager.customerCategory)
   }

    fun trackTabView(screenName: String) {
        tracker.trackScreenView(ProfileManager.planDisplayName, screenName, ProfileManager.customerCategory)
    }

    fun trackSectionView(screenName: String) {
        tracker.trackScreenView(ProfileManager.planDisplayName, screenName, ProfileManager.customerCategory)
    }
}
