/*
 * Routes a side-menu tap to one destination based on an openWith string: deep links go to
 * DeepLinkBridge, web pages open in DefaultWebviewActivity or in an external app through
 * ACTION_VIEW, phone numbers become tel: URIs, and logout fires a bridge event. navigate is the
 * dispatcher, but every other method is public and can be called directly.
 */
package app.sidemenu.navigation2

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.nav.deeplink.DeepLinkBridge
import app.resources9.StringResources
import app.sidemenu.navigation.SideMenuAction
import app.ui.helpers.CrashReporter
import com.valrobex.essential.ui.webview.DefaultWebviewActivity

class Navigator(private val activity: FragmentActivity?) {

    fun logout() {

        // Logout is only signalled as an event to the bridge, and nothing else happens in this
        // method.
        DeepLinkBridge.instance.notifyEvent()
    }

    fun openNative(url: String?, title: String?) {
        // A null url makes this a no-op, and a null title is passed on as an empty string.
        url?.let {
            DeepLinkBridge.instance.dispatchDeepLink(it, title.orEmpty())
        }
    }

    fun openBrowser(url: String?) {
        // Any exception thrown here, such as ActivityNotFoundException when no installed app
        // handles the URI, is reported and shown as a long toast instead of crashing. A null
        // activity skips both the launch and the toast.
        try {
            url?.let {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(it)
                activity?.startActivity(intent)
            }
        } catch (ex: Exception) {
            CrashReporter.recordException(ex)
            activity?.let {
                Toast.makeText(
                    it,
                    it.getString(StringResources.unable_to_access_the_requested_page),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    fun openWebView(url: String?, title: String?) {

        val webview = Intent(activity, DefaultWebviewActivity::class.java)
        webview.putExtra("WEB_VIEW_URL", url)
        webview.putExtra("TITLE_WEBVIEW", title)

        activity?.startActivity(webview)
    }

    fun navigate(openWith: String, url: String, title: String) {

        // Matching is by exact string equality against the SideMenuAction values, so an openWith
        // that matches none of the five does nothing.
        if (openWith == SideMenuAction.NATIVE.value) {
            openNative(url, title)
        } else if (openWith == SideMenuAction.WEBVIEW.value) {
            openWebView(url, title)
        } else if (openWith == SideMenuAction.BROWSER.value) {
            openBrowser(url)
        } else if (openWith == SideMenuAction.CLICKTOCALL.value) {
            // For example, url "0800123" becomes "tel:0800123" and goes through the same
            // ACTION_VIEW path as a browser link.
            openBrowser("tel:$url")
        } else if (openWith == SideMenuAction.LOGOUT.value) {
            logout()
        }
    }
}
