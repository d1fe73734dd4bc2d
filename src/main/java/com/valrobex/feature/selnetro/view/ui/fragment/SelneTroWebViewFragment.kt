/*
 * Displays a page in a WebView whose title and url come from the fragment arguments, and falls
 * back to an error label when no url is given. RescueWebViewClient shares the fragment's binding
 * and drives the loading spinner, the error label and the WebView's visibility from page events.
 * Each page start shows the spinner, and a finished page, an error or an intercepted link hides
 * it. Links that are not web links are handed to another app through ACTION_VIEW. Once a page has
 * finished loading, downloads started from it are queued through FileDownloader.
 */
package com.valrobex.feature.selnetro.view.ui.fragment

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.download.FileDownloader
import app.selnetro.binding.FragmentSelneTroWebViewBinding
import timber.log.Timber

class SelneTroWebViewFragment : Fragment() {

    private lateinit var binding: FragmentSelneTroWebViewBinding
    var rootView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelneTroWebViewBinding.inflate(inflater, container, false)
        rootView = binding.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupWebView()
    }

    private fun setupToolbar() {
        binding.apply {
            include.toolbarTitle.text = getTitle()
            include.ivBackButton.visibility = View.VISIBLE
            include.ivClose.visibility = View.GONE
            include.ivBackButton.setOnClickListener {
                // The back icon pops this destination rather than finishing the activity.
                findNavController().navigateUp()
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(): WebView {
        binding.webviewSelneTro.apply {
            // JavaScript and DOM storage are turned on for the loaded page; wide viewport with
            // overview mode fits the page width to the screen.
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true

            val url = this@SelneTroWebViewFragment.getUrl()
            if (url.isNotEmpty()) {
                loadUrl(url)
            } else {
                // With no url the spinner is hidden at once, since no page events will arrive to
                // hide it.
                binding.tvErrorWebView.visibility = View.VISIBLE
                binding.loadingWebviewSelneTro.visibility = View.GONE
            }
            webViewClient = RescueWebViewClient(binding, requireContext())
        }
        return binding.webviewSelneTro
    }

    class RescueWebViewClient(
        val binding: FragmentSelneTroWebViewBinding,
        val context: Context
    ) :
        WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.loadingWebviewSelneTro.visibility = View.GONE
            Timber.tag("onPageFinished").i("Webview de Resgate e gravaçoes finalizou")
            // The download listener is set again after every finished page, so downloads are only
            // routed to downloadFile from the first completed load on.
            binding.webviewSelneTro.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                downloadFile(
                    url,
                    userAgent,
                    contentDisposition,
                    mimetype,
                    contentLength
                )
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.loadingWebviewSelneTro.visibility = View.VISIBLE
            Timber.tag("onPageStarted").i("Webview de Resgate e gravaçoes iniciou")
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            // The error label replaces the spinner as soon as the load error is reported.
            binding.tvErrorWebView.visibility = View.VISIBLE
            binding.loadingWebviewSelneTro.visibility = View.GONE
            Timber.tag("onReceivedError").i("Erro generico")
            binding.apply {
                // Hiding the WebView is posted to the root view's queue, so it runs after this
                // callback returns instead of during it.
                root.post {
                    hideWebView()
                }
            }
        }

        private fun hideWebView() {
            binding.webviewSelneTro.visibility = View.GONE
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            binding.tvErrorWebView.visibility = View.VISIBLE
            binding.loadingWebviewSelneTro.visibility = View.GONE
            binding.webviewSelneTro.visibility = View.GONE
            Timber.tag("onReceivedSslError").i("Erro no certificado SSL")
            // Cancelling the handler stops the load instead of proceeding with the invalid
            // certificate; the WebView is already hidden above.
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            binding.loadingWebviewSelneTro.visibility = View.GONE
            Timber.tag("OverrideUrlLoading").i("Tentativa de abrir pagina download")
            // A url containing neither "https" nor "http", such as tel: or mailto:, goes to an
            // external app, and a missing app is only logged. Returning true tells the WebView
            // that the url was handled.
            return if (!url.contains("https") && !url.contains("http")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Timber.tag("OverrideUrlLoading").w(e, "Nenhum app para abrir o link")
                }
                true
            } else {
                view.loadUrl(url)
                false
            }
        }

        private fun downloadFile(
            url: String,
            userAgent: String,
            contentDisposition: String,
            mimetype: String,
            contentLength: Long
        ) {
            // The file name is everything after the first "rec/": a url ending in rec/abc.pdf
            // gives abc.pdf, and a url without "rec/" gives the whole url.
            val pdfFileName = url.substringAfter("rec/")
            val downloader = FileDownloader(context)
            downloader.enqueueDownload(url, pdfFileName)
        }
    }

    /**
     * Both getters return an empty string when the arguments or the key are missing; an empty url
     * stops setupWebView from loading anything.
     */
    fun getTitle(): String {
        return arguments?.getString("title").orEmpty()
    }

    fun getUrl(): String {
        return arguments?.getString("url").orEmpty()
    }

    companion object
}
