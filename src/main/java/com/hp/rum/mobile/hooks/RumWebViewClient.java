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
			// url becomes the consumed URL: null for bridge URLs, or stripped of the native id.
			// That value goes to the end hook, which maps null to "", and then to super.
			url = WebViewHooks.WebViewClient_shouldOverrideUrlLoading(this, view, url);
			WebViewHooks.shouldOverrideUrlLoadingEndHook(view, url);
		} catch (RuntimeException e) {
			// monitoring failures must not affect the page loading
		}
		// Always defers to the default result, evaluated with the possibly changed url.
		return super.shouldOverrideUrlLoading(view, url);
	}
}
