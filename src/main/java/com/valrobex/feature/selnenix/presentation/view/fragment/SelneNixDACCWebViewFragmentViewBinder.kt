package com.valrobex.feature.selnenix.presentation.view.fragment

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import br.com.timbrasil.valrobex.R
import butterknife.ButterKnife

/**
 * ButterKnife finds this binder by the target class name plus the $$ViewBinder suffix, so the name
 * must match exactly.
 */
class `SelneNixDACCWebViewFragment$$ViewBinder`<T : SelneNixDACCWebViewFragment> : ButterKnife.ViewBinder<T> {
    override fun bind(finder: ButterKnife.Finder, target: T, source: Any) {
        // findRequiredView throws if the id is absent from the inflated layout; the string names
        // the field in that error.
        target.webView = finder.castView<WebView>(finder.findRequiredView<View>(source, R.id.generic_webview, "field 'webView'"), R.id.generic_webview, "field 'webView'")
        target.toolbar = finder.castView<Toolbar>(finder.findRequiredView<View>(source, R.id.web_view_toolbar, "field 'toolbar'"), R.id.web_view_toolbar, "field 'toolbar'")
        target.toolbarTitle = finder.castView<TextView>(finder.findRequiredView<View>(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'")
        target.mens_error = finder.castView<TextView>(finder.findRequiredView<View>(source, R.id.mens_error, "field 'mens_error'"), R.id.mens_error, "field 'mens_error'")
        target.mens_error_ = finder.castView<TextView>(finder.findRequiredView<View>(source, R.id.mens_error_, "field 'mens_error_'"), R.id.mens_error_, "field 'mens_error_'")
        // No cast is needed because loadingWebView is declared as a plain View.
        target.loadingWebView = finder.findRequiredView<View>(source, R.id.loading_webview, "field 'loadingWebView'")
    }

    override fun unbind(target: T) {
        // lateinit properties cannot be set to null from Kotlin, so their public fields are cleared directly
        SelneNixDACCWebViewFragment::class.java.getField("webView").set(target, null)
        SelneNixDACCWebViewFragment::class.java.getField("toolbar").set(target, null)
        SelneNixDACCWebViewFragment::class.java.getField("toolbarTitle").set(target, null)
        SelneNixDACCWebViewFragment::class.java.getField("mens_error").set(target, null)
        SelneNixDACCWebViewFragment::class.java.getField("mens_error_").set(target, null)
        SelneNixDACCWebViewFragment::class.java.getField("loadingWebView").set(target, null)
    }
}
