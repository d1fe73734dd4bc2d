/*
 * Shows a configured web page inside a WebView, with loading and error states around it.
 * onCreateView binds the views, shows loading and builds the URL from the
 * "additional-package-tim-beta" config module and the current access token. onViewCreated then
 * configures the WebView, installs a MyWebviewClient that reports back to this fragment, and loads
 * the URL. The client's callbacks drive the state: errors call showErrorState, which sets hasError
 * so a later onPageFinished leaves the error showing. Each outcome is sent to analytics as success
 * or failure through trackLoadResult.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import app.balancehistory.AccessControl;
import app.balancehistory.AnalyticsTracker;
import app.balancehistory.ConfigManager;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import app.util.UrlUtils;

import java.io.ByteArrayInputStream;

public class IxreVexTimBetaWebView extends Fragment implements MyWebviewClient.MyWebviewClientListener {
    @Bind(R.id.tim_beta_additional_package_web_view)
    public WebView webView;

    @Bind(R.id.tim_beta_additional_package_toolbar)
    public Toolbar toolbar;

    @Bind(R.id.tim_beta_additional_package_progress_bar_loading)
    public ProgressBar loadingWebview;

    @Bind(R.id.tim_beta_additional_package_message_error)
    public TextView txtError;

    @Bind(R.id.toolbar_title)
    public TextView toolbarTitle;

    @Bind(R.id.tim_beta_additional_package_frame_layout)
    public FrameLayout backgroundLayout;

    /**
     * Empty until onCreateView, which replaces it with buildUrl's result; onReceivedHttpError
     * compares incoming request URLs against it.
     */
    public String url = "";
    /**
     * When true, navigations reported by the client are not loaded.
     */
    public boolean urlLoadingBlocked = false;

    /**
     * Only showErrorState assigns true here, so once set it stays set for this fragment instance.
     */
    public boolean hasError = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tim_beta_additional_package_web_view, container, false);
        ButterKnife.bind(this, rootView);

        // Loading is shown before buildUrl runs, so if buildUrl fails, its call to showErrorState
        // replaces the loading state.
        showLoadingState();

        url = buildUrl();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back arrow removes this fragment through FragmentNavigator, using this fragment's
        // id.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this.getActivity(), R.drawable.icn_voltar));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.popFragment(getActivity(), getId());
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);

        // The client calls back into this fragment's listener methods for page start, finish,
        // errors and URL handling.
        MyWebviewClient myWebviewClient = new MyWebviewClient(IxreVexTimBetaWebView.this);

        webView.setWebViewClient(myWebviewClient);

        webView.loadUrl(url);

        // The background stays visible behind the page until onPageFinished hides it.
        setViewVisibility(backgroundLayout, View.VISIBLE);
    }

    /**
     * Builds the page URL from the module's "url" property. Returns null and shows the error state
     * if the module, its properties, that property or the token is missing. Example: base "X" with
     * a blocked line gives "X?access_token=T&caller=ValroBex&blocked=true".
     */
    public String buildUrl() {
        Module timBetaModule = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("additional-package-tim-beta");
        AccessToken accessToken = AccessControl.createWithoutCallback(getContext()).loadCurrentToken();

        // The checks run left to right and stop at the first failure, so each getPropertiesMap
        // call only runs on a non-null module and map.
        if (timBetaModule == null || timBetaModule.getPropertiesMap() == null || timBetaModule.getPropertiesMap().isEmpty() ||
                TextUtils.isEmpty((CharSequence) timBetaModule.getPropertiesMap().get("url")) || accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())) {
            showErrorState();
            return null;
        }

        String url = timBetaModule.getPropertiesMap().get("url");

        Uri uri = UrlUtils.parseUri(url);
        Uri.Builder uriBuilder = uri.buildUpon();

        // Uri.Builder encodes the token value before adding it to the query.
        uriBuilder.appendQueryParameter("access_token", accessToken.getAccessToken());

        uriBuilder.appendQueryParameter("caller", "ValroBex");

        // The status flags are added only when the whole chain checked by hasLineStatus exists; a
        // value of "S" in either case adds its flag, and any other value adds nothing.
        if (hasLineStatus()) {
            // This cast requires the hosting context to be a MainActivity.
            String blockedLine = ((MainActivity)getContext()).getHomeFragment().customerData.lineStatus.getBlocked();
            if(blockedLine != null && !TextUtils.isEmpty(blockedLine) && blockedLine.equalsIgnoreCase("S")){
                uriBuilder.appendQueryParameter("blocked", "true");
            }

            String reducedLine = ((MainActivity)getContext()).getHomeFragment().customerData.lineStatus.getReduced();
            if(reducedLine != null && !reducedLine.isEmpty() && reducedLine.equalsIgnoreCase("S")){
                uriBuilder.appendQueryParameter("reduced", "true");
            }
        }

        return uriBuilder.build().toString();
    }

    public boolean hasLineStatus() {
        // Checks home fragment, then customerData, then lineStatus for null, in that order, so
        // buildUrl can read the status fields without checking again.
        return ((MainActivity) getContext()).getHomeFragment() != null && ((MainActivity) getContext()).getHomeFragment().customerData != null && ((MainActivity)getContext()).getHomeFragment().customerData.lineStatus != null;
    }

    @Override
    public void onPageStarted() {

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {

            // isForMainFrame needs API 21, so older devices skip this check and every request
            // loads normally.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !request.isForMainFrame()) {
                String path = request.getUrl().getPath();
                // Only favicon requests from subframes are answered here, with an empty body.
                if (path.endsWith("/favicon.ico")) {
                    // Answer sub-frame favicon requests with an empty image
                    return new WebResourceResponse("image/png", null, new ByteArrayInputStream(new byte[0]));
                }
            }
        } catch (Exception e) {
            // Any exception is printed and the method goes on to return null, so the WebView loads
            // the request normally.
            e.printStackTrace();
        }

        // Returning null leaves the request to the WebView.
        return null;
    }

    /**
     * The new URL is loaded in this same WebView unless urlLoadingBlocked is true.
     */
    @Override
    public void shouldOverrideUrlLoading(WebView view, String url) {
        if (!urlLoadingBlocked) {
            view.loadUrl(url);
        }
    }

    @Override
    public void onPageFinished() {
        // After an error has been shown, a later page finish changes nothing, so the error view
        // stays.
        if (!hasError) {
            setViewVisibility(loadingWebview, View.GONE);

            setViewVisibility(webView, View.VISIBLE);

            setViewVisibility(txtError, View.GONE);

            setViewVisibility(backgroundLayout, View.GONE);

            trackLoadResult(true);
        }
    }

    @Override
    public void onReceivedSslError() {
        showErrorState();
    }

    @Override
    public void onReceivedError() {
        showErrorState();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // On API 21 and above, only an HTTP error for the page URL itself (compared ignoring case)
        // shows the error state; errors for other resources are ignored. Below 21 every HTTP error
        // shows it.
        if (Build.VERSION.SDK_INT >= 21) {
            Uri uri = request.getUrl();
            if (url.equalsIgnoreCase(uri.toString())) {
                showErrorState();
            }
        } else {
            showErrorState();
        }
    }

    public void showErrorState() {
        // Set before the views change so that any later onPageFinished leaves this error state in
        // place.
        hasError = true;

        setViewVisibility(loadingWebview, View.GONE);

        setViewVisibility(webView, View.GONE);

        setViewVisibility(txtError, View.VISIBLE);

        setViewVisibility(backgroundLayout, View.VISIBLE);

        trackLoadResult(false);
    }

    /**
     * Both branches send the same event and differ only in the status label, "Sucesso" or "Falha".
     */
    public void trackLoadResult(boolean success) {
        if (success) {
            AnalyticsTracker.getInstance(getContext())
                    .trackEventWithStatus("13", "3", "MAIS INTERNET", "Sucesso", null, AppUtils2.getTrackingExtra());
        } else {
            AnalyticsTracker.getInstance(getContext())
                    .trackEventWithStatus("13", "3", "MAIS INTERNET", "Falha", null, AppUtils2.getTrackingExtra());
        }
    }

    /**
     * The background layout stays visible in both the loading and error states and is hidden only
     * once the page has finished.
     */
    public void showLoadingState() {
        setViewVisibility(loadingWebview, View.VISIBLE);

        setViewVisibility(webView, View.GONE);

        setViewVisibility(txtError, View.GONE);

        setViewVisibility(backgroundLayout, View.VISIBLE);
    }

    /**
     * Every state change in this class passes through this wrapper, and the view must not be null.
     */
    public void setViewVisibility(View view, int visibilityValue) {
        view.setVisibility(visibilityValue);
    }
}
