/*
 * Shows a web page inside a fragment. Callers set title, url, method, postBody and openExternally
 * before the view is created, and onCreateView puts the title in the toolbar and makes the back
 * arrow pop the fragment. onViewCreated either shows an error message at once, when there is no
 * url, or configures the WebView, loads the url by GET or POST and shows the loading view. The
 * inner client then hides the loading view when a page finishes, and on a load, main-frame HTTP or
 * SSL error it hides the WebView and shows the error message. Links load in the same WebView or,
 * when openExternally is set, open in an outside app.
 */
package app.payment.type.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Browser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.billing.presenter2.AnalyticsJsInterface;
import app.fragment.FragmentNavigator;
import app.injection.PresenterFragment;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.ui.helpers.CrashReporter;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Web view fragment controller
 *
 */
public class WebViewFragment2 extends PresenterFragment {

    public enum HttpMethod {
        GET, POST
    }

    /**
     * String to get the title to be displayed in the toolbar title
     */
    public String title;
    /**
     * Chooses between loadUrl and postUrl in onViewCreated; stays GET unless changed before the
     * view is created.
     */
    public HttpMethod method = HttpMethod.GET;
    public String url = "";
    /**
     * Body to be sent in a POST request
     */
    public String postBody = "";
    public List<String> headers = new ArrayList<>();
    /** Names the subclasses add for the page (MillionaireRechargeFragment). */
    public List<String> tags = new ArrayList<>();
    /**
     * When true, every link followed from the page opens through an ACTION_VIEW intent instead of
     * inside this WebView.
     */
    public boolean openExternally = false;
    public WebView webView;
    public Toolbar toolbar;
    public TextView toolbarTitleView;
    public TextView errorText;
    public TextView errorTextAlt;
    public View loadingView;
    public View loadingCreditView;

    public View rootView;

    public WebViewFragment2() {
    }

    /**
     * Must run on the inflated layout before any other use of the view fields, since they all
     * start null.
     */
    public final void bindViews(View view) {
        webView = (WebView) view.findViewById(ViewIds.generic_webview);
        toolbar = (Toolbar) view.findViewById(ViewIds.web_view_toolbar);
        errorText = (TextView) view.findViewById(ViewIds.mens_error);
        errorTextAlt = (TextView) view.findViewById(ViewIds.mens_error_);
        loadingView = view.findViewById(ViewIds.loading_webview);
        loadingCreditView = view.findViewById(ViewIds.loading_webviewCredit);
    }

