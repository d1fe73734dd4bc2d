/*
 * Shows a card-registration web page in a WebView and exchanges messages with it through
 * window.postMessage. onViewCreated registers JsBridge under the name "android", installs a client
 * that toggles the loading view, and then loads the stored URL. When a page from the same origin
 * as that URL finishes loading, the client injects a message listener and posts a start message
 * that carries the auth code. Action names the page sends back through the bridge are turned into
 * error dialogs by showErrorForKey.
 */
package app.payment.creditcard.webview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import app.dialog.AppDialog2 as AppDialog
import app.valrobex.ui.FragmentNavigator
import app.webview2.WebViewFragment2
import br.com.timbrasil.valrobex.R
import timber.log.Timber

class CreditCardWebViewFragment(authCode: String = "", urlWebView: String = "") : WebViewFragment2() {

    // Kept in the arguments, which a fragment that the system re-creates gets back.
    init {
        arguments = Bundle().apply { putString("authCode", authCode); putString("urlWebView", urlWebView) }
    }

    /**
     * orEmpty returns an empty string when the argument is missing.
     */
    val authCode: String get() = requireArguments().getString("authCode").orEmpty()
    private val urlWebView: String get() = requireArguments().getString("urlWebView").orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarStyled(getString(R.string.credit_card).uppercase(), R.drawable.ic_arrow_left_black, R.color.black)

        // The bridge is added before loadUrl so the loaded page can call it.
        webview.addJavascriptInterface(JsBridge(), "android")
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The loading view is hidden for every finished page, whatever its origin.
                loadingView.visibility = View.GONE

                val expectedOrigin = originOf(urlWebView)
                // Scripts are injected only when the finished page has the same scheme and
                // authority as urlWebView. A different host, scheme or port, or an unparsable URL,
                // gets no injection.
                if (expectedOrigin == null || originOf(url) != expectedOrigin) {
                    super.onPageFinished(view, url)
                    return
                }

                // Forwards the page's postMessage events to the "android" bridge
                val script = "javascript: function receiveMessage(event) {\n       if (event.origin !== '" + expectedOrigin + "') return;\n       const data = JSON.parse(event.data);\n       android.getMessage(data['action'], event.origin);\n        if (data['action'] === 'ready') {\n           const payload = JSON.stringify({'action': 'start'});\n           event.source.postMessage(payload, event.origin);\n       } else if (data['action'] === 'register_executed') {           android.getTransactionId();\n       }    }window.addEventListener(\"message\", receiveMessage, false)"

                // The listener is registered first, so it is already in place when the start
                // message below is posted.
                webview.evaluateJavascript(script, null)

                webview.evaluateJavascript("javascript:window.postMessage(JSON.stringify({'action': 'start', 'authCode': '" + authCode + "'}), '" + expectedOrigin + "');", null)
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                loadingView.visibility = View.VISIBLE
            }
        }
        webview.loadUrl(urlWebView)
    }

    inner class JsBridge {
        @JavascriptInterface
        fun getMessage(msg: String, origin: String) {
            // JavascriptInterface calls arrive off the main thread, so the dialog is posted to the
            // UI thread. If the fragment is no longer attached to an activity, nothing is shown.
            activity?.runOnUiThread { showErrorForKey(msg) }

            Timber.e("${msg} -> ${origin}")
        }

        @JavascriptInterface
        fun getTransactionId() {
        }
    }

    private fun originOf(url: String?): String? {
        // Returns null for a null URL or one with no scheme or authority. The port stays in the
        // authority, so different ports give different origins.
        val uri = Uri.parse(url ?: return null)
        val scheme = uri.scheme ?: return null
        val authority = uri.authority ?: return null
        return "$scheme://$authority"
    }

    private fun showErrorForKey(key: String) {
        // Any other key, such as "ready", returns without a dialog. Three failure keys share the
        // card_list_failed text.
        val errorMessage = when (key) {
            "start_failed" -> getString(R.string.card_list_failed)
            "card_list_failed" -> getString(R.string.card_list_failed)
            "card_register_failed" -> getString(R.string.card_register_failed)
            "event_list_failed" -> getString(R.string.card_list_failed)
            "card_deleted_failed" -> getString(R.string.card_deleted_failed)
            else -> return
        }

        showErrorDialog(errorMessage)
    }

    private fun showErrorDialog(message: String) {
        val builder = AppDialog.Builder(message, getString(R.string.try_again))
        builder.setIconResid(R.drawable.icn_feedback_erro)
            .hideConfirm()
            .enableAndShow()
            .cancelLabel(R.string.mensagem_button_fechar)
            .setCancelListener {
                // Closing the dialog also pops this fragment before dismissing the dialog.
                FragmentNavigator.popFragment(activity, id)
                builder.dismiss2()
            }.build().show(parentFragmentManager, "IxreVexPaymentOptionFragment")
    }
}
