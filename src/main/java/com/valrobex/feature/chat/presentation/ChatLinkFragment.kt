/*
 * Shows a web page inside a dialog-style fragment, taking the address from the "url" argument.
 * onCreateView inflates and binds the views, styles the toolbar, hides the host's bottom
 * navigation and reads the argument. onViewCreated, which runs after that, configures the WebView
 * and loads the stored address. The loading overlay is hidden when a page finishes, and onStop
 * shows the bottom navigation again. Back navigation pops the fragment and asks MainActivity to
 * refresh its home fragment.
 */
package com.valrobex.feature.chat.presentation

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.dialog.AppManagerDialog
import app.valrobex.ui.FragmentNavigator
import app.ui.helpers.CrashReporter
import br.com.timbrasil.valrobex.R
import butterknife.Bind
import butterknife.ButterKnife
import com.accenture.valrobex.activities.MainActivity

class ChatLinkFragment : AppManagerDialog() {

    @Bind(R.id.generic_webview)
    lateinit var webView: WebView

    @Bind(R.id.web_view_toolbar)
    lateinit var toolbar: Toolbar

    @Bind(R.id.toolbar_title)
    lateinit var toolbarTitle: TextView

    @Bind(R.id.mens_error)
    lateinit var mens_error: TextView

    @Bind(R.id.mens_error_)
    lateinit var mens_error_: TextView

    @Bind(R.id.loading_webview)
    lateinit var loadingWebView: View

    /**
     * Set from arguments in onCreateView before onViewCreated reads it. Bundle.getString returns
     * null for a missing "url" key, and the field keeps its initial value when there are no
     * arguments or no activity.
     */
    private var url: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {

        val view = inflater.inflate(R.layout.web_view, container, false)
        // Binding must come before any access to the lateinit views below, or they throw
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this, view)

        // With no activity attached, the view is returned unstyled and url is never read, which is
        // what makes the activity!! calls below safe from null.
        if (activity == null)
            return view

        applyHeaderColors(toolbar, toolbarTitle)

        toolbarTitle.text = ""
        toolbar.navigationIcon = ContextCompat.getDrawable(activity!!,R.drawable.icn_seta_voltar_branco)
        toolbarTitle.setTextColor(ContextCompat.getColor(activity!!,R.color.colorWhite))

        toolbar.setNavigationOnClickListener {
            // Pops by this fragment's container id, then refreshes MainActivity's home. The
            // nullable cast throws ClassCastException if the host is some other non-null activity.
            FragmentNavigator.popFragment(this.activity, this.id)
            (activity as MainActivity?)?.refreshHomeFragment()
        }

        (activity as MainActivity?)?.setBottomNavigationVisible(false)

        (arguments)?.let {
            url = it.getString("url")
        }

        return view
    }

    override fun onStop() {
        // Undoes the hiding done in onCreateView, so the bottom navigation comes back whenever
        // this fragment stops, not only when it is popped.
        super.onStop()
        (activity as MainActivity?)?.setBottomNavigationVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any exception during WebView setup goes to CrashReporter instead of crashing the screen,
        // but the loading overlay then stays visible.
        try {
            with(webView){
                settings.domStorageEnabled = true
                // JavaScript and DOM storage are enabled for the loaded pages, and useWideViewPort
                // makes the WebView honor the page's viewport meta tag.
                settings.javaScriptEnabled = true
                settings.useWideViewPort = true
                // Qualified, since WebView has its own url property
                loadUrl(this@ChatLinkFragment.url ?: "")
                webViewClient = object : WebViewClient(){
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        // This is the only place that hides the overlay, so it stays up until some
                        // page finishes loading.
                        loadingWebView.visibility = View.GONE
                    }

                    override fun shouldInterceptRequest(
                            view: WebView?,
                            request: WebResourceRequest
                    ): WebResourceResponse? {
                        // Returning null leaves every request for the WebView to fetch itself.
                        return null
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                    ) {
                        // Only the default handling runs here, so a failed load neither hides the
                        // overlay nor shows the error text views.
                        super.onReceivedError(view, request, error)
                    }
                }
            }
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
