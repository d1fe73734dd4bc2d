/*
 * Shows a web page inside a fragment. The page address comes from the fragment's "URL" argument,
 * and the close icon navigates back up. Once the view is built, onViewCreated reads the argument,
 * sets up and loads the WebView, and then attaches the close listener, so the URL is set before
 * setupWebView reads it.
 */
package com.valrobex.feature.nonloggedin.presentation.fragment.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.nonloggedin.binding.WebViewBinding

class FaqLoginWebViewFragment : Fragment() {

    private lateinit var binding: WebViewBinding
    private lateinit var urlBundle: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebViewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadArguments()
        setupWebView()
        bindListeners()
    }

    private fun loadArguments() {
        // The "URL" argument must be present: if the arguments or the string are null, the cast to
        // String throws and the view is never set up.
        urlBundle = arguments?.getString("URL") as String
    }

    private fun bindListeners() {
        binding.apply {
            imgWebViewClose.setOnClickListener { onBackClick() }
        }
    }

    private fun onBackClick() = findNavController().navigateUp()

    private fun setupWebView() {
        binding.apply {
            webViewNonLoggedin.apply {
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app.
                webViewClient = WebViewClient()
                loadUrl(urlBundle)
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.domStorageEnabled = true
            }
        }
    }

    companion object
}
