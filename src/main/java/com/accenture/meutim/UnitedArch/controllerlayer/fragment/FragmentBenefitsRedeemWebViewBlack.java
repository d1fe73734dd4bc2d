/*
 * Shows a benefits redeem web page inside a dialog fragment. onCreateView binds the views, sets up
 * a WebView whose client reports back through the listener methods here, and shows the loading
 * state. It then creates a presenter with this fragment as its ViewCallback, and showResult builds
 * the URL and loads it. The URL comes from a config module chosen by the company flag, with an
 * access key made by encrypting a pipe-joined payload of subscriber and session values plus a
 * timestamp. Page callbacks switch four views between the loading, content and error states, and
 * hasError keeps the error state once it is set. Links to other hosts open in an external browser
 * after a toast and a 3000 ms delay, during which the WebView swallows touches.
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

import app.contract.ProfileStore;
import app.contract.ViewCallback;
import app.ibo.model.RuleGroup;
import app.ui.webview.BlackBenefitsRedeemFragment;
import app.presenter.BenefitsRedeemPresenter;
import app.card.model.UrlHolder;
import app.balancehistory.AccessControl;
import app.balancehistory.ConfigManager;
import app.dialog.AppManagerDialog;
import app.valrobex.ui.FragmentNavigator;
import app.support.ThemeImageCache;
import analytics.tracking.GoogleAnalyticsTracker;
import app.identity.UserType;
import data.prefs.LoginPreferences;
import logging.core.Logger2;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FragmentBenefitsRedeemWebViewBlack extends AppManagerDialog
        implements MyWebviewClient.MyWebviewClientListener, ViewCallback
{
    public static final String TAG = FragmentBenefitsRedeemWebViewBlack.class.getSimpleName();


    public TextView errorText;


    public WebView webView;


    public FrameLayout backgroundView;


    /**
     * Plain-text payload from the last buildEncryptedAccessKey call. It is left unchanged when
     * that call finds no context or no token.
     */
    public String payload;


    public ProgressBar progressBar;


    /**
     * Created lazily by the first openExternalBrowser call and reused after that, so every delayed
     * launch is queued on the same handler.
     */
    public Handler handler;


    /**
     * Holds only the most recently posted browser launch. An earlier launch still pending is not
     * referenced here.
     */
    public Runnable pendingRunnable;


    @Bind(R.id.confirmBenefitsRedeemButton)
    public Button confirmBenefitsRedeemButton;


    @Bind(R.id.txtBenefitsRedeemTitle)
    public TextView txtRedeemTitle;


    /**
     * Segment code read in onCreate. updateRedeemTitle passes it, together with the rule group
     * name, to the module activity checks.
     */
    public String profileKey;


    /**
     * Set by dismiss and never cleared in this class. Once it is true, onPageFinished no longer
     * replaces the error view with the page.
     */
    public boolean hasError = false;


    /**
     * Empty until showResult runs. In shouldOverrideUrlLoading, new URL on the empty string throws
     * MalformedURLException, so any link followed before then opens externally.
     */
    public String redeemUrl = "";


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        //Layout
        View view = inflater.inflate(R.layout.fragment_benefits_redeem_black, container, false);
        // Binding must come before updateConfirmButton and updateRedeemTitle, which write to the
        // bound button and title fields.
        ButterKnife.bind(this, view);

        //UI Setup
        setupToolbar(view);
        // The progress bar, error text and background must be looked up before setupWebView and
        // showLoading, because setViewVisibility calls methods on its argument without a null
        // check.
        findProgressBar(view);
        findErrorText(view);
        findBackgroundView(view);
        setupWebView(view);
        showLoading();
        updateConfirmButton();
        updateRedeemTitle();
        // The presenter is not stored here. It gets this fragment as its callback together with
        // the module name, and its result arrives through showResult.
        new BenefitsRedeemPresenter(this, appManager2, "benefits-redeem-timblack");
        return view;
    }


    @Override
    public <T> void showResult( T result )
    {
        UrlHolder urlHolder = (UrlHolder) result;
        // The key is rebuilt and encrypted on every result, so each load carries a fresh timestamp
        // in its payload.
        redeemUrl = buildRedeemUrl(buildEncryptedAccessKey());
        webView.loadUrl(redeemUrl);
    }


    public final ProfileStore getBenefitsData()
    {
        ProfileStore profileStore = appManager2.getFacade();
        return profileStore;
    }


    public final void setupWebView( View view )
    {
        webView = (WebView) view.findViewById(R.id.webViewBenefitsRedeem);
        // The redeem page needs JavaScript and DOM storage enabled. Overview mode with a wide
        // viewport scales the page to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        // The client takes this fragment as its listener, which is how the page started, finished,
        // error and URL-override events reach the methods below.
        webView.setWebViewClient(new MyWebviewClient(this));
        setViewVisibility(backgroundView, View.VISIBLE);
    }


    public final void findErrorText( View view )
    {
        errorText = (TextView) view.findViewById(R.id.mensError);
    }


    @Override
    public void dismiss()
    {
        // Overrides dismiss to show the error state instead of calling the superclass, and the
        // error callbacks below all end here.
        Logger2.tag("Erro").debug("Erro");
        hasError = true;
        setViewVisibility(progressBar, View.INVISIBLE);
        setViewVisibility(webView, View.INVISIBLE);
        setViewVisibility(errorText, View.VISIBLE);
        setViewVisibility(backgroundView, View.VISIBLE);
    }


    public void showLoading()
    {
        // Loading keeps the page hidden behind the background until onPageFinished reveals it.
        setViewVisibility(progressBar, View.VISIBLE);
        setViewVisibility(webView, View.INVISIBLE);
        setViewVisibility(errorText, View.INVISIBLE);
        setViewVisibility(backgroundView, View.VISIBLE);
    }


    @Override
    public void onPageStarted()
    {

    }


    @Override
    public void onPageFinished()
    {
        Logger2.tag("onPageFinished").debug("onPageFinished");
        // Skipped after an error, because WebView still reports onPageFinished for a page that
        // failed, and showing it would cover the error text.
        if( !hasError )
        {
            setViewVisibility(progressBar, View.INVISIBLE);
            setViewVisibility(webView, View.VISIBLE);
            setViewVisibility(errorText, View.INVISIBLE);
            setViewVisibility(backgroundView, View.INVISIBLE);
        }
    }


    @Override
    public void onReceivedError()
    {
        // Network errors and SSL errors both lead to the same error state as a main-frame HTTP
        // error.
        dismiss();
    }


    @Override
    public void onReceivedSslError()
    {
        dismiss();
    }


    @Override
    public void onReceivedHttpError( WebView view, WebResourceRequest request, WebResourceResponse errorResponse )
    {
        // WebResourceRequest.isForMainFrame needs API 21; older devices ignore HTTP errors here.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP )
        {
            // Only an error on the main page, also after a redirect, ends the page. Errors on
            // subresources are ignored.
            if( request.isForMainFrame() )
            {
                Logger2.tag("onReceivedHttpError").debug("onReceivedHttpError");
                dismiss();
            }
        }
    }


    @Override
    public WebResourceResponse shouldInterceptRequest( WebView view, WebResourceRequest request )
    {
        try
        {
            // isForMainFrame needs API 21. Below that level no request is intercepted.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP )
            {
                if( !request.isForMainFrame() )
                {
                    // Only subresource requests whose path ends in /favicon.ico get an empty
                    // response, which stops the icon from being fetched. Every other request
                    // returns null and loads normally.
                    if( request.getUrl().getPath().endsWith("/favicon.ico") )
                    {
                        return new WebResourceResponse("image/png", null, new ByteArrayInputStream(
                                new byte[0]));
                    }
                }
            }
        }
        catch( Exception e )
        {
            // Any exception, for example a null path on an opaque URI, falls through to null, so
            // the WebView loads that request as usual.
            e.printStackTrace();
        }
        return null;
    }


    public final void showCustomToast()
    {
        // Requires the fragment to be attached, since both the inflater and the toast root come
        // from getActivity().
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) getActivity()
                .findViewById(R.id.toast_linear));
        TextView textSimple = (TextView) layout.findViewById(R.id.toast_simple_text);
        TextView textImage = (TextView) layout.findViewById(R.id.toast_image_text);
        // The shared toast layout has a text line and an image line. Only the text line is shown
        // here.
        textImage.setVisibility(View.GONE);
        textSimple.setText(R.string.benefits_redeem_toast_msg);
        textSimple.setVisibility(View.VISIBLE);
        Toast toast = new Toast(getActivity().getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }


    @Override
    public void shouldOverrideUrlLoading( WebView view, final String url )
    {
        try
        {
            String redeemHost = new URL(redeemUrl).getHost().replace("www.", "").toLowerCase(Locale.ROOT);
            // Uri.getHost returns null for links without an authority, such as a mailto link, and
            // those take the external path.
            String linkHost = Uri.parse(url).getHost();
            if( linkHost != null && (linkHost.equalsIgnoreCase(redeemHost)
                    || linkHost.toLowerCase(Locale.ROOT).endsWith("." + redeemHost)) )
            {
                view.loadUrl(url);
            }
            else
            {
                openExternalBrowser(url);
            }
        }
        catch( MalformedURLException e )
        {
            // A redeemUrl that cannot be parsed, including the empty one before showResult, sends
            // every link out of the app.
            openExternalBrowser(url);
        }
    }


    /**
     * Blocks touches, shows the toast and tracks the link. After 3000 ms it starts a browser
     * activity and restores touches. Each call posts on one shared handler, so onDestroy cancels
     * every pending launch.
     */
    public final void openExternalBrowser( final String url )
    {
        // A listener that returns true consumes every touch, so the page cannot be tapped again
        // while the launch is pending.
        webView.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch( View v, MotionEvent event )
            {
                return true;
            }
        });
        showCustomToast();
        // true makes trackAction send the event with a label.
        trackAction(url, true);
        if( handler == null )
        {
            handler = new Handler();
        }
        pendingRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // FLAG_ACTIVITY_CLEAR_TASK only has an effect together with
                // FLAG_ACTIVITY_NEW_TASK, which is added below.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if( getContext().getPackageName() != null )
                {
                    // EXTRA_APPLICATION_ID lets the browser reuse one window for links coming from
                    // this app.
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID, getContext().getPackageName());
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                getActivity().startActivity(intent);
                // The runnable runs 3000 ms later, so it checks webView before restoring touches.
                if( webView != null )
                {
                    webView.setOnTouchListener(new View.OnTouchListener()
                    {
                        @Override
                        public boolean onTouch( View v, MotionEvent event )
                        {
                            return false;
                        }
                    });
                }
            }
        };
        handler.postDelayed(pendingRunnable, 3000);
    }


    public final void cancelPendingRunnable( Handler handler, Runnable runnable )
    {
        // Removes just the given runnable, and does nothing when either argument is null.
        if( handler != null && runnable != null )
        {
            handler.removeCallbacks(runnable);
        }
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if( handler != null )
        {
            handler.removeCallbacksAndMessages(null);
        }
    }


    public final void findBackgroundView( View view )
    {
        backgroundView = (FrameLayout) view.findViewById(R.id.view_background);
    }


    public final void findProgressBar( View view )
    {
        progressBar = (ProgressBar) view.findViewById(R.id.progressBarLoading);
    }


    public final void setViewVisibility( View view, int viewState )
    {
        // No null check, so the view must already have been found.
        view.setVisibility(viewState);
    }


    public final void setupToolbar( View view )
    {
        // getArguments must not be null here. The back button is added only when this argument
        // equals "show-back-button". Any other value, or a missing one, leaves the toolbar without
        // navigation.
        final String isOpenAtHome = getArguments().getString("timForMe");
        final Toolbar toolbar = (Toolbar) view.findViewById(R.id.simple_toolbar);
        final TextView mTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        mTitle.setText(R.string.benefits_redeem_toolbar_title);
        applyHeaderColors(toolbar, mTitle);
        if( isOpenAtHome != null )
        {
            if( isOpenAtHome.equals("show-back-button") )
            {
                toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_seta_voltar_branco));
                toolbar.setNavigationOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick( View v )
                    {
                        FragmentNavigator.popFragment(getActivity(), getId());
                    }
                });
            }
        }
    }


    public final void updateConfirmButton()
    {
        // The button is made visible only when this module is active and the rule group name
        // matches one of the two names below. Otherwise it keeps the visibility set in the layout.
        final Module moduleRedeem = ConfigManager.getInstance(getActivity()).getConfig2()
                .getModuleByName("url-see-more-benefits-redeem");
        RuleGroup ruleGroup = getBenefitsData().getBundle();
        if( moduleRedeem != null && moduleRedeem.isActive() )
        {
            if( "tim_black".equals(ruleGroup.getName()) || "pos_master_familia".equals(ruleGroup.getName()) )
            {
                confirmBenefitsRedeemButton.setVisibility(View.VISIBLE);
            }
        }
    }


    public final String buildRedeemUrl( String accessKey )
    {
        Module moduleRedeem = null;
        // A null context or a company flag selects the "benefits-redeem" module, and otherwise
        // "benefits-redeem-pos" is used. Either module, and its "url" property, must exist, or the
        // calls below fail.
        if( getContext() == null || ProfileManager.INSTANCE.hasCompanyFlag() )
        {
            moduleRedeem = ConfigManager.getInstance(getContext()).getConfig2()
                    .getModuleByName("benefits-redeem");
        }
        else
        {
            moduleRedeem = ConfigManager.getInstance(getContext()).getConfig2()
                    .getModuleByName("benefits-redeem-pos");
        }
        String redeemUrlFromJson = moduleRedeem.getPropertiesMap()
                .get("url");
        Uri.Builder builderUri = Uri.parse(redeemUrlFromJson).buildUpon();
        // appendQueryParameter encodes the key and keeps any existing query. For example, a base
        // URL ending in ?a=1 becomes ?a=1&accesskey= followed by the encoded key.
        builderUri.appendQueryParameter("accesskey", accessKey);
        return builderUri.build().toString();
    }


    public final String buildEncryptedAccessKey()
    {
        BaseModel baseModel = AccessControl.createWithoutCallback(getContext()).loadCurrentToken();
        String customerSource = ProfileManager.INSTANCE.getCustomerSource();
        CryptBO cryptBO = new CryptBO(CryptBOType.TYPE_TIM_FOR_ME);
        if( getContext() != null && baseModel != null )
        {
            // The host activity must be a MainActivity, because origin and serial are read from
            // its session data.
            String originResource = ((MainActivity) getContext()).getSessionData().getOrigin();
            // A 14-digit timestamp from year down to second, in device local time, formatted with
            // the default locale.
            String timestamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
            String serialOne = ((MainActivity) getContext()).getSessionData().getSerial();
            String serialTwo = ProfileManager.getSubscriptionId();
            // MSISDN logins put the token's number first. Other logins use the customer source,
            // and an empty customer source gives an empty payload.
            if( LoginPreferences.getLoginType(getContext()).equals(UserType.MSISDN) )
            {
                // Field order is identifier|origin|serialOne|serialTwo|timestamp, so each call
                // builds a new key because the timestamp changes.
                payload = Long.toString(baseModel.getMsisdn()) + "|" + originResource + "|" + serialOne + "|" + serialTwo + "|" + timestamp;
            }
            else
            {
                if( !TextUtils.isEmpty(customerSource) )
                {
                    payload = customerSource + "|" + originResource + "|" + serialOne + "|" + serialTwo + "|" + timestamp;
                }
                else
                {
                    payload = "";
                }
            }
        }
        return cryptBO.encryptPkcs5(payload, false);
    }


    public final void updateRedeemTitle()
    {
        Module tabbarModule = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("benefits-tabBar");
        // In the first branch below, redeemModule must exist as well as an active tab bar.
        Module redeemModule = ConfigManager.getInstance(getContext()).getConfig2().getModuleByName("benefits-redeem-timblack");
        RuleGroup ruleGroup = getBenefitsData().getBundle();
        // Both branches set the same title from redeemModule. They differ only in which module's
        // activity check allows it. With neither active, the layout's text stays.
        if( tabbarModule != null && redeemModule != null && tabbarModule.isActive(profileKey, ruleGroup.getName()) )
        {
            // The "title-message" property is cast straight to CharSequence, so it must hold a
            // string value.
            CharSequence mTitle = (CharSequence) redeemModule.getPropertiesMap().get("title-message");
            txtRedeemTitle.setText(mTitle);
        }
        else if( redeemModule != null && redeemModule.isActive(profileKey, ruleGroup.getName()) )
        {
            CharSequence mTitle = (CharSequence) redeemModule.getPropertiesMap().get("title-message");
            txtRedeemTitle.setText(mTitle);
        }
    }


    /**
     * Passes appManager2 to the new fragment under "BLAppManager", records the tap, then adds the
     * fragment to the fragments container, or finds an existing one, under its tag.
     */
    private void openBlackBenefitsRedeemFragment()
    {
        Fragment redeemFragment = new BlackBenefitsRedeemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BLAppManager", appManager2);
        redeemFragment.setArguments(bundle);
        trackAction(getResources().getString(R.string.tagging_action_btn_tim_pra_mim), false);
        FragmentNavigator.addOrFindFragment(getActivity(), "ConfirmBenefitsRedeemWebViewBlack", redeemFragment, R.id.fragments);
    }


    public final void trackAction( final String action, boolean hasLabel )
    {
        // Only %1$s is substituted, so the literal {SEGMENT} text stays in the result. For
        // example, action "abc" gives "{SEGMENT}-abc".
        String actionFinal = String.format("{SEGMENT}-%1$s", action);
        if( hasLabel )
        {
            // With a label, the fixed label string is sent along with the category and action.
            // Without one, only category and action are sent.
            GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Tim-Pra-Mim", actionFinal, "{SEGMENT}-Aproveitar-Vantagem");
        }
        else
        {
            GoogleAnalyticsTracker.getInstance(getContext()).trackEvent("AppValroBex-{SEGMENT}-Tim-Pra-Mim", actionFinal);
        }
    }


    @OnClick( R.id.confirmBenefitsRedeemButton )
    public void onClickConfirmButton()
    {
        openBlackBenefitsRedeemFragment();
    }


    @Override
    public void applyHeaderColors( Toolbar toolbar, TextView mTitle )
    {
        // A colour is applied only when a theme exists and the key is present. Color.parseColor
        // throws IllegalArgumentException for a value it cannot parse.
        if( ThemeImageCache.getInstance().getTheme() != null )
        {
            if( ThemeImageCache.hasParam("global-header-background-color") )
            {
                toolbar.setBackgroundColor(Color.parseColor(ThemeImageCache.getInstance().getTheme().getParamValueByKey("global-header-background-color")));
            }
            if( ThemeImageCache.hasParam("global-header-title-color") )
            {
                mTitle.setTextColor(Color.parseColor(ThemeImageCache.getInstance()
                                                             .getTheme()
                                                             .getParamValueByKey("global-header-title-color")));
            }
        }
    }


    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        readArguments();
        // onCreate runs before onCreateView, so profileKey is set before updateRedeemTitle reads
        // it.
        profileKey = ProfileManager.getSegmentCode();
    }


    /**
     * These ViewCallback hooks do nothing. The loading and content states are driven by the
     * WebView callbacks instead.
     */
    @Override
    public void loadContent()
    {

    }


    @Override
    public void hideSpinner()
    {

    }


    @Override
    public void bindViews()
    {

    }
}

//FIM DA CLASSE FragmentBenefitsRedeemWebViewBlack