    /**
     * Displays error message from webView
     */
    public final void showErrorMessage() {

        // isAdded guards the getResources calls, which need the fragment attached; title must not
        // be null here, as it is compared with equals.
        if (isAdded()) {
            // The message is picked by matching the title against two known toolbar titles; any
            // other title gets the generic message.
            if (title.equals(getResources().getString(StringResourceIds.title_activity_device_list))) {
                errorText.setText(getResources().getString(StringResourceIds.mens_error4));
            } else if (title.equals(getResources().getString(StringResourceIds.benefits_redeem_black_toolbar_title))) {
                errorText.setText(getResources().getString(StringResourceIds.benefits_redeem_error_msg_default));
            } else {
                errorText.setText(StringResourceIds.mens_error2);
            }
            errorText.setVisibility(View.VISIBLE);
            // Only errorText gets new text; errorTextAlt is just made visible alongside it.
            errorTextAlt.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void back() {
        // The back arrow removes this fragment by its id through FragmentNavigator.
        toolbar.setNavigationOnClickListener((v) -> FragmentNavigator.popFragment(getActivity(), getId()));
    }

    @Override
    public void setPresenter() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(LayoutRes.web_view, container, false);
        bindViews(view);

        // The title is read when the view is created, so setTitleText must be called before that
        // for it to show in the toolbar.
        toolbarTitleView = (TextView) toolbar.findViewById(ViewIds.toolbar_title);
        toolbarTitleView.setText(title);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), DrawableIds.icn_back));

        back();

        initFontConfig();
        rootView = view;

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a url nothing is loaded and no client is installed, so the loading view never
        // appears.
        if (url == null || url.isEmpty()) {

            webView.setVisibility(View.GONE);
            showErrorMessage();
        } else {
            // JavaScript and DOM storage are on for the page's scripts; wide viewport with
            // overview mode fits wide pages to the screen width.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            webView.setScrollbarFadingEnabled(true);

            //If the android version is above the minimum needed for addJavascriptInterface we will add it
            if (Build.VERSION.SDK_INT >= 17) {
                // Exposes an AnalyticsJsInterface object to the page's JavaScript under the name
                // AnalyticsWebInterface.
                webView.addJavascriptInterface(new AnalyticsJsInterface(getContext()), "AnalyticsWebInterface");
            } else {
                String logText = "Not adding JavaScriptInterface, API Version: " + Build.VERSION.SDK_INT;
            }

            switch (method) {
                case GET:
                    webView.loadUrl(url);
                    break;
                case POST:
                    byte[] body;
                    try {
                        // The body is sent as given, as UTF-8 bytes, so its separators such as
                        // "a=1&b=2" reach the server intact. On failure
                        // this returns before the loading view and client are set.
                        body = postBody.getBytes(Charset.forName("UTF-8"));
                    } catch (Exception e) {
                        webView.setVisibility(View.GONE);
                        showErrorMessage();
                        return;
                    }
                    webView.postUrl(url, body);
                    break;
            }
            // Shown after the load starts and hidden only by onPageFinished in the client set
            // next.
            loadingView.setVisibility(View.VISIBLE);

            webView.setWebViewClient(new FragmentWebViewClient());
        }
    }

    /**
     * Only shows the error message; each caller hides the WebView itself first.
     */
    public static void hideWebViewAndShowError(final WebViewFragment2 fragment) {

        fragment.showErrorMessage();
    }

    public static View getRootView(WebViewFragment2 fragment) {
        return fragment.rootView;
    }

    public class FragmentWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            loadingView.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(final WebView view, final String url,
                                  final Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(final WebView view, final int errorCode,
                                    final String description, final String failingUrl) {
            // The UI change is posted to the root view's queue rather than done inside the WebView
            // callback.
            getRootView(WebViewFragment2.this).post(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.GONE);
                    hideWebViewAndShowError(WebViewFragment2.this);
                }
            });
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(final WebView view, final WebResourceRequest request,
                                        final WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

            // Only an HTTP error for the loaded page itself, not for one of its resources, shows the error view
            if (Build.VERSION.SDK_INT >= 21 && request.isForMainFrame()) {
                getRootView(WebViewFragment2.this).post(new Runnable() {
                    @Override
                    public void run() {
                        webView.setVisibility(View.GONE);
                        hideWebViewAndShowError(WebViewFragment2.this);
                    }
                });
            }
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler,
                                       final SslError error) {

            getRootView(WebViewFragment2.this).post(new Runnable() {
                @Override
                public void run() {
                    webView.setVisibility(View.GONE);
                    hideWebViewAndShowError(WebViewFragment2.this);
                }
            });
            // Cancelling makes the WebView stop loading the page instead of going on despite the
            // certificate error.
            handler.cancel();
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
            // 1. Catch all errors and report them
            try {
                // 2. Only requests outside the main frame for a favicon are intercepted
                if (Build.VERSION.SDK_INT >= 21 && !request.isForMainFrame() && request.getUrl().getPath().endsWith("/favicon.ico")) {
                    // 3. Return an empty image, this way the base rendering engine will not perform the request itself
                    return new WebResourceResponse("image/png", null, new ByteArrayInputStream(new byte[0]));
                }
            } catch (Exception e) {
                // Any failure while checking the request, such as a null URL path, is reported and
                // the request falls through to normal loading.
                CrashReporter.recordException(e);
            }
            // 4. Otherwise pass it forward to the web view engine
            return null;
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // Both branches end by returning true, so the WebView never handles the navigation by
            // itself; here the new url is loaded in the same view.
            if (!openExternally) {
                view.loadUrl(url);
            } else {
                // CLEAR_TASK together with NEW_TASK starts the viewer in a fresh task, and the
                // package name goes in EXTRA_APPLICATION_ID so a browser can reuse one window for
                // this app.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (getContext().getPackageName() != null)
                    intent.putExtra(Browser.EXTRA_APPLICATION_ID, getContext().getPackageName());
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                getActivity().startActivity(intent);
            }

            return true;
        }
    }

}
