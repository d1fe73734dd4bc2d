/*
 * Shows one URL in a WebView screen with a close button. createIntent places the URL in an extra
 * that onCreate reads and loads. Every link the user follows is loaded into the same view, and the
 * view is destroyed together with the activity.
 */
package org.fenberex.norririx.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import app.norririx.web.ResourceIds2;
import app.norririx.web.LayoutResources;

public class SimpleWebViewActivity extends AppCompatActivity {
    public ImageButton closeButton;
    public WebView webView;
    public static String URL_EXTRA_KEY = "urlExtraKey";

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context such as the
     * application.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, SimpleWebViewActivity.class)
                .putExtra(URL_EXTRA_KEY, url);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.activity_simple_web_view);

        webView = (WebView) findViewById(ResourceIds2.webview);
        // JavaScript is on while file access, geolocation and plugins are turned off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(false);

        //noinspection deprecation
        webView.getSettings().setGeolocationEnabled(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.OFF);
        webView.setWebChromeClient(new WebChromeClient());

        WebViewClient client = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true keeps every navigation inside this view instead of handing it to
                // another app; a null request loads nothing.
                if (request != null) {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }
        };
        webView.setWebViewClient(client);


        String url = getIntent().getStringExtra(URL_EXTRA_KEY);
        // With no extra set, the URL is null.
        webView.loadUrl(url);

        closeButton = (ImageButton) findViewById(ResourceIds2.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleWebViewActivity.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released with the
        // activity.
        webView.destroy();
        super.onDestroy();
    }
}
