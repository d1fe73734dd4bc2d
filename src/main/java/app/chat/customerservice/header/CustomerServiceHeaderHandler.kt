/*
 * Sets up the customer service screen's toolbar from the response. handleHeaderAction sets the
 * title and installs a click listener. On a click, the listener opens the header URL as a deep
 * link and closes the screen, but only when the header button's openWith is "native".
 */
package app.chat.customerservice.header

import android.app.Activity
import app.nav.deeplink.DeepLinkBridge
import com.valrobex.feature.chat.presentation.view.ui.customerservice.CustomerServiceActivity
import com.valrobex.network.feature.chat.model.domain.customerservicedomain.CustomerServiceDomain

class CustomerServiceHeaderHandler : HeaderButtonHandler {

    private fun getOpenWith2(response: CustomerServiceDomain) =
        response.option.headerButton.openWith.lowercase()

    private fun getHeaderUrl(response: CustomerServiceDomain) =
        response.option.headerButton.url

    /**
     * A null URL does nothing, so the activity stays open.
     */
    private fun openUrlAndFinish(
        url: String?, activity: Activity, deepLinkNavigate: DeepLinkBridge
    ) {
        url?.let {
            deepLinkNavigate.dispatchDeepLink(it, "")
            activity.finish()
        }
    }

    /**
     * The activity must be a CustomerServiceActivity, or the casts below throw.
     */
    override fun handleHeaderAction(
        response: CustomerServiceDomain,
        activity: Activity,
        deepLinkNavigate: DeepLinkBridge
    ) {
        applyHeaderTitle(response, activity)
        setBackAction(response, activity, deepLinkNavigate)
    }

    /**
     * The listener keeps this response, so later clicks use it even if a newer response arrives.
     */
    private fun setBackAction(
        response: CustomerServiceDomain, activity: Activity, deepLinkNavigate: DeepLinkBridge
    ) {
        (activity as CustomerServiceActivity).setToolbarClickListener {
            handleNativeHeader(
                response, activity, deepLinkNavigate
            )
        }
    }

    private fun applyHeaderTitle(
        response: CustomerServiceDomain, activity: Activity
    ) = (activity as CustomerServiceActivity).setToolbarTitle(response.option.headerTitle)

    private fun handleNativeHeader(
        response: CustomerServiceDomain, activity: Activity, deepLinkNavigate: DeepLinkBridge
    ) {
        // openWith was lowercased, so "Native" or "NATIVE" also match. Any other value makes the
        // click do nothing.
        if (getOpenWith2(response) == "native") {
            val url = getHeaderUrl(response)
            openUrlAndFinish(url, activity, deepLinkNavigate)
        }
    }

    companion object
}
