/*
 * Shows a notification's page in a WebView, with a loading spinner and an error message.
 * onCreateView binds the views, shows loading and reads the URL from the NOTIFICATION_URL
 * argument. onViewCreated sets up the back toolbar, turns on JavaScript, installs a
 * MyWebViewClient that reports events back through WebViewClientListener, then loads the URL.
 * onPageFinished reveals the page, while any reported error shows the message and sets errorShown,
 * which stops a later onPageFinished from hiding it. The back key and the toolbar arrow both pop
 * this fragment.
 */
package app.notification.webview;

import android.os.Build;
import android.os.Bundle;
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

import app.fragment.FragmentNavigator;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.ViewIds;
import app.ui.helpers.CrashReporter;
import app.webview.MyWebViewClient;

import java.io.ByteArrayInputStream;

public class NotificationWebViewFragment extends Fragment implements MyWebViewClient.WebViewClientListener {

    /**
     * Filled in onCreateView, which runs before onViewCreated loads it.
     */
    public String url = "";
    /**
     * When true, shouldOverrideUrlLoading drops navigation requests instead of loading them.
     */
    public boolean navigationLocked = false;
    /**
     * Set by showError and not cleared in this class, so the error stays visible even if a later
     * page finishes.
     */
    public boolean errorShown = false;

    public WebView webView = null;
    public Toolbar toolbar = null;
    public TextView toolbarTitle = null;
    public ProgressBar loadingProgress = null;
    public TextView errorMessage = null;
    public FrameLayout frameLayout = null;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        final View rootView = inflater.inflate(LayoutRes.card_notification_web_view, container, false);
        bindViews(rootView);

        showLoading();
        // getArguments() must be non-null; the fragment expects a bundle that holds
        // NOTIFICATION_URL.
        url = getArguments().getString("NOTIFICATION_URL");

        return rootView;
    }

    public final void bindViews(View view) {
        webView = (WebView) view.findViewById(ViewIds.card_notification_webview);
        toolbar = (Toolbar) view.findViewById(ViewIds.card_notification_webview_toolbar);
        toolbarTitle = (TextView) view.findViewById(ViewIds.card_notification_webview_toolbar_title);
        loadingProgress = (ProgressBar) view.findViewById(ViewIds.card_notification_webview_progress_bar_loading);
        errorMessage = (TextView) view.findViewById(ViewIds.card_notification_webview_message_error);
        frameLayout = (FrameLayout) view.findViewById(ViewIds.card_notification_webview_frame_layout);
    }

    public final void showLoading() {
        setViewVisibility(loadingProgress, View.VISIBLE);
        setViewVisibility(webView, View.GONE);
        setViewVisibility(errorMessage, View.GONE);
        setViewVisibility(frameLayout, View.VISIBLE);
    }

    public final void showError() {
        errorShown = true;
        setViewVisibility(loadingProgress, View.GONE);
        setViewVisibility(webView, View.GONE);
        setViewVisibility(errorMessage, View.VISIBLE);
        setViewVisibility(frameLayout, View.VISIBLE);
    }

    /**
     * The view must be non-null; every view bound in bindViews is expected to exist in the layout.
     */
    public final void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), DrawableIds.icn_voltar));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.popFragment(getActivity(), getId());
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);

        webView.setWebViewClient(new MyWebViewClient(this));

        webView.loadUrl(url);

        // frameLayout holds the spinner and error overlay and stays visible until onPageFinished
        // hides it.
        setViewVisibility(frameLayout, View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        handleBackKey(this);
    }

    /**
     * Makes the root view focusable and focused so it receives key events, then pops the fragment
     * when the back key goes down. The listener returns true for every key, so all key events
     * reaching this view are consumed. Because it runs from onResume, focus is taken again each
     * time the fragment resumes. Failures, such as a null view, are reported instead of thrown.
     */
    public final void handleBackKey(final Fragment fragment) {

        try {
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {

                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            FragmentNavigator.popFragment(getActivity(), getId());
                        }
                        return true;
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void onPageStarted() {
        // no-op
    }

    @Override
    public void onPageFinished() {
        // Skipped after an error, so the error message is not replaced by a blank or partial page.
        if (!errorShown) {
            setViewVisibility(loadingProgress, View.GONE);
            setViewVisibility(webView, View.VISIBLE);
            setViewVisibility(errorMessage, View.GONE);
            setViewVisibility(frameLayout, View.GONE);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // From API 21, only errors for the page itself (the main frame) show the error, and
        // sub-resource failures are ignored. Older versions show it for any HTTP error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (request.isForMainFrame()) {
                showError();
            }
        } else {
            showError();
        }
    }

    @Override
    public void onReceivedError() {
        showError();
    }

    @Override
    public void onReceivedSslError() {
        showError();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        WebResourceResponse response = null;

        try {

            // Sub-frame favicon requests are answered with an empty image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !request.isForMainFrame()) {

                if (request.getUrl().getPath().endsWith("/favicon.ico")) {
                    // An empty stream with an image MIME type lets the favicon request finish
                    // without a network load; every other request returns null, so the WebView
                    // loads it itself.
                    ByteArrayInputStream stream = new ByteArrayInputStream(new byte[0]);
                    response = new WebResourceResponse("image/png", null, stream);
                }
            }

        } catch (Exception e) {
            CrashReporter.recordException(e);
        }

        return response;
    }

    @Override
    public void shouldOverrideUrlLoading(WebView view, String url) {

        // Loads the link inside this same WebView unless navigationLocked is set.
        if (!navigationLocked) {
            view.loadUrl(url);
        }
    }
}
