/*
 * Shows one web page under a toolbar. onCreate inflates the binding, then reads the URL and title
 * from the launching intent. setupToolbar binds the title and back icon and then calls
 * setupWebView. The order matters: binding and both extras must be set before either setup method
 * runs, because the page loads with whatever values they hold at that point.
 */
package com.valrobex.essential.ui.webview

import android.os.Bundle
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.resources4.DrawableIds
import app.resources4.ResourceIds
import app.ui.binding2.ActivityWebViewBinding

class DefaultWebviewActivity : AppCompatActivity() {
    /**
     * Both fields start as empty strings and stay empty when the intent lacks that extra.
     */
    private var webViewUrl = ""
    private var titleText = ""

    private lateinit var binding: ActivityWebViewBinding

    fun readIntentExtras() {
        webViewUrl = intent.getStringExtra("WEB_VIEW_URL") ?: ""
        titleText = intent.getStringExtra("TITLE_WEBVIEW") ?: ""
    }

    fun setupToolbar() {
        val toolbar = binding.toolbar.toolbar
        toolbar.bindToolbar(
            title = titleText
        )
        setupWebView()
    }

    fun setupWebView() {
        binding.webView.apply {
            loadUrl(webViewUrl)
            settings.apply {
                javaScriptEnabled = true
                allowContentAccess = false
                allowFileAccess = false
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                loadWithOverviewMode = true
                loadsImagesAutomatically = true
            }
            // A plain WebViewClient keeps followed links inside this WebView instead of handing
            // them to another app.
            webViewClient = WebViewClient()
        }
    }

    fun Toolbar.bindToolbar(
        title: String
    ) {
        val toolbarTitle = ResourceIds.toolbar_title

        navigationIcon = ContextCompat.getDrawable(
            this@DefaultWebviewActivity,
            DrawableIds.icn_seta_voltar_branco
        )

        setNavigationOnClickListener {
            onBackPressed()
        }

        // The title view is looked up inside this toolbar by resource id, so the toolbar layout
        // must contain a TextView with that id.
        findViewById<TextView>(toolbarTitle).apply {
            text = title
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readIntentExtras()
        setupToolbar()
    }

    companion object
}
