/*
 * Shows a payment web page in a WebView and turns what the page reports into native dialogs and
 * navigation. onViewCreated reads the arguments, builds the page address, binds the views, loads
 * the page and sets up the WebView. The WebViewClient callbacks switch between the loading, error
 * and content views through updateViewState, and inject a script that passes the page's posted
 * messages to JsBridge. A success message makes the presenter pay the bar code, and its result
 * comes back through showSuccess or showMessage as a success dialog. Closing a dialog or pressing
 * back pops this fragment.
 */
package payment.webview

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import br.com.timbrasil.valrobex.R

import com.accenture.valrobex.activities.MainActivity
import com.google.gson.Gson

import app.dialog.AppDialog2 as AppDialog
import app.valrobex.ui.FragmentNavigator
import app.paynow.api.PayNowM4UError
import app.paynow.presenter.PayNowPresenterImpl
import app.paynow.view.PayNowPresenter2 as PayNowPresenter
import app.paynow.view.PayNowView
import app.session.CustomerSession
import app.ui.base3.BaseFragment
import app.ui.helpers.CrashReporter

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class PaymentWebFragment : BaseFragment<PayNowPresenter>(), PayNowView {

    /**
     * onViewCreated overwrites these with the fragment arguments, so each may become null; url
     * stays null unless both the url and authCode arguments are present.
     */
    private var authCode: String? = ""
    private var barCode: String? = ""
    private var extraText: String? = ""
    private var url: String? = ""
    private var payNowChoice: String? = ""
    /**
     * Only a main-frame load error sets this, and each page start clears it, so onPageFinished can
     * tell whether the finished page itself failed.
     */
    private var hasPageError: Boolean = false

    private lateinit var webView: WebView
    private lateinit var loadingView: View
    private lateinit var errorView: View
    private lateinit var ocbClientClose: View
    private lateinit var ocbClientPlan: TextView

    /**
     * This must run before setupWebView, loadUrl or any visibility update, because those read
     * these lateinit views.
     */
    fun bindViews(view: View) {
        webView = view.findViewById(R.id.wvWebView)
        loadingView = view.findViewById(R.id.wvLoadingView)
        errorView = view.findViewById(R.id.wvErrorView)
        ocbClientClose = view.findViewById(R.id.ocb_client_close)
        ocbClientPlan = view.findViewById(R.id.ocb_client_data_plan)
        ocbClientClose.visibility = View.GONE
        ocbClientPlan.visibility = View.GONE
    }

    fun loadUrl(s: String) {
        webView.loadUrl(s)
    }

    override fun createPresenter(): PayNowPresenter {
        return PayNowPresenterImpl(requireContext(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.webview_base_layout_without_toolbar, container, false)
    }

    /**
     * Only the web view and loading view change here; the error view keeps the state
     * updateViewState last gave it.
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
     * Receives every action name the page posts. "lstart_failed" and "info" both open the generic
     * error dialog, and every other action, such as "ready" or "success", is ignored here.
     */
    fun handleMessage(msg: String) {
        when {
            msg == "lstart_failed" -> {
                showErrorDialog()
            }
            msg == "info" -> {
                showErrorDialog()
            }
            else -> {
            }
        }
    }

    /**
     * Cancel is the only button. Closing it pops this fragment, switches to the home tab and
     * refreshes home. Nothing is shown if the fragment has no activity.
     */
    fun showSuccessDialog(message: String, protocol: String?) {
        val title = getString(R.string.title_card_success_gpay)
        val cancelText = R.string.mensagem_button_fechar
        val builder = AppDialog
            .Builder(title.uppercase(), message)
        val dialog = builder
            .setIconResid(R.drawable.icn_feedback_green_success)
            .hideConfirm()
            .enableAndShow()
            .setProtocol(protocol)
            .cancelLabel(cancelText)
            .setCancelListener {
                onSuccessDialogClick(builder)
            }
            .build()

        activity?.supportFragmentManager?.let {
            dialog.show(it, "Home")
        }
    }

    /**
     * A null message falls back to the system-unavailable text; closing this dialog only pops the
     * fragment.
     */
    private fun showErrorDialog(message: String? = null) {
        val title = getString(R.string.error_title)
        val text = message ?: getString(R.string.msg_error_system_unavailable)
        val cancelText = R.string.mensagem_button_fechar
        val builder = AppDialog
            .Builder(title.uppercase(), text)
        val dialog = builder
            .setIconResid(R.drawable.icn_feedback_erro)
            .hideConfirm()
            .enableAndShow()
            .cancelLabel(cancelText)
            .setCancelListener {
                onErrorDialogClick(builder)
            }
            .build()

        activity?.supportFragmentManager?.let {
            dialog.show(it, "RechargePaymentOptionFragment")
        }
    }

    /**
     * This object is registered as "android" on the web view. Page JavaScript calls its annotated
     * methods off the UI thread, so every dialog is posted with runOnUiThread.
     */
    inner class JsBridge {

        /**
         * This does nothing when no barCode argument was given; the presenter reports its result
         * through showSuccess or showMessage.
         */
        private fun requestTransaction(fragment: PaymentWebFragment) {
            barCode?.let {
                presenter.payBarCode(it)
            }
        }

        @JavascriptInterface
        fun getMessage(msg: String) {
            activity?.runOnUiThread { handleMessage(msg) }
            Timber.e(msg)
        }

        /**
         * A payload whose type is "blocked-payment-error" shows its own detail text. Any other
         * type, an invalid session or a parse failure shows the generic message, and a parse
         * failure is also reported to CrashReporter.
         */
        @JavascriptInterface
        fun getError(errorJson: String) {
            try {
                if (hasValidSession()) {
                    val error = Gson()
                        .fromJson(
                            errorJson,
                            PayNowM4UError::class.java
                        )
                    if (error.type == "blocked-payment-error") {
                        activity?.runOnUiThread { showErrorDialog(error.detail) }
                    } else {
                        activity?.runOnUiThread { showErrorDialog() }
                    }
                } else {
                    activity?.runOnUiThread { showErrorDialog() }
                }
            } catch (exception: Exception) {
                CrashReporter.recordException(exception)
                activity?.runOnUiThread { showErrorDialog() }
            }
        }

        @JavascriptInterface
        fun getTransactionId() {
            // The Completable completes at once; its only effect is to run requestTransaction on
            // the main thread.
            Completable.complete().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    requestTransaction(this@PaymentWebFragment)
                }
                .subscribe()
        }
    }

    override fun showSuccess(msg: String, protocol: String?) = showSuccessDialog(msg, protocol)

    override fun showMessage(msg: String) = showSuccessDialog(msg, null)

    override fun onResume() {
        super.onResume()
        setupKeyListener()
    }

    /**
     * Returns true only when a core domain exists and is controle, pospago or live; in every other
     * case error details stay hidden.
     */
    private fun hasValidSession(): Boolean {
        val domain = CustomerSession.getCoreDomain()
        return domain != null && (domain.isControle || domain.isPospago || domain.isLive)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.authCode = arguments?.getString("authCode")
        val code = this.authCode
        val rawUrl = arguments?.getString("url")
        // "{0}" is replaced by the auth code. For example, url "pay/{0}" with authCode "A1" gives
        // "pay/A1", which is loaded below as "pay/A1?authCode=A1".
        this.url = if (code != null && rawUrl != null) rawUrl.replace("{0}", code) else null
        this.barCode = arguments?.getString("barCode")
        this.payNowChoice = arguments?.getString("paymentChoicePayNow")

        bindViews(view)
        if (url != null) {
            loadUrl("$url?authCode=$authCode")
        }
        setupWebView()
    }

    /**
     * onResume calls this, so the root view gets focus back each time and receives hardware key
     * events through onBackKeyPressed.
     */
    fun setupKeyListener() {
        try {
            view?.apply {
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener(this@PaymentWebFragment::onBackKeyPressed)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the loading view first, then loads the same address that onViewCreated built.
     */
    fun reloadPage() {
        updateViewState(isLoading = true)
        this.url?.let { loadUrl("$it?authCode=$authCode") }
    }

    fun setupWebView() {
        webView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        // The name "android" must match the object that the injected script calls.
        webView.addJavascriptInterface(JsBridge(), "android")
        webView.webChromeClient = ConsoleChromeClient()
        webView.webViewClient = object : WebViewClient() {
            // Any error, even one for a subresource, shows the error view at once. Only main-frame
            // errors set hasPageError, so onPageFinished can bring the content back after a
            // subresource failure.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                if (request?.isForMainFrame == true) {
                    hasPageError = true
                }
                updateViewState(isLoading = false, isError = true)

                CrashReporter.logInfo("PAY-NOW", error.toString())

                super.onReceivedError(view, request, error)
            }

            override fun onPageFinished(view: WebView, url: String) {
                updateViewState(isLoading = false, isError = hasPageError)

                // This runs after every page load. The script accepts window messages only from
                // the page's own origin and parses each one as JSON. It passes every action to
                // getMessage and answers "ready" by posting a start action back to the sender. It
                // sends "success" to getTransactionId and the error object of "error" to getError.
                webView.evaluateJavascript(
                    "javascript: function receiveMessage(event) {\n       if (event.origin !== window.location.origin) return;\n       const data = JSON.parse(event.data);\n       android.getMessage(data['action']);\n        if (data['action'] === 'ready') {\n           const payload = JSON.stringify({'action': 'start'});\n           event.source.postMessage(payload);\n       } else if (data['action'] === 'success') {\n           android.getTransactionId();\n       } else if (data['action'] === 'error') {\n           const error = JSON.stringify(data['error']);\n           android.getError(error);\n       }    }window.addEventListener(\"message\", receiveMessage, false)", null
                )
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Clearing the flag here means a reload after a failure starts again with no page
                // error.
                hasPageError = false
                updateViewState(isLoading = true)
            }
        }

        errorView.setOnClickListener(::onErrorViewClick)
    }

    /**
     * For example, (false, true) shows only the error view, (true, any value) shows only the
     * loading view, and (false, false) shows only the web view. If a view is read before bindViews
     * has set it, the exception is logged and not rethrown.
     */
    private fun updateViewState(isLoading: Boolean, isError: Boolean = false) {
        try {
            loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
            errorView.visibility = if (!isLoading && isError) View.VISIBLE else View.GONE
            webView.visibility = if (isLoading || isError) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun onErrorViewClick(view: View) {
        reloadPage()
    }

    /**
     * Pops this fragment, then dismisses the dialog through the builder that created it.
     */
    private fun onErrorDialogClick(builder: AppDialog.Builder) {
        FragmentNavigator.popFragment(activity, this@PaymentWebFragment.id)
        builder.dismiss2()
    }

    private fun onSuccessDialogClick(builder: AppDialog.Builder) {
        FragmentNavigator.popFragment(activity, this@PaymentWebFragment.id)
        (activity as MainActivity).bottomNavigationView.selectedItemId = R.id.nav_home
        (activity as MainActivity).refreshHomeFragment()
        builder.dismiss2()
    }

    /**
     * Returns true for both the down and the up back event, so neither reaches other handlers. It
     * navigates only on the up event, so one press pops once. Other keys return false and pass
     * through.
     */
    private fun onBackKeyPressed(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            FragmentNavigator.popFragment(activity, this@PaymentWebFragment.id)
            (activity as MainActivity).bottomNavigationView.selectedItemId = R.id.nav_home
            (activity as MainActivity).refreshHomeFragment()
        }
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
