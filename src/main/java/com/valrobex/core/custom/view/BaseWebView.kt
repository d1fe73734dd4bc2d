/*
 * Extends WebView with JavaScript switched on in each of its three constructors. It also keeps an
 * optional loading listener, an optional callback listener and an html string that callers may
 * set.
 */
package com.valrobex.core.custom.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

open class BaseWebView : WebView {

    private var loadingListener: LoadingListener? = null
    private var callbackListener: CallbackListener? = null
    /**
     * Starts as an empty string rather than null, though the type also accepts null.
     */
    var html: String? = ""

    constructor(context: Context) : super(context) {
        this.settings.javaScriptEnabled = true
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        this.settings.javaScriptEnabled = true
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        this.settings.javaScriptEnabled = true
    }

    fun setCallbackListener(listener: CallbackListener) {
        callbackListener = listener
    }

    fun setLoadingListener(listener: LoadingListener) {
        loadingListener = listener
    }

    interface LoadingListener{}

    interface CallbackListener{}
}
