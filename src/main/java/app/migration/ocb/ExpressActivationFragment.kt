/*
 * Hosts a WebView page whose address comes from the "express-activation-webview" module's
 * "base-url" property, passes it the auth code from the fragment arguments, and reacts to the
 * actions the page sends back. onViewCreated reads the arguments, binds the views, starts loading
 * and then sets up the WebView. When a page finishes loading, an injected script listens for
 * window messages and forwards each action to JsBridge; error actions open an error dialog that
 * finishes the activity. setLoading switches between the loading, error and page views, and the
 * presenter callbacks open a success dialog.
 */
package app.migration.ocb

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import app.balancehistory.ConfigManager
import app.dialog.AppDialog2
import app.migration.presentation.OfferDetailPresenter
import app.migration.presentation.OfferDetailView
import app.migration.presentation.OfferNavigator
import app.valrobex.protocol.ui.ProtocolSuccessPresenter
import app.ui.base3.BaseFragment

import br.com.timbrasil.valrobex.R

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import timber.log.Timber

/**
 * controller is used only by the close button, to navigate back.
 */
class ExpressActivationFragment(
    private val controller: OfferNavigator
) : BaseFragment<OfferDetailView>(), OfferDetailPresenter {

    /**
     * These are assigned in bindViews, so reading them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webView: WebView
    private lateinit var loadingView: View
    private lateinit var errorView: View
    private lateinit var ocbClientClose :View
    private lateinit var ocbClientPlan :TextView

    /**
     * Both values become null when the argument is missing; a null authCode is written into the
     * injected script as the text "null" by Kotlin string templates.
     */
    private var authCode:String? = ""
    private var productName:String? = ""

    private val viewCache = mutableMapOf<Int, View>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment has no arguments, both authCode and productName become null.
        authCode = arguments?.getString("authCode")
        productName = arguments?.getString("productName")
        bindViews(view)
        loadModuleUrl()
        setupWebView()
    }

    private fun bindViews(view: View) {
        webView = view.findViewById(R.id.wvWebView)
        loadingView = view.findViewById(R.id.wvLoadingView)
        errorView = view.findViewById(R.id.wvErrorView)
        ocbClientClose = view.findViewById(R.id.ocb_client_close)
        ocbClientPlan = view.findViewById(R.id.ocb_client_data_plan)
    }

    private fun loadModuleUrl() {
        val config = ConfigManager.getInstance(context).config2
        val module = config.getModuleByName("express-activation-webview")
        // When the module or its property is missing, the Elvis fallback loads the empty string.
        val url = module?.propertiesMap?.get("base-url") ?: ""
        webView.loadUrl(url)
    }

    override fun createPresenter(): OfferDetailView = ProtocolSuccessPresenter(
        requireContext(),
        this
    )


    inner class JsBridge {
        @JavascriptInterface
        fun getMessage(msg: String, origin: String) {
            // Posting to the WebView runs the dialog logic on the UI thread; the message text and
            // its origin are then logged.
            webView.post { onStatusMessage(msg) }
            Timber.e("$msg -> $origin")
        }

        @JavascriptInterface
        fun getTransactionId() {
            // The Completable is already complete, so it serves only to run notifyTransactionDone
            // on the main thread through observeOn.
            Completable.complete().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete {
                notifyTransactionDone()
            }.subscribe()
        }
    }

    private fun onStatusMessage(msg: String) {
        // Only "lstart_failed" and "error" lead to a dialog; other actions such as "ready",
        // "start" or "success" are ignored here.
        when (msg) {
            "lstart_failed" -> showErrorDialog()
            "error" -> showErrorDialog()
        }
    }

    private fun notifyTransactionDone() {
        presenter.hideLoading()
    }

    /**
     * Shows the loader first, so the error view is hidden while the URL is loaded again.
     */
    private fun reload() {
        setLoading(true)
        loadModuleUrl()
    }

    private fun setupWebView() {
        ocbClientClose.setOnClickListener { controller.navigateBack() }
        ocbClientPlan.text = productName


        // The page needs JavaScript and DOM storage, and LOAD_NO_CACHE fetches it from the network
        // on every load.
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Exposes JsBridge to page scripts as window.android, which the injected listener calls.
        webView.addJavascriptInterface(JsBridge(), "android")
        webView.webChromeClient = WebChromeClient()

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Hides the loader and shows the page before the script is injected.
                setLoading(false)

                // Page script: answers the page's 'ready' message with the auth code and reports 'success' to the bridge
                val jsCode = "javascript: function receiveMessage(event) {\n" +
                    "       if (event.origin !== window.location.origin) {\n" +
                    "           return;\n" +
                    "       }\n" +
                    "       const data = JSON.parse(event.data);\n" +
                    "       android.getMessage(data['action'], event.origin);\n" +
                    "        if (data['action'] === 'ready') {\n" +
                    "           const payload = JSON.stringify({'action': 'start', 'authCode': '$authCode'});\n" +
                    "           event.source.postMessage(payload, event.origin);\n" +
                    "       } else if (data['action'] === 'success') {" +
                    "           android.getTransactionId();\n" +
                    "       }" +
                    "    }" +
                    "javascript:window.addEventListener(\"message\", receiveMessage, false)"
                webView.evaluateJavascript(jsCode, null)
                // Posts a start message to the page's own window. The origin check in the listener
                // accepts it, so it first reaches getMessage as action "start", which
                // onStatusMessage ignores.
                webView.evaluateJavascript("javascript:window.postMessage(JSON.stringify({'action': 'start', 'authCode': '$authCode'}), '$url');", null)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                setLoading(true)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only a failure of the main document shows the error view; failed subresources
                // leave the page visible.
                if (request?.isForMainFrame == true) {
                    setLoading(false, true)
                }
                super.onReceivedError(view, request, error)
            }
        }

        // Tapping the error view retries the load through reload.
        errorView.setOnClickListener {
            reload()
        }

    }

    /**
     * Uppercases the title with Locale.ROOT. Tapping close finishes the hosting activity and then
     * dismisses the dialog; protocol is passed to the dialog unchanged and may be null.
     */
    private fun showSuccessDialog(message: String, protocol: String?) {

        val appDialogSuccess = AppDialog2.Builder(getString(R.string.success_title).uppercase(Locale.ROOT), message)
        appDialogSuccess.setIconResid(R.drawable.icn_feedback_green_success)
            .hideConfirm()
            .enableAndShow()
            .setProtocol(protocol)
            .cancelLabel(R.string.mensagem_button_fechar)
            .setCancelListener {
                activity?.finish()
                appDialogSuccess.dismiss2()
            }
        val dialog = appDialogSuccess.build()
        dialog.show(parentFragmentManager, "IxreVexPaymentOptionFragment")
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * With show true, only the loader is visible. With show false and error false, only the page
     * is visible. With show false and error true, only the error view is visible. Any exception
     * thrown while doing this is logged instead of rethrown.
     */
    private fun setLoading(show: Boolean, error: Boolean = false) {
        try {
            loadingView.visibility = if (show) View.VISIBLE else View.GONE
            errorView.visibility = if (show || !error) View.GONE else View.VISIBLE
            webView.visibility = if (show || error) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without attaching it to the container; bindViews then looks up its
        // children.
        return inflater.inflate(R.layout.webview_base_layout_without_toolbar, container, false)
    }

    /**
     * The message is shown with no protocol, whereas confirmPlan passes planSapId as the protocol.
     */
    override fun loadOffer(msg: String) {
        showSuccessDialog(msg, null)
    }

    override fun confirmPlan(msg: String, planSapId: String?) {
        showSuccessDialog(msg, planSapId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
    override fun showProgress() {
        // INVISIBLE keeps the WebView's layout space, unlike the GONE used by setLoading.
        webView.visibility = View.INVISIBLE
        loadingView.visibility = View.VISIBLE
    }
    override fun hideProgress() {
        webView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
    }

    /**
     * Uses the same dialog pattern as showSuccessDialog with fixed error strings; closing it
     * finishes the activity.
     */
    private fun showErrorDialog() {
        val appDialog = AppDialog2.Builder(getString(R.string.error_title).uppercase(Locale.ROOT), getString(R.string.msg_error_system_unavailable))
        appDialog.setIconResid(R.drawable.icn_feedback_erro)
            .hideConfirm()
            .enableAndShow()
            .cancelLabel(R.string.mensagem_button_fechar)
            .setCancelListener {
                activity?.finish()
                appDialog.dismiss2()
            }
        val dialog = appDialog.build()
        dialog.show(parentFragmentManager, "IxreVexPaymentOptionFragment")
    }

    companion object
}
