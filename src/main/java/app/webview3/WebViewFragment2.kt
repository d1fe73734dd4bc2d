/*
 * Shows a web page inside a fragment, with a toolbar whose title and back arrow come from the
 * fragment's arguments. newInstance stores the url and title in the arguments bundle.
 * onViewCreated first looks up the toolbar and WebView, then wires the back key, the toolbar and
 * the WebView in that order, because each setup step needs those views. Both back paths, the
 * hardware key and the toolbar arrow, pop this fragment through FragmentNavigator using the
 * fragment's id.
 */
package app.webview3

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.valrobex.ui.FragmentNavigator
import app.ui.helpers.CrashReporter

import br.com.timbrasil.valrobex.R

class WebViewFragment2 : Fragment() {
    private lateinit var toolbar: androidx.appcompat.widget.Toolbar
    private lateinit var webView: WebView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar = view.findViewById(R.id.webview_toolbar)
        webView = view.findViewById(R.id.webview)

        setupKeyListener()
        setupToolbar(toolbar, getTitleArgument())
        setupWebView()
    }

    /**
     * A missing arguments bundle or a missing "title" key falls back to an empty string rather
     * than null.
     */
    fun getTitleArgument(): String {
        return arguments?.getString("title") ?: ""
    }

    fun getUrlArgument(): String {
        return arguments?.getString("url") ?: ""
    }

    /* Setups the back key listener */
    fun setupKeyListener() {
        try {
            // The view must be focusable and hold focus, or key events are not delivered to its
            // key listener.
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()
            requireView().setOnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener true
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    FragmentNavigator.popFragment(requireActivity(), this.id)
                }
                true
            }
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    /* Sets up the toolbar's title and its button behavior */
    fun setupToolbar(toolbar: androidx.appcompat.widget.Toolbar, title: String?) {
        // Failures here are reported to CrashReporter and swallowed, so onViewCreated still goes
        // on to setupWebView.
        try {
            // Setting up button image
            toolbar.navigationIcon = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.icn_seta_voltar_branco
            )

            // Setting up button behavior
            toolbar.setNavigationOnClickListener {
                FragmentNavigator.popFragment(requireActivity(), this.id)
            }

            val titleTextView = toolbar.findViewById<TextView>(R.id.toolbar_title)
            titleTextView.text = title ?: ""
        } catch (e: Exception) {
            CrashReporter.recordException(e)
        }
    }

    /* Configure the webview for javascript and its behavior */
    fun setupWebView() {
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(getUrlArgument())
    }

    companion object {
        /* Creates a new instance of this fragment */
        fun newInstance(url: String, title: String): WebViewFragment2 {
            val webviewFragment =
                WebViewFragment2()
            // The keys "url" and "title" must match those read by getUrlArgument and
            // getTitleArgument.
            webviewFragment.arguments = Bundle().apply {
                putString("url", url)
                putString("title", title)
            }

            return webviewFragment
        }
    }
}
