/*
 * Runs an OAuth-style authorization page in a WebView and hands the result to a presenter, which
 * reports back through the ConnectView callbacks. onCreateView inflates a themed layout, injects
 * dependencies, binds views and reads the bank, protocol and billing profile from the arguments.
 * onViewCreated then attaches the presenter, checks that connecting is enabled, configures the
 * WebView and loads the URL built from ApiConfig values. Each page start is passed to the
 * presenter. The presenter answers with showError, which closes this screen and shows a bottom
 * sheet, or onConnected, which opens a follow-up fragment.
 */
package selnenix.stimulus

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.lanlevio.module.data.model.billingprofile.Bank
import com.lanlevio.module.data.model.billingprofile.BillingProfile
import com.lanlevio.module.shared.util.StringUtil

import app.resources2.ColorResources
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import app.resources2.ViewIds
import app.billing.view.ConnectView
import jallerio.presenter.ConnectPresenter
import app.error.ui.ErrorBottomSheet
import app.theme.ThemeProvider
import app.fragment.FragmentNavigator
import app.ui.helpers.CrashReporter
import app.payment.remoteconfig.ApiConfig

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class AutoDebitWebFragment : Fragment(), ConnectView {

    lateinit var webView: WebView
    lateinit var toolbar: Toolbar
    lateinit var toolbarTitle: TextView
    lateinit var errorText: TextView
    lateinit var loadingWebView: View

    var stimulusByOnlineAccount: Boolean = false
    var protocol: String? = ""
    lateinit var bank: Bank
    lateinit var billingProfile: BillingProfile

    @Inject
    lateinit var presenter: ConnectPresenter

    /**
     * Runs at the end of bindViews, so toolbar and toolbarTitle are already assigned when it reads
     * them.
     */
    fun setupToolbar() {
        toolbar.navigationIcon =
            ContextCompat.getDrawable(requireContext(), DrawableIds.icn_back_arrow)
        toolbarTitle.text = getString(StringResourceIds.automatic_debit_title)
        toolbar.setNavigationOnClickListener { onNavigationClick() }

        toolbar.navigationIcon = ContextCompat.getDrawable(activity!!, DrawableIds.icn_seta_voltar_branco)
        toolbarTitle.setTextColor(ContextCompat.getColor(activity!!, ColorResources.colorWhite))

    }



    private fun onNavigationClick() {
        FragmentNavigator.popFragment(activity, id)
        FragmentNavigator.popFragment(activity, id)
    }

    /**
     * A null message does nothing. Otherwise this fragment is popped before the error sheet
     * appears, and the sheet's button only dismisses the sheet.
     */
    override fun showError(errorMessage: String?) {
        errorMessage?.let {
            FragmentNavigator.popFragment(activity, id)
            ErrorBottomSheet(fragmentManager)
                .setDescription(errorMessage)
                .setIconRes(DrawableIds.ic_edit_text_error)
                .setButtonText(getString(StringResourceIds.automatic_debit_button_close))
                .setKotlinListener { it.dismiss() }
                .showDialog()
        }
    }

    /**
     * Passes the state read in onCreateView on to the next screen, with "stimulus" always false.
     * The flag chooses the target: when stimulusByOnlineAccount is true, SelneNixStimulusFragment
     * opens; when it is false, SelneNixSuccessFragment opens. Both go into the same container.
     */
    override fun onConnected() {
        val bundle = Bundle()
        bundle.putBoolean("stimulus", false)
        bundle.putString("protocol", protocol)
        bundle.putBoolean("stimulusByOnlineAccount", stimulusByOnlineAccount)
        bundle.putSerializable("billingProfileDTO", billingProfile)
        bundle.putSerializable("bank", bank)

        if (stimulusByOnlineAccount) {
            val successFragmentStimulus = SelneNixStimulusFragment()
            successFragmentStimulus.arguments = bundle
            FragmentNavigator.addFragment(activity, SelneNixStimulusFragment.TAG, successFragmentStimulus, ViewIds.myaccounts_container)


        } else {
            val successFragment = SelneNixSuccessFragment()
            successFragment.arguments = bundle
            FragmentNavigator.addFragment(activity, SelneNixSuccessFragment.TAG, successFragment, ViewIds.myaccounts_container)

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Wraps the context in the theme from ThemeProvider, so the inflated layout uses that
        // theme instead of the host's.
        val contextThemeWrapper = ContextThemeWrapper(context, ThemeProvider.getThemeId())
        val inflaterThemed = inflater.cloneInContext(contextThemeWrapper)
        val view: View = inflaterThemed.inflate(LayoutRes.web_view, container, false)
        // Injection runs here, so presenter is set before onViewCreated calls setPresenter.
        AndroidSupportInjection.inject(this)
        // Views and arguments are read only while an activity is attached. If that step or the
        // arguments are skipped, the lateinit fields bank and billingProfile stay unset, and any
        // later read of them throws.
        activity?.let {
            bindViews(view)
            arguments?.let { bundle ->
                bank = bundle.getSerializable("bank") as Bank
                stimulusByOnlineAccount = bundle.getBoolean("stimulusByOnlineAccount")
                protocol = bundle.getString("protocol")
                billingProfile = bundle.getSerializable("billingProfile") as BillingProfile

            }
        }
        return view
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {

            // Enables remote WebView debugging only when the application's flags mark it as
            // debuggable.
            if (0 != (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
                WebView.setWebContentsDebuggingEnabled(true)
            }

            setPresenter()

            // When connecting is disabled, showError pops this fragment and no page is ever
            // loaded.
            if (!presenter.isConnectEnabled()) {
                showError(resources.getString(StringResourceIds.connect_error_dcaa))
                return
            }

            // The overlay stays hidden while the page loads. It is shown again only when the
            // presenter accepts a redirect.
            loadingWebView.visibility = View.GONE
            webView.settings?.domStorageEnabled = true
            webView.settings?.javaScriptEnabled = true
            webView.settings.useWideViewPort = true


            webView.loadUrl(buildUrl())

            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Every URL that starts loading goes to the presenter together with the
                    // billing profile. A true result means the presenter has taken the redirect
                    // over, so the overlay covers the WebView.
                    if (presenter.handleRedirect(url, billingProfile)) {
                        loadingWebView.visibility = View.VISIBLE
                    }
                }

                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
                    // Returning null lets the WebView fetch every request itself, with nothing
                    // replaced.
                    return null
                }
            }
        } catch (exception: Exception) {
            // Any failure during setup is recorded and then shown to the user with the same
            // message as a disabled connection.
            CrashReporter.recordException(exception)
            showError(resources.getString(StringResourceIds.connect_error_dcaa))
        }
    }

    /**
     * Must run on the inflated layout, because the toolbar title is looked up inside the toolbar
     * rather than inside the root view.
     */
    fun bindViews(view: View) {
        webView = view.findViewById(ViewIds.generic_webview)
        toolbar = view.findViewById(ViewIds.web_view_toolbar)
        toolbarTitle = toolbar.findViewById(ViewIds.toolbar_title)
        errorText = view.findViewById(ViewIds.mens_error)
        loadingWebView = view.findViewById(ViewIds.loading_webview)
        setupToolbar()
    }

    override fun setPresenter() {
        presenter.attach(context, this)
    }

    /**
     * Adds five query parameters to the authorize URL in a fixed order: response_type, client_id,
     * redirect_uri, scope and state. Uri.Builder encodes each value.
     */
    fun buildUrl(): String {

        val url = ApiConfig.getAuthorizeUrl()
        val responseType = ApiConfig.getResponseType()
        val clientId = ApiConfig.getClientId()
        val redirectUri = ApiConfig.getRedirectUri()
        val scope = ApiConfig.getScope()
        val state = ApiConfig.getState()

        var buildUri: Uri.Builder? = null

        url?.run {
            buildUri = StringUtil.parseUri(url).buildUpon()
            buildUri!!.appendQueryParameter("response_type", responseType)
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("redirect_uri", redirectUri)
                .appendQueryParameter("scope", scope)
                .appendQueryParameter("state", state)

        }

        // If getAuthorizeUrl returns null, buildUri stays null. Kotlin's toString on that null
        // then yields the literal text "null", which is what gets loaded.
        return buildUri?.build().toString()
    }
}
