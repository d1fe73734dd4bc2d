/*
 * Shows, in a WebView, the page whose URL comes from the "devices-guide" module of the app config,
 * with a loading view, an error view and a load timeout. onCreate sets up the toolbar, reads the
 * URL, installs a WebViewClient, configures the WebView and loads the page. Each page start sets
 * loading, shows the loading view and arms a 5-second timeout; page finish clears loading; a
 * received error or an expired timeout sets errorShown. Those two flags together decide which of
 * the three views is visible.
 */
package com.lanlevio.module.guiaaparelhos

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.config.ConfigManager
import com.lanlevio.module.data.model.config.Module
import com.lanlevio.module.shared.base.BaseActivity
import com.lanlevio.module.shared.util.CollectionsUtil

class GuiaAparelhosActivity : BaseActivity() {

    /**
     * Views already found by id, so repeated lookups through findCachedView skip findViewById.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Set by onPageStarted and cleared by onPageFinished; the timeout reads it to decide whether
     * the page is still loading.
     */
    private var loading = true
    /**
     * Nothing in this class clears it, so once an error or timeout sets it the web view stays
     * hidden for the rest of the activity.
     */
    var errorShown = false

    fun setupToolbar() {
        findCachedView(ViewIds.toolbar_tittle).let { (it as TextView).text = resources.getString(
                StringResourceIds.guia_de_aparelhos_title) }
        findCachedView(ViewIds.toolbar).let {
            (it as Toolbar).navigationIcon = ContextCompat.getDrawable(this, DrawableIds.icn_back_arrow) }
        findCachedView(ViewIds.toolbar).let { (it as Toolbar).setNavigationOnClickListener { goBack() } }
    }

    private fun goBack() {
        onBackPressed()
    }

    private fun onLoadTimeout() {
        // onPageFinished does not cancel the posted timeout, so this check is what keeps a page
        // that already finished from being switched to the error state.
        if (loading) {
            showErrorState()
        }
    }

    private fun showErrorState() {
        errorShown = true
        updateLoadingViews(false)
    }

    // The Handler uses the looper of the creating (main) thread, so the timeout runs on the same
    // thread as the WebView callbacks.
    private val loadTimeoutHandler = Handler()

    // Switches to the error state if the page is still loading once the delay has passed.
    private fun postLoadTimeout(milliseconds: Long) {
        // Each page start replaces the earlier page's timeout, so only the page now loading is
        // timed.
        loadTimeoutHandler.removeCallbacksAndMessages(null)
        loadTimeoutHandler.postDelayed({ onLoadTimeout() }, milliseconds)
    }

    /**
     * Example: loading true shows only the loading view; loading false with no error shows only
     * the web view; loading false with errorShown true shows only the error view.
     */
    private fun updateLoadingViews(loading: Boolean) {
        findCachedView(ViewIds.chatBotLoadingView)!!.visibility = if (loading) View.VISIBLE else View.GONE
        findCachedView(ViewIds.chatBotErrorView)!!.visibility = if (!loading && errorShown) View.VISIBLE else View.GONE
        findCachedView(ViewIds.guiaAparelhoWebView)!!.visibility = if (loading || errorShown) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_guia_aparelho)
        setupToolbar()
        val url = getDevicesGuideUrl()
        (findCachedView(ViewIds.guiaAparelhoWebView) as WebView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                updateLoadingViews(false)
                loading = false
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                loading = true
                updateLoadingViews(true)
                // A page that has not reached onPageFinished within 5000 ms is switched to the
                // error state.
                postLoadTimeout(5000)
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?) {
                errorShown = true
                updateLoadingViews(false)
                super.onReceivedError(view, request, error)
            }
        }
        findCachedView(ViewIds.guiaAparelhoWebView).let { (it as WebView).settings.javaScriptEnabled = true }
        findCachedView(ViewIds.guiaAparelhoWebView).let { (it as WebView).settings.loadWithOverviewMode = true }
        findCachedView(ViewIds.guiaAparelhoWebView).let { (it as WebView).settings.useWideViewPort  = true }
        findCachedView(ViewIds.guiaAparelhoWebView).let { (it as WebView).settings.domStorageEnabled  = true }
        findCachedView(ViewIds.guiaAparelhoWebView).let { (it as WebView).scrollBarStyle  = View.SCROLLBARS_OUTSIDE_OVERLAY }
        findCachedView(ViewIds.guiaAparelhoWebView).let { (it as WebView).isScrollbarFadingEnabled  = true }
        findCachedView(ViewIds.guiaAparelhoWebView).let { (it as WebView).loadUrl(url) }
    }

    private fun getDevicesGuideUrl(): kotlin.String {
        // The !! throws if the config manager holds no config; a missing module yields null and
        // falls through to the empty-string branch.
        val config: Module? = ConfigManager.obtain(applicationContext).config!!.getModuleByName("devices-guide")
        // All four checks must pass: module present, non-empty properties, a "url" key and the
        // module active; otherwise the method returns an empty string.
        val returnedUrl: kotlin.String = if (config != null && !CollectionsUtil.isEmpty(config.properties) && config.propertiesMap.containsKey("url") &&
                config.isActive) {
            config.propertiesMap["url"]!! as kotlin.String
        } else {
            ""
        }
        return returnedUrl
    }

    /**
     * Returns null when the id is not in the layout; that miss is not cached, so each later call
     * repeats the search.
     */
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
