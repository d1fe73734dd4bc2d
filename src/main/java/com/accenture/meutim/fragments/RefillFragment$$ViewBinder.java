/*
 * Binds the refill screen's views from the inflated layout into RefillFragment's public fields,
 * and clears them again. bind looks up each id through the Finder. The bottom bar, web view,
 * toolbar and loading view are required, while the toolbar title and the two error texts are
 * optional and may end up null. unbind sets all seven fields back to null, so the fragment keeps
 * no views once its view is gone.
 */
package com.accenture.meutim.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

import com.valrobex.presentation.navigation.widget.BadgedBottomNavigationBar;

public class RefillFragment$$ViewBinder<T extends RefillFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bnv_main_menu, "field 'bottomNavigation'");
    target.bottomNavigation = finder.castView(view, R.id.bnv_main_menu, "field 'bottomNavigation'");
    view = finder.findRequiredView(source, R.id.generic_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.generic_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.web_view_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.web_view_toolbar, "field 'toolbar'");
    // Optional lookups pass no description, so a missing id leaves the field null instead of
    // failing; RefillFragment checks these three fields for null before using them.
    view = finder.findOptionalView(source, R.id.toolbar_title, null);
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findOptionalView(source, R.id.mens_error, null);
    target.mens_error = finder.castView(view, R.id.mens_error, "field 'mens_error'");
    view = finder.findOptionalView(source, R.id.mens_error_, null);
    target.mens_error_ = finder.castView(view, R.id.mens_error_, "field 'mens_error_'");
    view = finder.findRequiredView(source, R.id.loading_webview, "field 'loadingWebView'");
    // The loading view is stored as a plain View, so no cast step is needed.
    target.loadingWebView = view;
  }

  @Override
  public void unbind(T target) {
    target.bottomNavigation = null;
    target.webView = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.mens_error = null;
    target.mens_error_ = null;
    target.loadingWebView = null;
  }
}
