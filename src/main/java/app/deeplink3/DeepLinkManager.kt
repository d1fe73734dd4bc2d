/*
 * Routes a DeepLink by its openWith value. "browser" starts an ACTION_VIEW intent, "webview"
 * starts DeepLinkWebViewActivity, and "native" passes the action string to the nativeAction
 * callback given at construction.
 */
package app.deeplink3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.resources7.StringResources
import com.valrobex.feature.carousel.presentation.view.ui.activity.DeepLinkWebViewActivity
import com.valrobex.network.feature.hub.carousel.model.entity.DeepLink
import timber.log.Timber
import vas.util.showToast

class DeepLinkManager(
    val context: Context,
    private val nativeAction: (String) -> Unit
) {

    /**
     * A null URL does nothing. If no app can handle the intent, a toast is shown and the exception
     * is logged instead of crashing.
     */
    fun openInBrowser(url: String?) {
        if (url != null) {
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse(url)
                context.startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                context.showToast(context.getString(StringResources.browser_not_found), 1)
                Timber.e(e)
            }
        }
    }

    fun openInWebView(url: String?) {
        DeepLinkWebViewActivity.start(context, url ?: "")
    }

    fun handle(deeplink: DeepLink) {
        dispatch(deeplink)
    }

    fun dispatch(link: DeepLink) {
        // Any other openWith value, including null, is ignored. For webview and native, a null
        // action is passed on as an empty string.
        when (link.openWith) {
            "browser" -> openInBrowser(link.action)
            "webview" -> openInWebView(link.action)
            "native" -> nativeAction(link.action ?: "")
        }
    }
}
