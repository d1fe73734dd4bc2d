/*
 * Shows an authorization page in a WebView and hands each page the WebView starts loading to a
 * presenter, which decides whether the flow has come back through the expected redirect. onCreate
 * creates the presenter first. onCreateView binds the views, styles the toolbar, hides the bottom
 * navigation and reads the bank, billing profile, protocol and stimulus flag from the arguments.
 * onViewCreated checks the presenter's redirect switch, sets up the WebView and loads the URL from
 * buildAuthUrl. The flow ends in one of the two ConnectView callbacks: showError shows an error
 * sheet, and hideLoading adds the next fragment. onStop shows the bottom navigation again.
 */
package com.valrobex.feature.selnenix.presentation.view.fragment

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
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

import br.com.timbrasil.valrobex.R

import butterknife.Bind
import butterknife.ButterKnife

import com.accenture.valrobex.activities.MainActivity
import com.accenture.valrobex.dto.BillingProfileDTO
import com.accenture.meutim.model.billingprofile.contract.Bank

import app.jallerio.confirmbank.SelneNixStimulusFragment
import app.jallerio.confirmbank.SelneNixSuccessFragment
import app.billing.profile.presenter.ConnectPresenterImpl
import app.billingprofile.bank.ConnectPresenter
import app.billingprofile.bank.ConnectView
import app.dialog.AppManagerDialog
import app.error.ui.ErrorBottomSheet
import app.valrobex.ui.FragmentNavigator
import app.payment.remoteconfig.ApiConfig
import app.ui.helpers.CrashReporter
import app.util.UrlUtils

class SelneNixDACCWebViewFragment : AppManagerDialog(), ConnectView {

    /**
     * Hidden just before the authorization URL loads, and made visible again only when the
     * presenter recognises a redirect in onPageStarted.
     */
    @Bind(R.id.loading_webview)
    lateinit var loadingWebView: View

    @Bind(R.id.mens_error)
    lateinit var mens_error: TextView

    @Bind(R.id.mens_error_)
    lateinit var mens_error_: TextView

    @Bind(R.id.web_view_toolbar)
    lateinit var toolbar: Toolbar

    @Bind(R.id.toolbar_title)
    lateinit var toolbarTitle: TextView

    @Bind(R.id.generic_webview)
    lateinit var webView: WebView

    /**
     * Assigned in createPresenter, which onCreate calls, so it is set before onViewCreated and the
     * WebView callbacks read it.
     */
    lateinit var presenter: ConnectPresenterImpl
    /**
     * Chooses which fragment hideLoading adds; it stays false when the arguments lack this key or
     * are missing.
     */
    private var stimulusByOnlineAccount = false
    lateinit var bank: Bank
    lateinit var billingProfile: BillingProfileDTO
    /**
     * Starts as an empty string, and getString can replace it with null; hideLoading passes it on
     * unchanged either way.
     */
    private var protocol: String? = ""

    /**
     * Parses the configured authorize URL and appends five query parameters in a fixed order:
     * response_type, client_id, redirect_uri, scope and state. appendQueryParameter encodes each
     * value, so values from the config need no escaping here.
     */
    fun buildAuthUrl(): String {
        val config = ApiConfig
        val builder = UrlUtils.parseUri(config.getAuthorizeUrl()).buildUpon()
            .appendQueryParameter("response_type", config.getResponseType())
            .appendQueryParameter("client_id", config.getClientId())
            .appendQueryParameter("redirect_uri", config.getRedirectUri())
            .appendQueryParameter("scope", config.getScope())
            .appendQueryParameter("state", config.getState())
        return builder.build().toString()
    }

    override fun createPresenter(): ConnectPresenter {
        presenter = ConnectPresenterImpl(context, this)
        return presenter
    }

    fun refreshState() {}

    /**
     * A null message does nothing at all. Otherwise this fragment is popped first, and then a
     * bottom sheet shows the message; its button only dismisses the sheet.
     */
    override fun showError(message: String?) {
        if (message != null) {
            FragmentNavigator.popFragment(activity, id)
            ErrorBottomSheet(fragmentManager)
                .setDescription(message)
                .setIconRes(R.drawable.ic_edit_text_error)
                .setButtonText(getString(R.string.automatic_debit_button_close))
                .setKotlinListener { it.dismiss() }
                .showDialog()
        }
    }

