/*
 * Copies views from an inflated chat layout into a ChatFragment's public fields and clears them
 * again. bind looks up each view by resource id through the Finder. unbind sets every bound field
 * to null so the fragment stops holding views that belong to a destroyed layout.
 */
package com.accenture.meutim.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ChatFragment$$ViewBinder<T extends ChatFragment> implements ButterKnife.ViewBinder<T> {
   @Override
   public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      target.toolbarTitle = (TextView)finder.castView((View)finder.findOptionalView(source, R.id.toolbar_title, null), R.id.toolbar_title, "field 'toolbarTitle'");
      target.webView = (WebView)finder.castView((View)finder.findOptionalView(source, R.id.generic_webview, null), R.id.generic_webview, "field 'webView'");
      target.mens_error = (TextView)finder.castView((View)finder.findOptionalView(source, R.id.mens_error, null), R.id.mens_error, "field 'mens_error'");
      target.mens_error_ = (TextView)finder.castView((View)finder.findOptionalView(source, R.id.mens_error_, null), R.id.mens_error_, "field 'mens_error_'");
      target.toolbar = (Toolbar)finder.castView((View)finder.findOptionalView(source, R.id.web_view_toolbar, null), R.id.web_view_toolbar, "field 'toolbar'");
      // The five lookups above are optional and leave a field null when the layout lacks the id.
      // This one is required, so binding fails on a layout without loading_webview.
      target.loadingWebView = (View)finder.findRequiredView(source, R.id.loading_webview, "field 'loadingWebView'");
   }

   @Override
   public void unbind(T target) {
      target.toolbarTitle = null;
      target.webView = null;
      target.mens_error = null;
      target.mens_error_ = null;
      target.toolbar = null;
      target.loadingWebView = null;
   }
}
