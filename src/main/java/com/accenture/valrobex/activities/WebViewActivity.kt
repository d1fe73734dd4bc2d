package com.accenture.valrobex.activities

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import app.resources.ViewIds
import br.com.timbrasil.valrobex.R
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager

/*
 Pass the URL to load with String KEY: WEB_VIEW_URL
 IMPORTANT: if no toolbar title is stored in the preferences, the title can be passed with key: TITLE_WEBVIEW
 */

class WebViewActivity : BaseActivity() {

    private val webViewTitle: String
        get() {
            var titleToSet = ""

            // The intent title is only used while no title is stored in the preferences
            if (SharedPreferencesManager.getString(this, SharedPreferencesEnum.KEY_WEBVIEW_TOOLBAR_TITLE).isEmpty()) {
                titleToSet = if (intent.getStringExtra("TITLE_WEBVIEW") != null) intent.getStringExtra("TITLE_WEBVIEW")!! else ""
            }

            return titleToSet
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        val webView = findViewById<WebView>(ViewIds.activity_web_view_wv)


        val url = if (intent.getStringExtra("WEB_VIEW_URL") != null) intent.getStringExtra("WEB_VIEW_URL") else ""

        webView.loadUrl(url!!)

        SharedPreferencesManager.setBoolean(this, SharedPreferencesEnum.KEY_WEBVIEW_ALREADY_OPENED, true)

        val mToolbar = findViewById<Toolbar>(ViewIds.activity_web_view_toolbar)
        setupToolbar(mToolbar, webViewTitle, true)
    }

    override fun setupToolbar(toolbar: Toolbar, title: String?, showUpNavigation: Boolean) {
        super.setupToolbar(toolbar, title, showUpNavigation)
        toolbar.setNavigationOnClickListener { finish() }
    }
}
