/*
 * Shows a page whose address comes from the intent in a WebView, with a toolbar, a loading
 * indicator and error texts. onCreate binds the views and sets the toolbar title from the benefits
 * flag. It then either shows the error texts when no address was given, or configures the WebView
 * and loads the address. Page events come back through the WebViewClientListener methods. A
 * finished page hides the loading indicator and sends a success event. Failures change no views
 * and send a failure event only in benefits mode.
 */
package com.lanlevio.module.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import app.analytics.AnalyticsTracker
import app.ui.helpers.CrashReporter
import app.webview.MyWebViewClient
import com.lanlevio.module.R
import com.lanlevio.module.shared.base.BaseActivity
import com.lanlevio.module.shared.util.DateUtil
import java.io.ByteArrayInputStream
import javax.inject.Inject

class WebviewFamilyPosActivity : BaseActivity(), MyWebViewClient.WebViewClientListener {

    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: TextView
    lateinit var webView: WebView
    lateinit var loading: RelativeLayout
    lateinit var titleError: TextView
    lateinit var messageError: TextView

    /**
     * Set once in onCreate. It chooses the toolbar title and whether failures are tracked.
     */
    private var benefitsForMe = false
    /**
     * Null when the intent has no "digital_pos" extra. Later it is compared against failing
     * requests.
     */
    private var digitalPos: String? = null

    @Inject
    lateinit var dashboardManager: AnalyticsTracker

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.act_change_plan_family_pos)
        bindViews()
        val extras = intent
        // A missing extra defaults to false, which gives the change-plan title.
        applyBenefitsMode(extras.getBooleanExtra("benefits_for_me", false))
        digitalPos = extras.getStringExtra("digital_pos")
        // On the empty-address path, showError hides this indicator again right away.
        show(loading)
        loadDigitalPos(digitalPos)
    }

    private fun bindViews() {
        toolbar = findViewById(R.id.tb_header)
        toolbarTitle = findViewById(R.id.tv_header_title)
        webView = findViewById(R.id.wv_change_plan_family_pos)
        loading = findViewById(R.id.progress_change_plan_family_pos)
        titleError = findViewById(R.id.tv_change_plan_family_pos_err_title)
        messageError = findViewById(R.id.tv_change_plan_family_pos_err_subtitle)
    }

    private fun applyBenefitsMode(benefits: Boolean) {
        benefitsForMe = benefits
        if (benefitsForMe) {
            toolbarTitle.setText(getString(R.string.benefits_redeem_toolbar_title))
        } else {
            toolbarTitle.setText(getString(R.string.change_plan_toolbar_title))
        }
        toolbar.setNavigationIcon(
            AppCompatResources.getDrawable(
                applicationContext,
                R.drawable.icn_back_arrow
            )
        )
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    private fun hide(view: View) {
        view.visibility = View.GONE
    }

    private fun showError() {
        hide(webView)
        hide(loading)
        show(titleError)
        show(messageError)
    }

    private fun loadDigitalPos(posUrl: String?) {
        // Covers both a missing extra (null) and an empty one. In both cases no client is attached
        // and nothing is loaded.
        if (posUrl.isNullOrEmpty()) {
            showError()
            return
        }

        // isNullOrEmpty's contract lets the compiler treat posUrl as non-null here.
        configureAndLoad(posUrl)
    }

    private fun configureAndLoad(posUrl: String) {
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        webView.settings.domStorageEnabled = true
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.isScrollbarFadingEnabled = true
        show(loading)

        webView.loadUrl(posUrl)

        webView.webViewClient = MyWebViewClient(this)
    }

    /**
     * The two leading codes and the category text match the success event. Only the last label
     * differs.
     */
    private fun onError() {
        if (benefitsForMe) {
            dashboardManager.trackUserEvent(
                "5",
                "2",
                "Migração de plano",
                "Falha",
                eventDate = DateUtil.getDateTimeWithSecond()
            )
        }
    }

    override fun onPageStarted() {

    }

    /**
     * Unlike failures, success is tracked whether or not benefits mode is on.
     */
    override fun onPageFinished() {
        hide(loading)
        dashboardManager.trackUserEvent(
            "5",
            "2",
            "Migração de plano",
            "Sucesso",
            eventDate = DateUtil.getDateTimeWithSecond()
        )
    }

    override fun onReceivedError() {
        onError()
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Only an HTTP error on the page's own address counts, compared ignoring case. For
        // example, a failing image on that page has a different URL and is ignored. A null request
        // turns into the text "null" and never matches.
        if (digitalPos.equals(request?.url.toString(), ignoreCase = true)) {
            onError()
        }
    }

    override fun onReceivedSslError() {
        onError()
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // A null request or URL path throws inside the try. It is reported and the method falls
        // through to return null.
        try {
            // Sub-resource favicon requests are answered with an empty image
            if (!request!!.isForMainFrame) {
                // This is a substring test, so any path containing "/favicon.ico" gets a zero-byte
                // PNG response instead of a network fetch.
                if (request.url.path!!.contains("/favicon.ico")) {
                    return WebResourceResponse(
                        "image/png",
                        null,
                        ByteArrayInputStream(ByteArray(0))
                    )
                }
            }
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
        // Returning null lets the WebView fetch the resource itself.
        return null
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) {
        if (view != null) {
            // The URL is loaded again in the same view, and a null URL is passed as an empty
            // string.
            view.loadUrl(url?: "")
        }
    }
}
