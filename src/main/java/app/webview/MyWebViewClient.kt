/*
 * Forwards WebView callbacks to one listener given at construction, so the hosting screen decides
 * how to react. Page start, page finish and HTTP errors call super first and then notify the
 * listener. Request interception is handed to the listener entirely. Navigation, SSL errors and
 * other load errors are handled here in a fixed way, and the listener only hears about them.
 */
package app.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class MyWebViewClient(private var myWebviewClientListener : WebViewClientListener) : WebViewClient() {

    interface WebViewClientListener {
        fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse?
        fun onPageStarted()
        fun onPageFinished()
        fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?)
        fun shouldOverrideUrlLoading(view: WebView?, url: String?)
        fun onReceivedSslError()
        fun onReceivedError()

    }

    /**
     * The listener's return value is used as is; returning null lets the WebView load the resource
     * itself. This method runs off the main thread.
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return myWebviewClientListener.shouldInterceptRequest(view, request)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        myWebviewClientListener.onPageFinished()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        myWebviewClientListener.onPageStarted()
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        myWebviewClientListener.onReceivedHttpError(view, request, errorResponse)
    }

    /**
     * Always returns true, so the WebView never follows a navigation on its own; loading the URL
     * is left to the listener.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        myWebviewClientListener.shouldOverrideUrlLoading(view, url)
        return true
    }

    /**
     * cancel() rejects the certificate and stops the load; the listener gets no error details.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
        myWebviewClientListener.onReceivedSslError()
    }

    /**
     * Error details are dropped; the listener only learns that some load failed.
     */
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        myWebviewClientListener.onReceivedError()
    }
}
