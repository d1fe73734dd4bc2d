/*
 * A header row that shows the profile display name and, when WebviewConfig allows it, a web view
 * of partner apps. The constructor binds the views and creates partnerAppsConfig before
 * setupWebView reads it, so those two calls must stay in that order. The web view keeps the
 * configured page inside itself and sends every other link to an external app after showing a
 * toast.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.util.ScrollWebView;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.feature.myplan.presentation.view.fragment.ProfileFragment;

import app.account.adapter.BaseViewHolder;
import app.tools.WebviewConfig;

import java.net.HttpURLConnection;

public class LiveTimHeaderHolder extends BaseViewHolder {
    @Bind(R.id.convergency_plan_name)
    public TextView convergencePlanName;
    @Bind(R.id.web_partner_apps)
    public ScrollWebView webPartnerApps;
    public WebviewConfig partnerAppsConfig;
    /**
     * Set by onReceivedError and never cleared, so once it is set, every later page finish hides
     * the web view.
     */
    public boolean loadFailed;
    public ProfileFragment profileFragment;

    public LiveTimHeaderHolder(View itemView, ProfileFragment profileFragment) {
        super(itemView);
        bindViews(profileFragment);
        setupWebView();
    }

    public final void bindViews(ProfileFragment profileFragment) {
        // Must precede the setText call, which reads the bound convergencePlanName.
        ButterKnife.bind(this, itemView);
        convergencePlanName.setText(ProfileManager.INSTANCE.getDisplayName());
        this.profileFragment = profileFragment;
        ButterKnife.bind(this, itemView);
        partnerAppsConfig = new WebviewConfig(itemView.getContext());
    }

    public final void setupWebView() {
        if (partnerAppsConfig.isPartnerWebviewActive()) {
            loadWebView();
        } else {
            hideWebView();
        }
    }

    public final void hideWebView() {
        webPartnerApps.setVisibility(View.GONE);
    }

    public final void loadWebView() {
        if (webPartnerApps != null) {
            // Turned on before the client is set and before loadUrl, so it applies to the first
            // load.
            webPartnerApps.getSettings().setJavaScriptEnabled(true);
            webPartnerApps.setWebViewClient(new WebViewClient() {

                // Decides visibility only when a page finishes, from whatever loadFailed holds at
                // that moment.
                public void onPageFinished(WebView view, String url) {
                    if (loadFailed) {
                        hideWebView();
                    } else {
                        showWebView();
                    }
                }

                @Override
                public void onReceivedError(WebView webView, int errorCode,
                                            String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    // Any code other than HTTP_OK marks the load as failed.
                    if (errorCode != HttpURLConnection.HTTP_OK) {
                        loadFailed = true;
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                    // Only an exact string match with the configured URL stays in the web view,
                    // and returning false lets it load. Any other URL, including the same page
                    // with a different query, goes to openExternalLink, and returning true cancels
                    // the in-view navigation.
                    if (url.equals(partnerAppsConfig.buildUrl())) {
                        return false;
                    }
                    showCustomToast();
                    openExternalLink(url);
                    return true;
                }
            });
            webPartnerApps.loadUrl(partnerAppsConfig.buildUrl());
        }
    }

    public final void showCustomToast() {
        // Skips the toast when the fragment has no activity or no view, for example after it has
        // been detached.
        if (profileFragment.getActivity() == null || profileFragment.getView() == null) {
            return;
        }
        View layout = profileFragment.getActivity().getLayoutInflater().inflate(R.layout.custom_toast,
                (ViewGroup) profileFragment.getView().findViewById(R.id.toast_linear));
        TextView toastImageTextView = (TextView) layout.findViewById(R.id.toast_image_text);
        TextView toastSimpleTextView = (TextView) layout.findViewById(R.id.toast_simple_text);

        toastSimpleTextView.setVisibility(View.VISIBLE);
        toastImageTextView.setVisibility(View.GONE);

        // Built with the application context and the custom layout, showing only the simple text,
        // centred vertically, for the long duration.
        Toast customToast = new Toast(profileFragment.getActivity().getApplicationContext());
        customToast.setGravity(Gravity.CENTER_VERTICAL,0,0);
        customToast.setDuration(Toast.LENGTH_LONG);
        customToast.setView(layout);
        customToast.show();
    }

    public final void openExternalLink(String url) {
        // Uri.parse does not validate the string; the system chooses which app handles the
        // ACTION_VIEW intent.
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        itemView.getContext().startActivity(launchBrowser);
    }

    public final void showWebView() {
        webPartnerApps.setVisibility(View.VISIBLE);
    }

    public void onPositionChanged(int position) {

    }
}
