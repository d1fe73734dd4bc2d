package app.util;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.accenture.meutim.fragments.NorteVikFragment;

/**
 * The plan-change page's web view client: shows the loading view while a page loads and, when the
 * page itself fails to load, hides it and has the fragment show its error message.
 */
public class WebViewErrorClient extends WebViewClient {

    private final View loadingView;
    private final NorteVikFragment fragment;

    public WebViewErrorClient(View loadingView, NorteVikFragment fragment) {
        this.loadingView = loadingView;
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            loadingView.setVisibility(View.GONE);
            fragment.showErrorMessage();
        }
    }
}
