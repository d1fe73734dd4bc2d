/*
 * Shows a page whose address comes from the injected presenter, after the intent extras have been
 * bound to it. It also handles loading, error and retry states. start() launches the activity for
 * a result. onCreate wires the toolbar, presenter, retry click and WebView client, then calls
 * reload(). The WebViewClient callbacks update two flags, timeoutPending and hasError.
 * updateVisibility turns those flags into either the page or the error view. A token counter makes
 * sure only the most recently scheduled timeout can act.
 */
package com.lanlevio.module.webview.webview.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.helpers.CrashReporter
import app.ui.webview2.WebViewContract
import app.ui.webview2.WebViewFragment2
import com.lanlevio.module.R
import com.lanlevio.module.webview.BaseWebViewActivity
import javax.inject.Inject

class SpecialParametrizedWebviewActivity : BaseWebViewActivity<WebViewFragment2>(), WebViewContract {

    /**
     * The window, in milliseconds, that each page start allows before the error view is shown.
     */
    private var timeoutMillis: Long = 3000
    private var timeoutPending = false
    /**
     * Incremented on every schedule. Older delayed callbacks see a different value and return
     * without doing anything.
     */
    private var timeoutToken = 0
    @Inject
    lateinit var presenter: WebViewFragment2

    companion object {
        /**
         * An empty URL only logs a warning and the activity is still started. The caller receives
         * the result under request code 22323.
         */
        fun start(context: Activity, urlFromKps: String) {
            if (urlFromKps.isEmpty()) {
                CrashReporter.logWarning(
                    SpecialParametrizedWebviewActivity::class.java.simpleName,
                    "HIRE ADDITIONAL URL FROM KPS IS MISSING"
                )
            }

            val intent = Intent(context, SpecialParametrizedWebviewActivity::class.java)
            intent.putExtra("AdidttionalWebviewBundleHire", urlFromKps)
            context.startActivityForResult(intent, 22323)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setContentView must come first because the view accessors below look views up by id.
        // setPresenter must run before reload so the presenter already has its arguments.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_base_layout)

        setupToolbar()
        setPresenter()
        setupRetryButton()
        setupWebView()
        reload()
    }

    private fun showErrorView() {
        wvLoadingView.visibility = View.GONE
        wvErrorView.visibility = View.VISIBLE
        wvWebView.visibility = View.GONE
    }

    private fun reload() {
        showLoading()
        // If the presenter returns null, nothing loads and the loading view stays. No timeout runs
        // either, because timeouts start only in onPageStarted.
        presenter.getAdditionalUrl(this, loggedMsisdn)?.also {
            loadUrl(it)
        }
    }

    private fun setupRetryButton() {
        // The whole error view acts as the retry button.
        wvErrorView.setOnClickListener {
            reload()
        }
    }

    private fun setupToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        tb_header.setNavigationIcon(R.drawable.icn_back_arrow)
        tb_header.setNavigationOnClickListener {
            // Only this arrow sets RESULT_OK. Leaving any other way returns the default canceled
            // result.
            setResult(RESULT_OK)
            finish()
        }
        tv_header_title.text = "Contratação de adicional"
    }


    override fun setPresenter() {
        // Without extras the presenter is never bound.
        intent.extras?.let {
            presenter.bindArguments(this, it)
        }
    }


    private fun showLoading() {
        wvLoadingView.visibility = View.VISIBLE
        wvErrorView.visibility = View.GONE
        wvWebView.visibility = View.GONE
        // Clearing both flags lets each new load start from a clean state. onPageStarted then sets
        // timeoutPending again.
        timeoutPending = false
        hasError = false
    }

    private fun showWebView() {
        wvLoadingView.visibility = View.GONE
        wvErrorView.visibility = View.GONE
        wvWebView.visibility = View.VISIBLE
        wvWebView.bringToFront()
        timeoutPending = false
        hasError = false
    }

    private fun loadUrl(url: String) {
        wvWebView.loadUrl(url)
    }

    // Shows the error view if the page has not finished loading within the timeout
    private fun scheduleTimeout() {
        timeoutPending = true
        // Trace: a first start schedules token 1, then a second start within 3 s schedules token
        // 2. Token 1's callback returns early, and only token 2's decides.
        val token = ++timeoutToken
        // The no-argument Handler posts to the current thread's looper, which is the main thread
        // here, so the flag reads need no locking.
        Handler().postDelayed({
            if (token != timeoutToken) return@postDelayed
            // A page that finished in time has already cleared timeoutPending, so this case does
            // nothing.
            if (timeoutPending) {
                showErrorView()
            }
            timeoutPending = false
        }, timeoutMillis)
    }

    private fun setupWebView() {
        wvWebView.webChromeClient = WebChromeClient()

        wvWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Clearing the flag first means a late finish still shows the page. Example: the
                // timeout shows the error at 3 s, the page finishes at 5 s with no error, and the
                // web view appears.
                timeoutPending = false
                updateVisibility()
                CrashReporter.logWarning(this::class.java.simpleName, "PAGE FINISHD")
                if (!hasError) super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // A new start, such as a redirect, also clears any earlier hasError.
                showLoading()
                scheduleTimeout()
                CrashReporter.logWarning(this::class.java.simpleName, "PAGE STRTED")
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // This overload is also called for sub-resource failures; only the page's own
                // failure leads to the error view.
                if (request?.isForMainFrame != false) {
                    // A null request counts as the main frame, because `!= false` is true for
                    // null.
                    hasError = true
                    updateVisibility()
                }
                // Every error is logged, including ones for sub-resources.
                CrashReporter.logInfo(this::class.java.simpleName, "PAGE ERROR: $error")
                super.onReceivedError(view, request, error)
            }
        }

        wvWebView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            userAgentString = WebSettings.getDefaultUserAgent(this@SpecialParametrizedWebviewActivity)
        }
    }

    /**
     * Example: a page that finishes within 3 s with no main-frame error shows the web view. A
     * main-frame error keeps the error view up even after onPageFinished.
     */
    private fun updateVisibility() {
        if (!timeoutPending && !hasError) showWebView() else showErrorView()
    }
}

// Views looked up by id with findViewById (these were kotlinx.android.synthetic properties).
private val SpecialParametrizedWebviewActivity.tb_header: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.tb_header)
/**
 * Each access runs a fresh findViewById with no caching. Reading these before setContentView would
 * fail, because no view with that id exists yet.
 */
private val SpecialParametrizedWebviewActivity.tv_header_title: android.widget.TextView get() = findViewById(R.id.tv_header_title)
private val SpecialParametrizedWebviewActivity.wvErrorView: android.view.View get() = findViewById(R.id.wvErrorView)
private val SpecialParametrizedWebviewActivity.wvLoadingView: android.view.View get() = findViewById(R.id.wvLoadingView)
private val SpecialParametrizedWebviewActivity.wvWebView: android.webkit.WebView get() = findViewById(R.id.wvWebView)
