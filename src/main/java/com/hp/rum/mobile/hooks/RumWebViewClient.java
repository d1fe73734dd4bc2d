package com.hp.rum.mobile.hooks;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hp.rum.mobile.utils.RLog;

public class RumWebViewClient extends WebViewClient {
	private static final String LOG_TAG = "RumWebViewClient-onPageStarted";

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap favicon) {
		RLog.logTag('d', LOG_TAG + ".RumWebViewClient", "In RumWebViewClient_onPageStarted. "
				+ "url=%s webView hashCode is: %d in time: %d", url, webView.hashCode(), System.currentTimeMillis());
		// The parent callback runs before the monitoring hook.
		super.onPageStarted(webView, url, favicon);
		WebViewHooks.WebViewClient_onPageStarted(this, webView, url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		WebViewHooks.WebViewClient_onPageFinished(this, view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		try {
			// url becomes the consumed URL, stripped of the native id; the hook throws for a bridge
			// URL, which it has consumed. The url goes to the end hook, and then to super.
			url = WebViewHooks.WebViewClient_shouldOverrideUrlLoading(this, view, url);
			WebViewHooks.shouldOverrideUrlLoadingEndHook(view, url);
		} catch (RuntimeException e) {
			// A consumed bridge URL is blocked; other monitoring failures must not affect the
			// page loading.
			if (url != null && url.startsWith(HybridHandler.jsBridgePrefix)) {
				return true;
			}
		}
		// Defers to the default result, evaluated with the possibly changed url.
		return super.shouldOverrideUrlLoading(view, url);
	}
}
