/*
 * Applies a cancellation template's header to the host activity. It sets the title and installs a
 * navigation-click listener. Nothing navigates until that listener fires. Then the header button
 * either dispatches a deep link and finishes the activity, or navigates up. The activity passed in
 * must be a CancellationManagerActivity, or the casts throw.
 */
package app.cancellation.navigation

import android.app.Activity
import app.nav.deeplink.DeepLinkBridge
import com.valrobex.feature.cancellation.presentation.view.CancellationManagerActivity
import com.valrobex.network.feature.cancellation.data.model.cancellationtemplate.CancellationTemplate
import androidx.navigation.NavController

class CancellationNavigator : CancellationNavigationHandler {

    companion object {
        private const val DEFAULT_TAGGING = ""
    }

    override fun handleCancellation(
        cancellation: CancellationTemplate,
        activity: Activity,
        navigate: NavController,
        deepLinkNavigate: DeepLinkBridge
    ) {
        // The title must come first so it shows at once. The confirmation step only registers a
        // listener.
        setHeaderTitle(cancellation, activity)
        showConfirmation(cancellation, activity, navigate, deepLinkNavigate)
    }

    private fun setHeaderTitle(template: CancellationTemplate, activity: Activity) {
        (activity as CancellationManagerActivity).setTitleText(template.headerTitle)
    }

    private fun showConfirmation(
        template: CancellationTemplate,
        activity: Activity,
        navigate: NavController,
        deepLinkNavigate: DeepLinkBridge
    ) {
        // The lambda captures the template, controller, activity and bridge, and uses them each
        // time the header navigation is clicked.
        val headerClickListener = {
            performHeaderAction(template, navigate, activity, deepLinkNavigate)
        }
        (activity as CancellationManagerActivity).setNavigationClickListener(headerClickListener)
    }

    private fun performHeaderAction(
        template: CancellationTemplate,
        navigate: NavController,
        activity: Activity,
        deepLinkNavigate: DeepLinkBridge
    ) {
        // A missing headerButton or openWith gives null here, so the click falls back to
        // navigating up. The match is case-insensitive.
        if (getHeaderOpenWith(template) == "native") {
            trackAndOpen(getHeaderUrl(template), getHeaderTag(template), activity, deepLinkNavigate)
        } else {
            goBack(navigate)
        }
    }

    private fun getHeaderTag(template: CancellationTemplate): String {
        // If any link in the tagging chain is null, DEFAULT_TAGGING is used, so the deep link
        // always gets a non-null tag.
        return template.headerButton?.tagging?.firebaseAnalytics?.value?: DEFAULT_TAGGING
    }

    private fun trackAndOpen(url: String?, tagging: String, activity: Activity, deepLinkNavigate: DeepLinkBridge) {
        // Only a null URL is skipped, and then neither a dispatch nor a finish happens. An empty
        // URL is still dispatched.
        url?.let {
            deepLinkNavigate.dispatchDeepLink(it, tagging)
            activity.finish()
        }
    }

    private fun getHeaderUrl(template: CancellationTemplate) = template.headerButton?.url
    private fun getHeaderOpenWith(template: CancellationTemplate) =
        template.headerButton?.openWith?.lowercase()

    private fun goBack(navigate: NavController) {
        navigate.navigateUp()
    }
}
