/*
 * Shows a benefits-redeem web page inside a dialog fragment and manages its loading, error and
 * link behaviour. onCreateView binds the views, sets the title and confirm button from remote
 * config modules, shows the loading state and creates a BenefitsRedeemPresenter whose module key
 * depends on which module is active. showResult builds an encrypted user string, adds it to the
 * module's URL as accesskey and loads it. The web view client reports back through the listener
 * methods: finished pages reveal the web view, failures switch to the error view through dismiss
 * and hasError, and links off the current host open in the browser after a toast and a delay. The
 * view fields, currentUrl, hasError and the handler holding pending browser launches are shared
 * across these paths.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Browser;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.UnitedArch.model.custom.MyWebviewClient;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.model.BaseModel;
import com.accenture.valrobex.model.appSetup.Module;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.essential.security.core.enums.CryptBOType;
import com.valrobex.essential.security.data.business.CryptBO;

import analytics.tracking.GoogleAnalyticsTracker;
import app.balancehistory.AccessControl;
import app.balancehistory.ConfigManager;
import app.contract.ItemState;
import app.contract.ProfileStore;
import app.contract.ViewCallback;
import app.dialog.AppManagerDialog;
import app.identity.UserType;
import app.valrobex.ui.FragmentNavigator;
import app.presenter.BenefitsRedeemPresenter;
import app.ibo.model.RuleGroup;
import app.support.ThemeImageCache;
import app.ui.webview.BenefitsRedeemFragment;
import data.prefs.LoginPreferences;
import logging.core.Logger2;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FragmentBenefitsRedeemWebView extends AppManagerDialog implements MyWebviewClient.MyWebviewClientListener, ViewCallback {


    @Bind(R.id.confirmBenefitsRedeemButton)
    public Button confirmBenefitsRedeemButton;

    @Bind(R.id.txtBenefitsRedeemTitle)
    public TextView txtTitleReedem;

    /**
     * Set by dismiss on any page error and not cleared in this class, so once it is true
     * onPageFinished no longer hides the error view.
     */
    public boolean hasError = false;
    public TextView errorView;
    public WebView webView;
    public FrameLayout backgroundView;
    /**
     * URL of the page loaded by showResult; it stays empty until then, which makes
     * shouldOverrideUrlLoading send every link to openExternalUrl.
     */
    public String currentUrl = "";
    public ProgressBar progressBar;

    /**
     * Pipe-separated user string before encryption; because it is a field, a call with no context
     * or token encrypts the value from an earlier call, or null on the first call.
     */
    public String userInfo;
    public static final String TAG = FragmentBenefitsRedeemWebView.class.getSimpleName();
    public String profileType;
    /**
     * Created lazily by openExternalUrl and shared by all its delayed launches, so onDestroy can
     * drop them in one call.
     */
    public Handler handler;
    /**
     * Holds only the most recently posted launch; each openExternalUrl call replaces it.
     */
    public Runnable hideTouchRunnable;

    @Override
    public void dismiss() {
        Logger2.tag("Erro").log("Erro");

        hasError = true;
        setViewVisibility(progressBar, View.INVISIBLE);
        setViewVisibility(webView, View.INVISIBLE);
        setViewVisibility(errorView, View.VISIBLE);
        setViewVisibility(backgroundView, View.VISIBLE);
    }

    /**
     * For MSISDN logins this builds msisdn|plan|account|subscription|timestamp; other logins put
     * the customer source first, or get an empty string when it is empty. Example: msisdn 123,
     * plan P, account A and subscription S give 123|P|A|S followed by a 14-digit timestamp. The
     * result is encrypted with PKCS5.
     */
    public final String buildEncryptedUserInfo() {
        BaseModel baseModel = AccessControl.createWithoutCallback(getContext()).loadCurrentToken();
        String customerSource = ProfileManager.INSTANCE.getCustomerSource();
        CryptBO cryptBO = new CryptBO(CryptBOType.TYPE_TIM_FOR_ME);

        if (getContext() != null && baseModel != null) {
            String customerPlan = ProfileManager.INSTANCE.getPlanCode();
            // A fixed locale keeps the timestamp format independent of the device's locale
            // settings.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            String date = dateFormat.format(new Date());
            String accountId = ProfileManager.INSTANCE.getAccountId();
            String subscriptionId = ProfileManager.INSTANCE.getSubscriptionId();
                UserType type = LoginPreferences.getLoginType(getContext());
            if(type.equals(UserType.MSISDN)){
                userInfo = Long.toString(baseModel.getMsisdn()) + '|' + customerPlan + '|' + accountId + '|' + subscriptionId + '|' + date;
            } else if (!TextUtils.isEmpty(customerSource)){
                userInfo = customerSource + '|' + customerPlan + '|' + accountId + '|' + subscriptionId + '|' + date;
            } else {
                userInfo = "";
            }

        }

        return cryptBO.encryptPkcs5(userInfo, false);
    }

    /**
     * Picks the POS module when the profile has the company flag, otherwise the regular one, and
     * appends the key to that module's url property. Example: a url ending in /redeem and key abc
     * give .../redeem?accesskey=abc. appendQueryParameter percent-encodes the key, so characters
     * such as + or / in the encrypted text survive.
     */
    public final String buildRedeemUrl(String accesskey) {
        Uri.Builder builder;
        Module moduleRedeem;


        if(getContext() != null && ProfileManager.INSTANCE.hasCompanyFlag()){
            moduleRedeem = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("benefits-redeem-pos");
        }  else  {
            moduleRedeem = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("benefits-redeem");
        }

        builder = Uri.parse(moduleRedeem.getPropertiesMap().get("url")).buildUpon();
        builder.appendQueryParameter("accesskey", accesskey);

        return builder.build().toString();
    }

    public final ProfileStore getAppManager() {
        // Returns the facade of the inherited appManager2; the title, button and presenter choices
        // read its bundle and flags.
        return this.appManager2.getFacade();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        // profileType stays null when the fragment has no arguments, and the isActive checks below
        // then receive null.
        if (getArguments() != null) {
            ProfileManager profileManager = ProfileManager.INSTANCE;
            profileType = profileManager.getSegmentCode();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup  container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_benefits_redeem, container, false);
        // Binding must come first, because updateTitle and updateConfirmButton write to the bound
        // title and button.
        ButterKnife.bind(this, view);
        setupToolbar(view);
        // These lookups run before setupWebView and showLoading, which set visibility on these
        // views and would fail on null fields.
        bindProgressBar(view);
        bindErrorView(view);
        bindBackgroundView(view);
        setupWebView(view);
        updateTitle();
        showLoading();
        updateConfirmButton();

        Module moduleRedeemWithBat = ConfigManager.getInstance(getContext()).getConfig2().
                getModuleByName("benefits-redeem");

        Module moduleTabar = ConfigManager.getInstance(getContext()).getConfig2().
                getModuleByName("benefits-tabBar");

        Module moduleRedeemByPos = ConfigManager.getInstance(getContext()).getConfig2().
                getModuleByName("benefits-redeem-pos");

        final RuleGroup ruleGroup = getAppManager().getBundle();

        // Priority is tab-bar module, then regular redeem, then POS checked with the rule group
        // name; the first two both use the benefits-redeem key. When none is active, no presenter
        // is created.
        if(moduleTabar != null && moduleTabar.isActive(profileType)){
            new BenefitsRedeemPresenter(this, appManager2,"benefits-redeem");
        } else if (moduleRedeemWithBat != null && moduleRedeemWithBat.isActive(profileType)){
            new BenefitsRedeemPresenter(this, appManager2,"benefits-redeem");
        } else if(moduleRedeemByPos != null && moduleRedeemByPos.isActive(profileType,ruleGroup.getName())){
            new BenefitsRedeemPresenter(this, appManager2,"benefits-redeem-pos");
        }
        return view;
    }

    /**
     * The button is made visible only when the see-more module is active and its plan list
     * contains the current flags label; otherwise the layout's visibility is left unchanged.
     */
    public final void updateConfirmButton() {
        Module moduleRedeem = ConfigManager.getInstance(getActivity()).getConfig2().
                getModuleByName("url-see-more-benefits-redeem");

        final ItemState flags = getAppManager().getFlags();
        if(moduleRedeem != null && moduleRedeem.isActive() && moduleRedeem.getPlanIdList().contains(flags.getLabel())){
            confirmBenefitsRedeemButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending browser launch posted by openExternalUrl, so none runs after the
        // fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    @OnClick(R.id.confirmBenefitsRedeemButton)
    public void onClickConfirmButton() {
        Fragment fragment = new BenefitsRedeemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BLAppManager", appManager2);
        fragment.setArguments(bundle);
        trackEvent(getResources().getString(R.string.tagging_action_btn_tim_pra_mim), false);
        FragmentNavigator.addOrFindFragment(getActivity(), "ConfirmBenefitsRedeemWebView", fragment, R.id.fragments);
    }

    @Override
    public void loadContent() {

    }

    @Override
    public void hideSpinner() {

    }


    @Override
    public void onPageStarted() {

    }

    @Override
    public void onPageFinished() {
        Logger2.tag("onPageFinished").log("onPageFinished");
        // The page is revealed only while no error has been seen; a page that finishes after a
        // failed one leaves the error view showing.
        if (!hasError) {
            setViewVisibility(progressBar, View.INVISIBLE);
            setViewVisibility(webView, View.VISIBLE);
            setViewVisibility(errorView, View.INVISIBLE);
            setViewVisibility(backgroundView, View.INVISIBLE);
        }
    }

    /**
     * Only a failure of the main page shows the error. Sub-resource errors are ignored.
     * WebResourceRequest.isForMainFrame needs API 21.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (Build.VERSION.SDK_INT >= 21 && request.isForMainFrame()) {
            dismiss();
        }
    }

    @Override
    public void onReceivedError() {
        dismiss();
    }

    @Override
    public void onReceivedSslError() {
        dismiss();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                // getPath can be null for a URL without a path; the exception is caught and the
                // request then loads normally.
                if (!request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                    return new WebResourceResponse("image/png", null, new ByteArrayInputStream(new byte[0]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void shouldOverrideUrlLoading(WebView view, String url) {
        try {
            URL mUrl = new URL(currentUrl);
            if (isHostWithin(Uri.parse(url).getHost(), mUrl.getHost().replace("www.", ""))) {
                view.loadUrl(url);
            } else {
                openExternalUrl(url);
            }
        } catch (MalformedURLException e) {
            openExternalUrl(url);
        }
    }

    /**
     * Case-insensitive match of host against baseHost or any subdomain of it; the leading dot
     * stops notsite.test from matching site.test. An empty or null value on either side gives
     * false.
     */
    private static boolean isHostWithin(String host, String baseHost) {
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(baseHost)) {
            return false;
        }
        String target = host.toLowerCase(Locale.ROOT);
        String base = baseHost.toLowerCase(Locale.ROOT);
        return target.equals(base) || target.endsWith("." + base);
    }

    @Override
    public <T> void showResult(T result) {
        // result is not used; the URL is rebuilt from fresh user data on each call. currentUrl is
        // set before loading so that link checks compare against this page.
        this.currentUrl = this.buildRedeemUrl(this.buildEncryptedUserInfo());
        webView.loadUrl(currentUrl);
    }

    @Override
    public void applyHeaderColors(Toolbar toolbar, TextView mTitle) {

        // Each theme color is applied only when its param exists; Color.parseColor throws
        // IllegalArgumentException on a value it cannot parse.
        if (ThemeImageCache.getInstance().getTheme() != null) {
            if (ThemeImageCache.hasThemeParam("global-header-background-color")) {
                toolbar.setBackgroundColor(android.graphics.Color.parseColor(ThemeImageCache.getInstance().getTheme().getParamValueByKey("global-header-background-color")));
            }
            if (ThemeImageCache.hasThemeParam("global-header-title-color")) {
                mTitle.setTextColor(android.graphics.Color.parseColor(ThemeImageCache.getInstance().getTheme().getParamValueByKey("global-header-title-color")));
            }
        }
    }

    /**
     * The WebView swallows all touches, a toast explains the redirect, and 3000 ms later the
     * browser opens and touches are restored. Each call posts on one shared handler, so onDestroy
     * cancels every pending launch.
     */
    public final void openExternalUrl(final String url) {

        // Consuming every touch blocks further taps on the page while the redirect is pending.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        showCustomToast();
        trackEvent(url, true);
        // One handler is reused across calls so that onDestroy's removeCallbacksAndMessages(null)
        // reaches every pending launch.
        if (handler == null) {
            handler = new Handler();
        }
        hideTouchRunnable = new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // EXTRA_APPLICATION_ID lets the browser reuse one window for links from this app;
                // CLEAR_TASK only takes effect together with NEW_TASK, which is added below.
                if (getContext().getPackageName() != null) {
                    i.putExtra(Browser.EXTRA_APPLICATION_ID, getContext().getPackageName());
                }
                i.addCategory(Intent.CATEGORY_BROWSABLE);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setData(Uri.parse(url));
                getActivity().startActivity(i);
                // Returning false from the new listener hands touches back to the WebView after
                // the browser has been launched.
                if (webView != null) {
                    webView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                }
            }
        };
        handler.postDelayed(hideTouchRunnable, 3000);
    }

    /**
     * Inflates the custom toast layout, hides its image text, shows the redirect message and
     * displays it vertically centred for the long duration. It needs an attached activity.
     */
    public final void showCustomToast() {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) getActivity().findViewById(R.id.toast_linear));

        TextView image = (TextView) layout.findViewById(R.id.toast_image_text);
        TextView msg = (TextView) layout.findViewById(R.id.toast_simple_text);

        image.setVisibility(View.GONE);
        msg.setText(R.string.benefits_redeem_toast_msg);
        msg.setVisibility(View.VISIBLE);
        Toast toast = new Toast(getActivity().getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }



    public final void cancelDelayedRunnable(Handler handler, Runnable runanble){
        // Does nothing when either argument is null.
        if (handler != null && runanble != null) {
            handler.removeCallbacks(runanble);
        }
    }


    public final void trackEvent(String url, boolean isExternal) {

        // The action is the {SEGMENT} placeholder joined to url by a dash, so url /offers gives
        // {SEGMENT}-/offers. External links add a label; the confirm button sends only category
        // and action.
        String acaoSegmento = String.format("%1$s-%2$s", "{SEGMENT}", url);

        if (isExternal) {
            GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel(
                    "AppValroBex-{SEGMENT}-Tim-Pra-Mim",
                    acaoSegmento,
                    "{SEGMENT}-Aproveitar-Vantagem");
        } else {
            GoogleAnalyticsTracker.getInstance(getContext()).trackEvent(
                    "AppValroBex-{SEGMENT}-Tim-Pra-Mim",
                    acaoSegmento);
        }
    }

    /**
     * JavaScript and DOM storage are enabled for the redeem page. MyWebviewClient gets this
     * fragment as its listener, so page events come back to onPageFinished, onReceivedError and
     * the other methods here. backgroundView must already be bound.
     */
    public final void setupWebView(View view) {
        webView = (WebView) view.findViewById(R.id.webViewBenefitsRedeem);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        webView.setWebViewClient(new MyWebviewClient(this));
        setViewVisibility(backgroundView, View.VISIBLE);
    }

    public final void bindErrorView(View view) {
        errorView = (TextView) view.findViewById(R.id.mensError);
    }

    public final void bindBackgroundView(View view) {
        backgroundView = (FrameLayout) view.findViewById(R.id.view_background);
    }

    public final void bindProgressBar(View view) {
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarLoading);
    }

    @Override
    public void bindViews() {

    }

    public final void setupToolbar(View view) {
        // getArguments must be non-null here. Only the value show-back-button adds the back arrow,
        // which pops this fragment by its id.
        String timForMe = getArguments().getString("timForMe");
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.simple_toolbar);
        TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText(R.string.benefits_redeem_toolbar_title);
        applyHeaderColors(toolbar,mTitle);
        if(timForMe != null && timForMe.equals("show-back-button")) {
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_seta_voltar_branco));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    FragmentNavigator.popFragment(getActivity(), getId());
                }
            });
        }

    }

    /**
     * view must be non-null; every caller passes a field set by the bind and setup methods.
     */
    public final void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    public void showLoading() {
        // This is the starting state: spinner and background shown, page and error text hidden
        // until onPageFinished or dismiss changes them.
        this.setViewVisibility(progressBar, View.VISIBLE);
        this.setViewVisibility(webView, View.INVISIBLE);
        this.setViewVisibility(errorView, View.INVISIBLE);
        this.setViewVisibility(backgroundView, View.VISIBLE);
    }

    public final void updateTitle(){
        // Uses the same priority as the presenter choice in onCreateView so the title matches the
        // loaded module. In the tab-bar case the title still comes from benefits-redeem, which
        // only has to exist, not be active. The rule group name matters only in the POS branch.
        Module moduleRedeemWithPos = ConfigManager.getInstance(getContext()).getConfig2().
                getModuleByName("benefits-redeem-pos");


        Module moduleRedeemWithBat = ConfigManager.getInstance(getContext()).getConfig2().
                getModuleByName("benefits-redeem");

        Module moduleTabar = ConfigManager.getInstance(getContext()).getConfig2().
                getModuleByName("benefits-tabBar");
        final RuleGroup ruleGroup = getAppManager().getBundle();
        if(moduleTabar != null && moduleTabar.isActive(profileType)){
            if (moduleRedeemWithBat != null) {
                String title = moduleRedeemWithBat.getPropertiesMap().get("title-message");
                txtTitleReedem.setText(title);
            }
        } else  if(moduleRedeemWithBat != null && moduleRedeemWithBat.isActive(profileType)){
            String title = moduleRedeemWithBat.getPropertiesMap().get("title-message");
            txtTitleReedem.setText(title);
        } else if (moduleRedeemWithPos != null && moduleRedeemWithPos.isActive(profileType, ruleGroup.getName())){
            String title = moduleRedeemWithPos.getPropertiesMap().get("title-message");
            txtTitleReedem.setText(title);
        }
    }
}
