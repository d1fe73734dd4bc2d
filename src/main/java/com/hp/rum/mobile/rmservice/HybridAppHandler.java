/*
 * Declares the WebView hooks a hybrid app handler provides: callbacks around URL loading,
 * JavaScript prompts, console errors and going back, a factory for WebViewHandler objects, a URL
 * consumer, and methods taking the arguments of WebView's postUrl, loadUrl and
 * loadDataWithBaseURL. EUMInfraFactory supplies HybridHandler's instance.
 */
package com.hp.rum.mobile.rmservice;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hp.rum.mobile.hooks.WebViewHandler;

public interface HybridAppHandler {

	public void shouldOverrideUrlLoadingEndHook(WebView webView, String url);

	public void onJsPromptStartHook(WebView webView, String url, String message);

	public void onJsPromptEndHook(WebView webView, String url, String message);

	public void onJSError(ConsoleMessage consoleMessage);

	public void onBeforeGoBack(WebView webView);

	public WebViewHandler newWebViewHandler();

	public String consumeURL(WebViewClient webViewClient, WebView webView,
			String url);

	public void WebView_postUrl(WebView webView, String url, byte[] postData);

	public void WebView_loadUrl(WebView webView, String url);

	public void WebView_loadDataWithBaseURL(WebView webView, String baseUrl,
			String url);
}
