/*
 * Hosts a payment web page in a WebView and turns the page's messages into native dialogs.
 * onViewCreated reads authCode, url and barCode from the arguments, puts the auth code into the
 * URL and loads it. After each page finishes, a script is injected that forwards the page's
 * postMessage actions to the JsObject bridge. The bridge moves work to the main thread, where it
 * either shows an error dialog or asks the presenter for a protocol number using the bar code. The
 * presenter answers through showSuccess or showSmsMessage, and updateViewState switches between
 * the loading, error and content views using the shared hasPageError flag.
 */
package com.lanlevio.module.paynow.presentation.view.fragment

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.google.gson.Gson
import com.lanlevio.module.paynow.model.PayNowM4UError
import com.lanlevio.module.paynow.presentation.PayNowPresentationContract
import com.lanlevio.module.paynow.presentation.presenter.PayNowPresenter
import com.lanlevio.module.shared.util.uicomponent.AppDialog

import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.analytics.ga.AnalyticsManager
import app.injection.PresenterFragment
import app.fcm.RatingAction
import app.fcm.RatingView
import app.ui.helpers.CrashReporter

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import logging.core.Logger2

class PayNowWebViewFragment : PresenterFragment<PayNowPresentationContract.M4uIframe.Presenter>(),
    PayNowPresentationContract.M4uIframe.View {
    /**
     * Injected before setPresenter attaches it to this view, and used by the bridge to request the
     * protocol number.
     */
    @Inject
    lateinit var payNowPresenter: PayNowPresenter

    protected lateinit var webView: WebView
    protected lateinit var loadingView: View
    protected lateinit var errorView: View
    protected lateinit var ocbClientClose: View
    protected lateinit var ocbClientPlan: TextView
    /**
     * Non-null only when the host activity implements RatingView, and notified once on each
     * detach.
     */
    protected var navigationListener: RatingView? = null

    /**
     * Becomes null when the argument is missing, and url then stays null as well.
     */
    private var authCode: String? = ""
    private var barCode: String? = ""
    private var extraText: String = ""
    private var url: String? = ""
    private var paymentChoicePayNow: String? = ""
    /**
     * Reset when a page starts, set only by main-frame errors, and read in onPageFinished, so a
     * failed subresource does not leave the error view up.
     */
    private var hasPageError: Boolean = false

    /**
     * Must run before setupViews, loadUrl or updateViewState touch the lateinit views, or those
     * calls would fail.
     */
    private fun bindViews(view: View) {
        webView = view.findViewById(ViewIds.wvWebView)
        loadingView = view.findViewById(ViewIds.wvLoadingView)
        errorView = view.findViewById(ViewIds.wvErrorView)
        ocbClientClose = view.findViewById(ViewIds.ocb_client_close)
        ocbClientPlan = view.findViewById(ViewIds.ocb_client_data_plan)
        ocbClientClose.visibility = View.GONE
        ocbClientPlan.visibility = View.GONE
    }

    private fun loadUrl(address: String) {
        webView.loadUrl(address)
    }

    /**
     * Only "lstart_failed" and "info" show the generic error dialog here; "ready", "success",
     * "error" and unknown actions fall through, because the injected script routes them to the
     * other bridge methods.
     */
    fun handleJsMessage(msg: String) {
        when (msg) {
            "lstart_failed" -> this.showErrorDialog()
            "info" -> this.showErrorDialog()
            else -> Unit
        }
    }

    /**
     * The WebView calls these methods on its own background thread, so any UI work is posted to
     * the activity's main thread, and it is skipped when the fragment has no activity.
     */
    inner class JsObject() {
        @JavascriptInterface
        fun getMessage(msg: String) {
            activity?.runOnUiThread { handleJsMessage(msg) }
            Logger2.e(msg)
        }

        @JavascriptInterface
        fun getTransactionId() {
            // The empty Completable does no work; observeOn only delivers completion on the main
            // thread so the presenter is called from there.
            Completable.complete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { submitBarCode(this@PayNowWebViewFragment) }
                .subscribe()
        }

        private fun submitBarCode(fragment: PayNowWebViewFragment) {
            // With a null bar code nothing is requested, so no success callback follows.
            barCode?.apply {
                fragment.payNowPresenter.requestProtocolNumber(this)
            }
        }

        @JavascriptInterface
        fun getError(errorJson: String) {
            // For example, {"type":"blocked-payment-error","detail":"X"} shows "X", any other type
            // shows the default message, and any exception while parsing or reading the result is
            // reported before the default dialog is shown.
            try {
                val error = Gson().fromJson(errorJson, PayNowM4UError::class.java)

                when (error.type) {
                    "blocked-payment-error" -> activity?.runOnUiThread { showErrorDialog(error.detail) }
                    else -> activity?.runOnUiThread { showErrorDialog() }
                }
            } catch (e: Exception) {
                CrashReporter.recordException(e)
                activity?.runOnUiThread { showErrorDialog() }
            }
        }
    }

    /**
     * Shows the loading view first, then reloads the last computed URL if there is one.
     */
    private fun retry() {
        updateViewState(true)
        url?.let {
            loadUrl(it)
        }
    }

    private fun setupViews() {
        with(webView) {
            // JavaScript must be on for the injected script and the bridge to work, and
            // LOAD_NO_CACHE makes every load fetch fresh content.
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            // The name "android" must match the object the injected script calls.
            addJavascriptInterface(JsObject(), "android")

            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    // Page console output is logged at error level, and the default handling still
                    // runs.
                    Logger2.e(consoleMessage?.message())
                    return super.onConsoleMessage(consoleMessage)
                }
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Ends loading for this page and keeps the error view only if the main frame
                    // failed; the script is injected after every finished page, error pages
                    // included.
                    updateViewState(loading = false, error = hasPageError)
                    // Relays the page's postMessage events to the "android" JavaScript interface
                    webView.evaluateJavascript(
                        "javascript: function receiveMessage(event) {\n       if (event.origin !== window.location.origin) return;\n       const data = JSON.parse(event.data);\n       android.getMessage(data['action']);\n        if (data['action'] === 'ready') {\n           const payload = JSON.stringify({'action': 'start'});\n           event.source.postMessage(payload);\n       } else if (data['action'] === 'success') {           android.getTransactionId();\n       } else if (data['action'] === 'error') {\n           const error = JSON.stringify(data['error']);\n           android.getError(error);\n       }    }window.addEventListener(\"message\", receiveMessage, false)",
                        null
                    )

                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Cleared before the new load so an earlier failure does not carry over.
                    hasPageError = false
                    updateViewState(loading = true)
                }

                // Any failed request, even an image, switches to the error view at once, but
                // onPageFinished then shows the content again unless the main frame failed.
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    if (request?.isForMainFrame == true) {
                        hasPageError = true
                    }
                    updateViewState(false, true)
                    super.onReceivedError(view, request, error)
                }
            }
        }

        // Tapping the error view reloads the page.
        errorView.setOnClickListener { retry() }
    }

    /**
     * Builds a dialog that cannot be dismissed and has only a close button, with its text parsed
     * as HTML. Closing it finishes the activity and logs an event such as
     * "Adicional-Pacote-5-Contratado-Sucesso" for number "5".
     */
    private fun showSuccessDialog(number: String, protocolMessage: String?) {
        val title = getString(StringResourceIds.title_card_success_gpay)
        val text = Html.fromHtml(getString(StringResourceIds.frase_card_success_gpay))
        val builder = AppDialog.Builder(title, text)

        builder.setContext(requireActivity())
            .setIcon(DrawableIds.icn_feedback_green_success)
            .setProtocolMessage(protocolMessage)
            .notDismissable()
            .disableConfirmButton()
            .cancelButtonLabel(StringResourceIds.close_button)
            .setCancelAction(object : AppDialog.DialogAction {
                override fun perform(nickname: String) {
                    requireActivity().finish()
                    context?.let {
                        AnalyticsManager
                            .getInstance(it)
                            .logScreenEvent(
                                    "AppAcmeMobile-{SEGMENT}-Contratacao-Adicional-Administrador",
                                String.format(
                                    "Adicional-Pacote-%s-Contratado-Sucesso",
                                    number),
                                "Sucesso"
                            )
                    }
                }
            })
            .build().show()
    }

    /**
     * loading=true shows only the loader; loading=false with error=true shows only the error view;
     * otherwise only the WebView is shown. Exceptions, such as views not yet bound, are logged at
     * debug level instead of thrown.
     */
    private fun updateViewState(loading: Boolean, error: Boolean = false) {
        try {
            loadingView.visibility = if (loading) View.VISIBLE else View.GONE
            errorView.visibility = if (!loading && error) View.VISIBLE else View.GONE
            webView.visibility = if (loading || error) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            Logger2.d(e)
        }
    }

    /**
     * A null message falls back to the default connection-error string. Closing logs
     * "Adicional-Pacote--Erro-Contratacao", since the format argument is empty, and then dismisses
     * the dialog.
     */
    private fun showErrorDialog(message: String? = null) {
        val builder = AppDialog.Builder(

                StringResourceIds.title_error_generic,
                message ?: getString(StringResourceIds.connect_error_dcaa)
        )
        builder.setContext(requireActivity())
                .setIcon(DrawableIds.icn_feedback_red_error)
                .notDismissable()
                .disableConfirmButton()
                .cancelButtonLabel(StringResourceIds.close_button)
                .setCancelAction(object : AppDialog.DialogAction {
                    override fun perform(nickname: String) {
                        context?.let {
                            AnalyticsManager
                                .getInstance(it)
                                .logScreenEvent(
                                    "AppAcmeMobile-{SEGMENT}-Contratacao-Adicional-Administrador",
                                    String.format(
                                        "Adicional-Pacote-%s-Erro-Contratacao",
                                        ""),
                                    "Falha"
                                )
                        }
                        builder.dismiss()
                    }
                }).build().show()
    }

    /**
     * INVISIBLE keeps the WebView's layout space while the loader covers it; hideLoading shows the
     * WebView whatever the error state is.
     */
    override fun showLoading() {
        webView.visibility = View.INVISIBLE
        loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        webView.visibility = View.VISIBLE
        loadingView.visibility = View.GONE
    }

    /**
     * Both presenter results end in the same success dialog, and only showSuccess passes a
     * protocol message.
     */
    override fun showSuccess(msg: String, s: String?) {
        showSuccessDialog(msg, s)
    }

    override fun showSmsMessage(msg: String) {
        showSuccessDialog(msg, null)
    }

    /*
        Fragment Methods
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is RatingView) {
            navigationListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(LayoutRes.webview_base_layout_without_toolbar, container, false)

    override fun onDetach() {
        // Sends the PAY_NOW rating action to the host every time the fragment detaches.
        navigationListener?.onRatingAction(RatingAction.PAY_NOW)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        attachKeyListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        authCode = arguments?.getString("authCode")

        val urlStr: String? = arguments?.getString("url")

        // Every "{0}" is replaced, so "pay/{0}" with auth code "A1" becomes "pay/A1". The URL is
        // null unless both arguments are present.
        url = if (authCode != null && urlStr != null) {
            urlStr.replace("{0}", authCode!!)
        } else {
            null
        }

        barCode = arguments?.getString("barCode")
        paymentChoicePayNow = arguments?.getString("paymentChoicePayNow")
        // Views are bound before the first load so that page callbacks find them set.
        bindViews(view)

        url?.apply {
            loadUrl(this)
        }
        setupViews()
    }

    companion object {}

    override fun setPresenter() {
        // Needs the injected presenter, and passes the host activity along with this view.
        payNowPresenter.attachView(this, requireActivity())
    }
}
