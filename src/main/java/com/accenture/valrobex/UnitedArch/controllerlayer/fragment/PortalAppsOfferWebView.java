/*
 * Shows a configured offer page inside a WebView, with a loading state, an error state and back
 * navigation that pops this fragment. onCreateView binds the views, shows the spinner and builds
 * the page address from the "first-offer-option" module, the user's segment code and the stored
 * access token. onViewCreated then sets the toolbar title, configures the WebView and loads that
 * address. The web view client calls the listener methods here, which switch between the page, the
 * spinner and the error message. Once errorShown is set, a later page finish no longer reveals the
 * page, and onResume reinstalls the back key handler each time.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.UnitedArch.model.custom.MyWebviewClient;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.sessioncontrol.AccessToken;
import com.valrobex.core.manager.ProfileManager;

import app.balancehistory.AccessControl;
import app.balancehistory.ConfigManager;
import app.valrobex.ui.FragmentNavigator;
import app.util.UrlUtils;
import app.ui.helpers.CrashReporter;

import java.io.ByteArrayInputStream;

/**
 * Fragment para oferta Portal Apps.
 */

public class PortalAppsOfferWebView extends Fragment implements MyWebviewClient.MyWebviewClientListener {

    @Bind(R.id.portal_apps_offer_web_view)
    public WebView webView;
    @Bind(R.id.portal_apps_offer_toolbar)
    public Toolbar toolbar;
    @Bind(R.id.portal_apps_offer_progress_bar_loading)
    public ProgressBar loadingWebView;
    @Bind(R.id.toolbar_title)
    public TextView toolbarTitle;
    @Bind(R.id.portal_apps_offer_message_error)
    public TextView txtError;
    @Bind(R.id.portal_apps_offer_frame_layout)
    public FrameLayout backgroundLayout;

    /**
     * Filled by buildUrl in onCreateView and loaded in onViewCreated; it is null when buildUrl
     * finds no address or no token.
     */
    public String url = "";
    /**
     * Set only by showErrorState and never cleared in this class, so after any error
     * onPageFinished leaves the error message on screen.
     */
    public Boolean errorShown = Boolean.FALSE;

    /**
     * Read by shouldOverrideUrlLoading; while it is true, followed links are not loaded into the
     * view.
     */
    public boolean blockUrlOverride = false;

    public PortalAppsOfferWebView() {
        // Required empty public constructor
    }

    /**
     * Hides the spinner and the page and shows the message over the background frame. Setting
     * errorShown first keeps onPageFinished from undoing this.
     */
    public final void showErrorState() {
        errorShown = Boolean.TRUE;
        setViewVisible(loadingWebView, View.GONE);
        setViewVisible(webView, View.GONE);
        setViewVisible(txtError, View.VISIBLE);
        setViewVisible(backgroundLayout, View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_portal_apps_offer_webview, container, false);

        ButterKnife.bind(this, v);
        // showLoading must come after bind because it touches the bound views. buildUrl runs next,
        // and if it fails its showErrorState replaces the loading state.
        showLoading();
        url = buildUrl();
        return v;
    }

    @Override
    public void onPageStarted() {
    }

    @Override
    public void onPageFinished() {
        // A page finish that follows an error does not hide the error message; only an error-free
        // load swaps the spinner and background for the page.
        if (!errorShown) {
            setViewVisible(loadingWebView, View.GONE);
            setViewVisible(webView, View.VISIBLE);
            setViewVisible(txtError, View.GONE);
            setViewVisible(backgroundLayout, View.GONE);
        }
    }

