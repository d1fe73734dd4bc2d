/*
 * Passes WebView callbacks on to a single listener given at construction, adding a few fixed
 * choices of its own. Page start and finish call the superclass first and then tell the listener
 * with no arguments. Generic errors skip the superclass, and HTTP errors pass their full details
 * on. An SSL error always cancels the load before the listener hears of it. The listener decides
 * every request interception, and the client tells the WebView that it handled every URL override.
 */
package com.accenture.valrobex.UnitedArch.model.custom;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebviewClient extends WebViewClient {

    /**
     * Every callback here calls the listener without a null check, so the listener passed to the
     * constructor must not be null.
     */
    public interface MyWebviewClientListener {
        void onPageFinished();
        void onPageStarted();
        void onReceivedError();
        void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);
        void onReceivedSslError();
        WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);
        void shouldOverrideUrlLoading(WebView view, String url);
    }

    private MyWebviewClientListener myWebviewClientListener;

    public MyWebviewClient(MyWebviewClientListener listener) {
        myWebviewClientListener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        myWebviewClientListener.onPageFinished();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        myWebviewClientListener.onPageStarted();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // The request and error are not passed on, so the listener cannot tell which resource
        // failed or why.
        myWebviewClientListener.onReceivedError();
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        myWebviewClientListener.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling makes the page load fail instead of going on past the certificate error; the
        // listener is told only after that.
        handler.cancel();
        myWebviewClientListener.onReceivedSslError();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Whatever the listener returns is used as is; by WebViewClient's rules a null return lets
        // the WebView load the request itself.
        return myWebviewClientListener.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView it must not navigate to the URL, so any loading has to
        // be done by the listener.
        myWebviewClientListener.shouldOverrideUrlLoading(view, url);
        return true;
    }
}
