/*
 * Shows a web page inside this fragment, loading the URL passed in its arguments. The binding is
 * inflated lazily and returned as the view. Once the view exists, modules are registered and the
 * WebView is configured. A back press pops the navigation back stack instead of being handled by
 * the activity.
 */
package com.valrobex.feature.downgrade.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import downgrade.binding.DowngradeWebviewBinding
import app.downgrade.di.DowngradeModules

class DowngradeWebViewFragment : Fragment() {

    /**
     * Inflated once, on first access, with the fragment's own layoutInflater.
     */
    val binding by lazy { DowngradeWebviewBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Registered with viewLifecycleOwner, so the callback is removed when the fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            this@DowngradeWebViewFragment.findNavController().popBackStack()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DowngradeModules.registerModules()
        setupWebView()
    }

    fun getUrlArgument(): String {
        // A null arguments bundle or a missing "url" key yields an empty string rather than null.
        return arguments?.getString("url") ?: ""
    }

    fun setupWebView() {
        binding.webView.apply {
            // A plain WebViewClient keeps link navigation inside this WebView rather than handing
            // it to another app.
            webViewClient = WebViewClient()
            loadUrl(getUrlArgument())
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
            }
        }
    }

    companion object
}
