/*
 * Shows a redeem title and page in a WebView, with the URL and title supplied by the presenter,
 * and sorts link taps by host. Links on the same site as the loaded page stay in the WebView, and
 * all others go to an external browser with a toast and a tracking call. Error callbacks from
 * MyWebViewClient swap the WebView for an error text and background. onCreate builds the presenter
 * and attaches this view before the views are bound and loading is requested.
 */
package com.lanlevio.module.benefitsForMe

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Browser
import android.view.Gravity
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.benefits.redeem.BenefitsRedeemPresenter
import app.benefits.redeem.BenefitsRedeemView
import app.webview.MyWebViewClient
import app.ui.helpers.CrashReporter
import com.lanlevio.module.shared.base.BaseActivity
import java.io.ByteArrayInputStream
import java.net.MalformedURLException
import java.net.URL

class BenefitsForMeAct : BaseActivity(), BenefitsRedeemView, MyWebViewClient.WebViewClientListener {

    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: TextView
    lateinit var loadingWebview: ProgressBar
    lateinit var benefitsRedeem: WebView
    lateinit var txtError: TextView
    lateinit var backgroundLayout: FrameLayout
    lateinit var txtTitleReedem: TextView
    /**
     * Once set it is never cleared here, so after any error onPageFinished no longer reveals the
     * WebView.
     */
    private var hasReceivedError = false
    lateinit var benefitsRedeemPresenter: BenefitsRedeemPresenter
    /**
     * Stays empty until showTitleAndUrl runs; URL("") then throws MalformedURLException, so any
     * link tapped before that opens in the browser.
     */
    private var currentUrl = ""
    /**
     * INVISIBLE keeps the view's layout space, unlike GONE.
     */
    fun hideView(view: View) {
        view.visibility = View.INVISIBLE
    }

    override fun showSeeMore() {
    }

    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * The title is always set, but the WebView is configured and loaded only for a non-empty URL;
     * an empty URL leaves only the spinner showing.
     */
    override fun showTitleAndUrl(message: String, url: String) {
        currentUrl = url
        txtTitleReedem.text = message
        if (!url.isNullOrEmpty()) {
            benefitsRedeem.settings.javaScriptEnabled = true
            benefitsRedeem.settings.loadWithOverviewMode = true
            benefitsRedeem.settings.useWideViewPort = true
            benefitsRedeem.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            benefitsRedeem.isScrollbarFadingEnabled = true
            benefitsRedeem.settings.domStorageEnabled = true
            // Routes page, error and navigation callbacks back to this activity through
            // WebViewClientListener.
            benefitsRedeem.webViewClient = MyWebViewClient(this)
            benefitsRedeem.loadUrl(url)
        } else {
            showView(loadingWebview)
        }

    }

    /**
     * The view is attached before the load calls, which report back through showTitleAndUrl and
     * the other view methods, and the views are bound before those calls.
     */
    private fun init() {
        setPresenter()
        initViews()
        setupToolbar()
        benefitsRedeemPresenter.loadBenefitsRedeemPos()
        benefitsRedeemPresenter.loadSeeMore()
    }

    private fun initViews() {
        toolbar = findViewById(ViewIds.tb_header)
        toolbarTitle = findViewById(ViewIds.tv_header_title)
        loadingWebview = findViewById(ViewIds.progressBarLoading_benefitsForMe)
        benefitsRedeem = findViewById(ViewIds.webViewBenefitsRedeem)
        txtError = findViewById(ViewIds.tv_mensError)
        backgroundLayout = findViewById(ViewIds.view_background)
        txtTitleReedem = findViewById(ViewIds.txtBenefitsRedeemTitle)
    }

    private fun setupToolbar() {
        toolbarTitle.text = getString(StringResourceIds.benefits_redeem_toolbar_title)
        toolbar.navigationIcon = AppCompatResources.getDrawable(applicationContext, DrawableIds.icn_back_arrow)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private fun openInBrowser(url: String) {
        // Block touches on the WebView while handing the link to an external browser
        benefitsRedeem.setOnTouchListener { _, _ -> true }
        showRedeemToast()
        benefitsRedeemPresenter.trackRedeemClick(url, true)
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (packageName != null) {
            browserIntent.putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
        }
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        browserIntent.data = Uri.parse(url)
        startActivity(browserIntent)
        // Touch handling is restored as soon as startActivity returns, so the block covers only
        // the handoff.
        benefitsRedeem.setOnTouchListener { _, _ -> false }
    }

    /**
     * Case-insensitive match of the host itself or any subdomain; the leading dot is required, so
     * with base "example.com", "m.example.com" matches but "badexample.com" does not. An empty
     * base matches nothing.
     */
    private fun isSameSite(candidate: String, base: String): Boolean {
        if (base.isEmpty()) return false
        return candidate.equals(base, true) || candidate.endsWith(".$base", true)
    }

    private fun showRedeemToast(){
        // The inflated custom layout reuses one text view and hides the image text, then is shown
        // as a long, vertically centered toast.
        val layout: View = layoutInflater.inflate(LayoutRes.custom_toast,
            findViewById<LinearLayout>(ViewIds.toast_linear))
        val imageText: TextView = layout.findViewById(ViewIds.toast_image_text)
        imageText.visibility = View.GONE

        val simpleText: TextView = layout.findViewById(ViewIds.toast_simple_text)
        simpleText.text = getString(StringResourceIds.benefits_redeem_toast_msg)
        simpleText.visibility = View.VISIBLE

        val toast = Toast(this)
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.act_benefits_for_me)
        benefitsRedeemPresenter = BenefitsRedeemPresenter()
        init()
    }

    override fun onPageFinished() {
        if (!hasReceivedError) {
            hideView(txtError)
            hideView(backgroundLayout)
            hideView(loadingWebview)
            showView(benefitsRedeem)
        }
    }

    override fun onPageStarted() {

    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // Only an error on the page that was requested in currentUrl counts; errors on
        // subresources are ignored. The SDK check guards request.url, which needs API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && currentUrl.equals(request?.url.toString(), true)) {
            this.onReceivedError()
        }
    }

    override fun onReceivedError() {
        hasReceivedError = true
        hideView(loadingWebview)
        hideView(benefitsRedeem)
        showView(txtError)
        showView(backgroundLayout)
    }

    override fun onReceivedSslError() {
        this.onReceivedError()
    }

    override fun setPresenter() {
        benefitsRedeemPresenter.attachView(this, this)
    }

    /**
     * Returning null lets the WebView load the request normally; only favicon requests that are
     * not for the main frame are answered locally. A null request or path throws inside the try,
     * gets recorded, and also falls through to null.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (!request!!.isForMainFrame) {
                    val path = request.url.path
                    // Answer favicon requests with an empty image
                    if (path!!.endsWith("/favicon.ico")) {
                        return WebResourceResponse("image/png", null, ByteArrayInputStream(byteArrayOf()))
                    }
                }
            }
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
        return null
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?) {
        try {
            val urlCheck = URL(currentUrl)
            val host = urlCheck.host
            val targetHost = Uri.parse(url!!).host
            if (targetHost != null && isSameSite(targetHost, host.replace("www.", ""))) {
                view?.loadUrl(url)
            } else {
                openInBrowser(url)
            }

        } catch (e: MalformedURLException) {
            // If currentUrl cannot be parsed, the link is recorded and then sent to the external
            // browser.
            CrashReporter.recordException(e)
            openInBrowser(url!!)
        }
    }
}
