/*
 * Hosts a web page for a barcode payment flow in a WebView, loading a URL built from the
 * fragment's arguments and talking to the page through a JavaScript bridge named android. Page
 * load events switch the screen between loading, error and web content through
 * updateViewVisibility, and tapping the error view reloads the same URL. Once a page finishes, an
 * injected script relays same-origin window messages. Each action name goes to handleJsMessage,
 * which opens an error dialog for failure actions, while a success action makes the bridge ask
 * ProtocolNumberViewModel for a protocol number using the barCode argument. The view model's
 * callbacks then show a success dialog with that protocol, show an error dialog, or toggle
 * loading, and both dialogs finish the hosting activity when closed.
 */
package com.valrobex.feature.evbemex.ui.m4ubarcode

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.valrobex.feature.evbemex.ui.activity.BarcodePixActivity

import app.core.pixbarcode.R
import app.barcode.binding.FragmentBarcodeWebViewBinding
import app.core.util.observeAll
import app.di.modules.AppModuleLoader
import app.feedback.AppDialogFragment
import app.invoicepayment.viewmodel.ProtocolNumberViewModel
import app.ui.helpers.CrashReporter

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class MFourUBarcodeWebViewFragment : Fragment() {

    private val viewModel: ProtocolNumberViewModel by viewModel()

    private var _binding: FragmentBarcodeWebViewBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; it throws
     * after the view is destroyed, which is why updateViewVisibility catches exceptions.
     */
    private val binding get() = _binding!!
    
    private var authCode: String? = ""
    private var barCode: String? = ""
    private var pendingCode: String? = ""
    private var url: String? = ""
    private var paymentChoicePayNow: String? = ""
    /**
     * Set only by main-frame load errors and cleared at each page start, so onPageFinished shows
     * the error view only when the page itself failed.
     */
    private var hasPageError: Boolean = false

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBarcodeWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Registered again on each resume so the root view regains focus and keeps receiving key
        // events.
        registerKeyListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppModuleLoader.loadModules()

        authCode = arguments?.getString("authCode")
        url = arguments?.getString("url")
        url = authCode?.let { code -> url?.replace("{0}", code, false) }
        barCode = arguments?.getString("barCode")
        paymentChoicePayNow = arguments?.getString("paymentChoicePayNow")
        setupActivityState()
        url?.let { loadUrl("$url?authCode=$authCode") }
        setupWebView()
        observeProtocol()
    }

    private fun setupActivityState() {
        (activity as BarcodePixActivity).setToolbarVisibility(false)
        binding.ocbClientCloseBarcode.isVisible
        binding.ocbClientDataPlanBarcode.isVisible
    }

    private fun loadUrl(url: String) {
        binding.wvWebViewBarcode.loadUrl(url)
    }

    private fun registerKeyListener() {
        try {
            view?.let {
                it.isFocusableInTouchMode = true
                it.requestFocus()
                // Back finishes the activity, and the listener returns true for every key code, so
                // all key events that reach this view are consumed here.
                it.setOnKeyListener { _, i, _ ->
                    if (i == KeyEvent.KEYCODE_BACK) {
                        activity?.finish()
                    }
                    return@setOnKeyListener true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches to the loading state first so the error view hides at once, then requests the same
     * URL as onViewCreated; onPageStarted repeats the loading state and clears hasPageError.
     */
    private fun reloadPage() {
        updateViewVisibility(true)
        url?.let { loadUrl("$it?authCode=$authCode") }
    }

    private fun observeProtocol() {
        // The first callback shows the success dialog only for a non-empty protocolNumber, the
        // second opens the error dialog, and the third shows loading on true and the WebView on
        // false.
        viewModel.result.observeAll(
            this,
            {
                it.protocolNumber?.takeIf { number -> number.isNotEmpty() }?.let {
                    val infoMsg: String = requireContext().getString(R.string.msg_success_m4u)
                    showSuccessMessage(
                        infoMsg,
                        it.toString()
                    )
                }
            },
            {
                showErrorDialog()
            },
            {
                if (it) showLoading() else showWebView()
            }
        )
    }

    /**
     * JavaScript and DOM storage are enabled because the injected receiveMessage script and the
     * page's bridge calls need them; the bridge is registered under the name android that the
     * script uses.
     */
    private fun setupWebView() = binding.wvWebViewBarcode.run {
        settings.run {
            domStorageEnabled = true
            javaScriptEnabled = true
            useWideViewPort = true
        }

        addJavascriptInterface(JavascriptBridge(), "android")
        webChromeClient = ConsoleChromeClient()
        webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                // Ends loading and shows either the page or, after a main-frame error, the error
                // view; the injected listener ignores other origins, answers 'ready' with a
                // 'start' message and calls getTransactionId on 'success'.
                updateViewVisibility(false, hasPageError)

                // Forwards the page's window messages to the "android" bridge
                evaluateJavascript(
                    "javascript: " +
                    "function receiveMessage(event) {\n" +
                    "       if (event.origin !== window.location.origin) return;\n" +
                    "       const data = JSON.parse(event.data);\n" +
                    "       android.getMessage(data['action']);\n" +
                    "        if (data['action'] === 'ready') {\n" +
                    "           const payload = JSON.stringify({'action': 'start'});\n" +
                    "           event.source.postMessage(payload);\n" +
                    "       } else if (data['action'] === 'success') {" +
                    "           android.getTransactionId();\n" +
                    "       }" +
                    "    }" +
                    "window.addEventListener(\"message\", receiveMessage, false)"
                , null)

                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Reset before each load so a failure from an earlier attempt does not mark this
                // one as failed.
                hasPageError = false
                updateViewVisibility(true)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame == true) {
                    hasPageError = true
                }
                // Every error, even one for a subresource, switches to the error view at once, but
                // only main-frame errors persist into onPageFinished.
                updateViewVisibility(false, true)
                CrashReporter.logInfo(this::class.java.name, error.toString())
                super.onReceivedError(view, request, error)
            }
        }

        // Tapping the error view retries the load.
        binding.wvErrorViewBarcode.rlIncludeError.setOnClickListener {
            reloadPage()
        }

        binding.ocbClientCloseBarcode.setOnClickListener {
            activity?.finish()
        }
    }

    private fun buildErrorDialog() {
        val title = getString(R.string.error_title_m4u).uppercase(Locale.ROOT)
        val message = getString(R.string.msg_error_system_unavailable)

        // The close button finishes the hosting activity; the dialog is shown only while the
        // fragment is added, because parentFragmentManager throws when the fragment has no
        // manager.
        AppDialogFragment.Builder(title, message).run {
            setIcon(R.drawable.icn_feedback_erro)
            hideConfirm()
            enableConfirm()
            setCancelLabel(R.string.mensagem_button_fechar)
            setCancelListener {
                activity?.finish()
                dismiss()
            }
            build()
        }.let { dialog ->
            if (isAdded) {
                dialog.show(parentFragmentManager, "M4UBarcodeWebViewFragment")
            }
        }
    }
    
    private fun buildSuccessDialog(msg: String, protocolNumber: String) {
        val title = getString(R.string.title_dialog_success).uppercase(Locale.ROOT)
        val message = msg

        // Built like the error dialog but with the success icon and protocolNumber; msg is the
        // success string passed in from observeProtocol.
        AppDialogFragment.Builder(title, message).run {
            setIcon(R.drawable.icn_feedback_sucesso)
            hideConfirm()
            enableConfirm()
            setProtocol(protocolNumber)
            setCancelLabel(R.string.mensagem_button_fechar)
            setCancelListener {
                activity?.finish()
                dismiss()
            }
            build()
        }.let { dialog ->
            if (isAdded) {
                dialog.show(parentFragmentManager, "M4UBarcodeWebViewFragment")
            }
        }
    }

    private fun showSuccessMessage(title: String, protocol: String) {
        buildSuccessDialog(title, protocol)
    }

    private fun updateViewVisibility(isLoading: Boolean, isError: Boolean = false) {
        try {
            binding.wvLoadingViewBarcode.clLoadingState.isVisible = isLoading
            // With isLoading true, both the error view and the WebView are hidden; with isLoading
            // false, isError true shows only the error view, and false shows only the WebView.
            binding.wvErrorViewBarcode.rlIncludeError.isVisible = isError.takeIf { !isLoading } ?: false
            binding.wvWebViewBarcode.isVisible = (!isError).takeUnless { isLoading } ?: false
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    private fun showLoading() {
        // isInvisible keeps the WebView's layout space while it is hidden, unlike isVisible =
        // false, which sets it to GONE.
        binding.wvWebViewBarcode.isInvisible = true
        binding.wvLoadingViewBarcode.clLoadingState.isVisible = true
    }

    private fun showWebView() {
        binding.wvWebViewBarcode.isVisible = true
        binding.wvLoadingViewBarcode.clLoadingState.isVisible = false
    }

    private fun showErrorDialog() {
        buildErrorDialog()
    }

    /**
     * Receives each action name from getMessage on the main thread; the six listed names open the
     * error dialog, and any other name, such as ready or success, has no effect here.
     */
    fun handleJsMessage(msg: String) {

        when (msg) {
            "start_failed" -> {
                buildErrorDialog()
            }
            "register_failed" -> {
                buildErrorDialog()
            }
            "info" -> {
                buildErrorDialog()
            }
            "Istart_failed" -> {
                buildErrorDialog()
            }
            "error" -> {
                buildErrorDialog()
            }
            "list_failed" -> {
                buildErrorDialog()
            }
        }
    }

    /**
     * The page script calls these methods on a WebView background thread, so each one moves UI and
     * view-model work to the main thread.
     */
    inner class JavascriptBridge {
        @JavascriptInterface
        fun getMessage(msg: String) {
            activity?.runOnUiThread { handleJsMessage(msg) }
            // Logs the action on the bridge thread, while handleJsMessage runs later on the UI
            // thread.
            Timber.e(msg)
        }

        @JavascriptInterface
        fun getTransactionId() {
            // An already-complete Completable, used only to run doOnComplete on the main thread;
            // nothing is requested when barCode is null, and the result arrives through
            // observeProtocol.
            Completable.complete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    barCode?.let {
                        viewModel.fetchProtocolNumber(it)
                    }
                }
                .subscribe()
        }
    }

    class ConsoleChromeClient : WebChromeClient() {
        /**
         * Sends every page console message to the error log and keeps the default handling result.
         */
        override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
            Timber.e(message?.message())
            return super.onConsoleMessage(message)
        }
    }
}
