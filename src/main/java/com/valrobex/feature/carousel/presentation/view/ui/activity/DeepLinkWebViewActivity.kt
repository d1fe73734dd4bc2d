/*
 * Shows one URL, passed as an intent extra, in a WebView and switches between a progress bar, an
 * error message and the page as loading goes on. start() puts the URL under "deepLinkURL".
 * onCreate inflates the binding, sets up the toolbar and the WebViewClient, and then loads that
 * URL. From then on the client's page callbacks pick which of the three views is visible. Every
 * view-state method uses the binding, so none of them may run before onCreate has assigned it.
 */
package com.valrobex.feature.carousel.presentation.view.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import hub.binding.DeepLinkWebViewBinding
import com.valrobex.essential.core.ui.BaseActivity

class DeepLinkWebViewActivity : BaseActivity() {

    /**
     * Assigned in onCreate; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DeepLinkWebViewBinding

    /**
     * Each of the three state methods leaves exactly one of the progress bar, error text and web
     * view visible.
     */
    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.errorMessageTextView.visibility = View.GONE
        binding.webView.visibility = View.GONE
    }

    fun showError() {
        binding.progressBar.visibility = View.GONE
        binding.errorMessageTextView.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
    }

    fun showContent() {
        binding.progressBar.visibility = View.GONE
        binding.errorMessageTextView.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
    }

    /**
     * A page load moves through loading on onPageStarted and content on onPageFinished. An error
     * state lasts only until a later callback runs, because onPageFinished calls showContent with
     * no check.
     */
    fun setupWebViewClient() =
        with(binding.webView) {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    showContent()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showLoading()
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // Only failures of the top-level document switch to the error view. A failing
                    // subresource, such as an image, leaves the current state alone, and a null
                    // request counts as not main frame.
                    if (request?.isForMainFrame == true) showError()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DeepLinkWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.webviewToolbar as Toolbar, "", true)
        // The client has to be in place before loadUrl below, or the first onPageStarted and
        // onPageFinished would not drive the views.
        setupWebViewClient()

        with(binding.webView) {
            // If the extra is missing, nothing is loaded and the views keep the visibility set in
            // the layout.
            intent.extras?.getString("deepLinkURL")?.let { url ->
                loadUrl(url)
            }
        }
    }

    companion object {
        /**
         * The extra key must match the one read in onCreate.
         */
        fun start(context: Context, deepLinkUrl: String) {
            val intent = Intent(context, DeepLinkWebViewActivity::class.java).apply {
                putExtra("deepLinkURL", deepLinkUrl)
            }

            context.startActivity(intent)
        }
    }
}
