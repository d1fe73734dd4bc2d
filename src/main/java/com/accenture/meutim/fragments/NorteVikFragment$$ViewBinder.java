/*
 * Binds the toolbar, web view, loading indicator and two optional error lines of the web-view
 * layout into a NorteVikFragment, and clears them on unbind.
 */
package com.accenture.meutim.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class NorteVikFragment$$ViewBinder<T extends NorteVikFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.web_view_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.generic_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.generic_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.loading_webview, "field 'loadingWebView'");
    // No cast is needed because the loading indicator field is typed as a plain View.
    target.loadingWebView = view;
    // Both error lines are optional, so they stay null in a layout without them. showErrorMessage
    // checks for that before touching them.
    view = finder.findOptionalView(source, R.id.mens_error, null);
    target.errorMessage = finder.castView(view, R.id.mens_error, "field 'errorMessage'");
    view = finder.findOptionalView(source, R.id.mens_error_, null);
    target.errorMessageSecondLine = finder.castView(view, R.id.mens_error_, "field 'errorMessageSecondLine'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.webView = null;
    target.loadingWebView = null;
    target.errorMessage = null;
    target.errorMessageSecondLine = null;
  }
}