    override fun hideLoading() {
        // Builds the next screen's arguments from the same keys that onCreateView read, plus a
        // "stimulus" flag that is always false.
        val bundle = Bundle().apply {
            putBoolean("stimulus", false)
            putString("protocol", protocol)
            putBoolean("stimulusByOnlineAccount", stimulusByOnlineAccount)
            putSerializable("billingProfileDTO", billingProfile)
            putSerializable("bank", bank)
        }

        // When true, the stimulus fragment is added; when false, the success fragment is added.
        // Both go into myaccounts_container and receive the same bundle.
        if (stimulusByOnlineAccount) {
            FragmentNavigator.addFragment(
                activity,
                SelneNixStimulusFragment.TAG,
                SelneNixStimulusFragment().apply { arguments = bundle },
                R.id.myaccounts_container
            )
        } else {
            FragmentNavigator.addFragment(
                activity,
                SelneNixSuccessFragment.TAG,
                SelneNixSuccessFragment().apply { arguments = bundle },
                R.id.myaccounts_container
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned presenter is ignored here because createPresenter has already stored it in
        // the field.
        createPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.web_view, container, false)
        ButterKnife.bind(this, view)

        // Everything in this block, including the argument reads, is skipped when there is no
        // activity. In that case bank and billingProfile are never assigned.
        activity?.let { activity ->
            applyHeaderColors(toolbar, toolbarTitle)

            toolbarTitle.text = getString(R.string.automatic_debit_title)
            toolbar.navigationIcon = ContextCompat.getDrawable(activity, R.drawable.icn_seta_voltar_branco)
            toolbarTitle.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorWhite
                )
            )

            toolbar.setNavigationOnClickListener {
                FragmentNavigator.popFragment(getActivity(), id)
                (getActivity() as MainActivity?)?.handleBackNavigation()
            }

            (getActivity() as MainActivity?)?.setBottomNavigationVisible(false)

            // If the arguments are missing, the fields keep their defaults and the lateinit fields
            // stay unset.
            arguments?.let {
                // Both serializable entries must be present with these types, because casting a
                // missing entry to a non-null type fails.
                bank = it.getSerializable("bank") as Bank
                stimulusByOnlineAccount = it.getBoolean("stimulusByOnlineAccount")
                protocol = it.getString("protocol")
                billingProfile = it.getSerializable("billingProfileDTO") as BillingProfileDTO
            }
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        refreshState()
    }

    /**
     * Undoes the setBottomNavigationVisible(false) call made in onCreateView.
     */
    override fun onStop() {
        super.onStop()
        (activity as MainActivity?)!!.setBottomNavigationVisible(true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any exception during setup is recorded by CrashReporter and then swallowed, so the view
        // stays in whatever state it had reached.
        try {
            // Remote WebView debugging is turned on only when the app is built with the debuggable
            // flag.
            WebView.setWebContentsDebuggingEnabled(
                (view.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )

            // When the switch is off, showError pops this fragment and shows the error, and the
            // return skips all WebView setup.
            if (!presenter.isPaymentRedirectEnabled()) {
                showError(
                    this@SelneNixDACCWebViewFragment.resources
                        .getString(R.string.connect_error_dcaa)
                )
                return
            }

            loadingWebView.visibility = View.GONE

            // DOM storage and JavaScript are enabled for the authorization page.
            webView.settings?.domStorageEnabled = true
            webView.settings?.javaScriptEnabled = true
            webView.settings.useWideViewPort = true

            val url = buildAuthUrl()
            webView.loadUrl(url)

            webView.webViewClient = object : WebViewClient() {
                // Returning null makes the WebView load every request itself, with no substitute
                // response.
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest
                ): WebResourceResponse? {
                    return null
                }

                // Runs for each navigation the WebView starts, including redirects, so each URL it
                // starts loading reaches the presenter.
                override fun onPageStarted(
                    webView: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(webView, url, favicon)
                    // Show the loading view once the presenter recognises the redirect
                    if (presenter.handleRedirect(url, billingProfile)) {
                        loadingWebView.visibility = View.VISIBLE
                    }
                }

                // This override and onReceivedError only call the base implementation, so they add
                // no behaviour.
                override fun onPageFinished(webView: WebView, url: String) {
                    super.onPageFinished(webView, url)
                }

                override fun onReceivedError(
                    webView: WebView?,
                    resourceRequest: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(webView, resourceRequest, error)
                }
            }
        } catch (e: Exception) {
            // The exception is only recorded and not rethrown, so the fragment stays on screen.
            CrashReporter.recordException(e)
        }
    }

    companion object
}
