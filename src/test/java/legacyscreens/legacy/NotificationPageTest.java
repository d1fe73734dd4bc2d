package legacyscreens.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.accenture.meutim.UnitedArch.controllerlayer.adapter.NotificationAdapter;
import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.NotificationWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/** A notification's page: loading, then the page; an HTTP error of the page itself (not of a resource) shows the error. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPageTest {

    private static final String URL = "https://avisos.example/fatura";

    private static NotificationWebView open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NotificationWebView page = new NotificationWebView();
        Bundle args = new Bundle();
        args.putString(NotificationAdapter.URL_KEY, URL);
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** A request as the WebView reports it: mainFrame for the page itself, not for one of its resources. */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void theNotificationsPageShowsOnceLoaded() {
        NotificationWebView page = open();
        assertEquals(URL, shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.loadingWebView.getVisibility());
        assertEquals(View.GONE, page.webView.getVisibility());

        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        client.onReceivedHttpError(page.webView, request("https://avisos.example/logo.png", false), new WebResourceResponse("image/png", "utf-8", 404, "Not Found", null, null));
        client.onPageFinished(page.webView, URL);

        assertEquals(View.VISIBLE, page.webView.getVisibility());
        assertEquals(View.GONE, page.loadingWebView.getVisibility());
        assertEquals(View.GONE, page.txtError.getVisibility());
    }

    @Test
    public void anErrorOfThePageItselfShowsTheErrorMessage() {
        NotificationWebView page = open();
        WebViewClient client = shadowOf(page.webView).getWebViewClient();

        client.onReceivedHttpError(page.webView, request(URL, true), new WebResourceResponse("text/html", "utf-8", 500, "Server Error", null, null));
        client.onPageFinished(page.webView, URL);

        assertEquals(View.VISIBLE, page.txtError.getVisibility());
        assertEquals(View.GONE, page.webView.getVisibility());
    }

    @Test
    public void anErrorOfThePageAfterARedirectShowsTheErrorMessage() {
        NotificationWebView page = open();
        WebViewClient client = shadowOf(page.webView).getWebViewClient();

        client.onReceivedHttpError(page.webView, request("https://avisos.example/fatura/2024", true), new WebResourceResponse("text/html", "utf-8", 500, "Server Error", null, null));
        client.onPageFinished(page.webView, "https://avisos.example/fatura/2024");

        assertEquals(View.VISIBLE, page.txtError.getVisibility());
        assertEquals(View.GONE, page.webView.getVisibility());
    }
}