    @Override
    public void onReceivedError() {
        showErrorState();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // If the error occurs for the provided URL, will show the nice error
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only an error on the page itself counts; failed images, scripts and other
            // sub-resources leave the page visible.
            if (request.isForMainFrame()) {
                showErrorState();
            }
        } else {
            // Before Lollipop the request cannot tell whether it is for the main frame, so any
            // HTTP error shows the error screen.
            showErrorState();
        }
    }

    @Override
    public void onReceivedSslError() {
        showErrorState();
    }

    /**
     * Have to set the back key listener on every resume call.
     */
    @Override
    public void onResume() {
        super.onResume();
        setBackKeyListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the same module and segment lookup as buildUrl. The title key is "title-" plus the
        // segment code, so segment "X" reads "title-X". When that value is empty or absent, the
        // existing title stays.
        Module module = ConfigManager.getInstance(getContext()).getAppSetup().getModuleByName("first-offer-option");
        String segment = ProfileManager.INSTANCE.getSegmentCode();
        if (module != null && module.getPropertiesMap() != null && !module.getPropertiesMap().isEmpty()) {
            if (!TextUtils.isEmpty(module.getPropertiesMap().get("title-" + segment))) {
                toolbarTitle.setText(module.getPropertiesMap().get("title-" + segment));
            }
        }
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_voltar));
        // Tapping the toolbar arrow pops this fragment by its container id.
        toolbar.setNavigationOnClickListener(v -> FragmentNavigator.popFragment(getActivity(), getId()));

        // The page gets JavaScript and DOM storage, and overview mode with a wide viewport fits
        // the page width to the screen.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);

        // Routes page events from the WebView back to this fragment's listener methods.
        webView.setWebViewClient(new MyWebviewClient(this));

        // Loads the url built in onCreateView. The background frame stays visible until
        // onPageFinished or showErrorState changes it.
        webView.loadUrl(url);
        setViewVisible(backgroundLayout, View.VISIBLE);
    }

    /**
     * Reads "url-" plus the segment code from the module and appends access_token and
     * caller=ValroBex. It adds blocked=true or reduced=true when the line status says "S", ignoring
     * case. E.g. base?access_token=<token>&caller=ValroBex&blocked=true. If the module, its map, the
     * URL or the token is missing, it shows the error screen and returns null.
     */
    public final String buildUrl() {
        Module module = ConfigManager.getInstance(getContext()).getAppSetup().getModuleByName("first-offer-option");
        String segment = ProfileManager.INSTANCE.getSegmentCode();
        AccessToken cToken = AccessControl.createWithoutCallback(getContext()).loadCurrentToken();

        if (module != null && module.getPropertiesMap() != null && !module.getPropertiesMap().isEmpty()) {

            if (!TextUtils.isEmpty(module.getPropertiesMap().get("url-" + segment)) && cToken != null && !TextUtils.isEmpty(cToken.getAccessToken())) {

                String token = cToken.getAccessToken();
                Uri.Builder newUrl = UrlUtils.parseUri(module.getPropertiesMap().get("url-" + segment)).buildUpon();
                newUrl.appendQueryParameter("access_token", token);
                newUrl.appendQueryParameter("caller", "ValroBex");

                // The blocked and reduced flags are added only when the main activity's home
                // fragment already holds line status. Otherwise the URL carries just the token and
                // the caller.
                if (isMainActivityReady()) {
                    String intbktBlocked = ((MainActivity) getContext()).getHomeFragment().customerData.lineStatus.getBlocked();
                    // equalsIgnoreCase means "s" also matches; any other value, such as "N", adds
                    // nothing.
                    if (intbktBlocked != null && !TextUtils.isEmpty(intbktBlocked) && intbktBlocked.equalsIgnoreCase("S")) {
                        newUrl.appendQueryParameter("blocked", "true");
                    }
                    String slowdown = ((MainActivity) getContext()).getHomeFragment().customerData.lineStatus.getReduced();
                    if (slowdown != null && !slowdown.isEmpty() && slowdown.equalsIgnoreCase("S")) {
                        newUrl.appendQueryParameter("reduced", "true");
                    }
                }
                return newUrl.build().toString();

            } else {
                showErrorState();
                return null;
            }
        } else {
            showErrorState();
            return null;
        }
    }

    /**
     * Checks each link of the chain home fragment, customerData and lineStatus for null, so
     * buildUrl can read lineStatus safely. getContext is cast to MainActivity, so the fragment
     * must be hosted by that activity or the cast throws ClassCastException.
     */
    public final boolean isMainActivityReady() {
        return ((MainActivity) getContext()).getHomeFragment() != null &&
                ((MainActivity) getContext()).getHomeFragment().customerData != null &&
                ((MainActivity) getContext()).getHomeFragment().customerData.lineStatus != null;
    }

    /**
     * Answers favicon requests outside the main frame with an empty image.
     *
     * @param view    view
     * @param request resource request
     * @return resource response
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Any exception is recorded and the method falls through to null, meaning no substitute
        // response is given.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // For example, an image or script request whose path ends in /favicon.ico gets an
                // empty body typed image/png with no encoding.
                if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                    return new WebResourceResponse("image/png", null,
                            new ByteArrayInputStream(new byte[0]));
                }
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
        return null;
    }

    @Override
    public void shouldOverrideUrlLoading(WebView view, String url) {
        // Loads every followed link into the same view unless blockUrlOverride is set.
        if (!blockUrlOverride) {
            view.loadUrl(url);
        }
    }

    /**
     * Making the view focusable in touch mode and requesting focus lets its key listener receive
     * the back key. The listener consumes every key event: actions other than key down return true
     * at once, and only a back key down pops this fragment. getView is null before onCreateView
     * and after the view is destroyed; the resulting exception is recorded rather than thrown.
     */
    public final void setBackKeyListener(Fragment f) {
        try {
            f.getView().setFocusableInTouchMode(true);
            f.getView().requestFocus();
            f.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        FragmentNavigator.popFragment(getActivity(), getId());
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            CrashReporter.recordException(e);

        }
    }

    /**
     * Shows the spinner over the background frame and hides the page and the error message until a
     * load finishes or fails.
     */
    public final void showLoading() {
        setViewVisible(loadingWebView, View.VISIBLE);
        setViewVisible(webView, View.GONE);
        setViewVisible(txtError, View.GONE);
        setViewVisible(backgroundLayout, View.VISIBLE);
    }

    /**
     * v must not be null; after unbind the bound fields are null and this call throws.
     */
    public final void setViewVisible(View v, int visibility) {
        v.setVisibility(visibility);
    }
}
