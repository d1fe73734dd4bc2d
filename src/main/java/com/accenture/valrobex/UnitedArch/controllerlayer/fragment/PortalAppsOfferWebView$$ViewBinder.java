/*
 * Connects the six view fields of the offer web view fragment to views found by id in the inflated
 * layout, and clears them again. bind looks up each id with a required lookup, which fails with
 * the quoted field name when the view is missing. It then casts the view to the field's type.
 * unbind sets the same six fields back to null, so the fragment holds no views once its layout is
 * gone.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class PortalAppsOfferWebView$$ViewBinder<T extends PortalAppsOfferWebView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.webView = finder.castView((View) finder.findRequiredView(source, R.id.portal_apps_offer_web_view, "field 'webView'"), R.id.portal_apps_offer_web_view, "field 'webView'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.portal_apps_offer_toolbar, "field 'toolbar'"), R.id.portal_apps_offer_toolbar, "field 'toolbar'");
    target.loadingWebView = finder.castView((View) finder.findRequiredView(source, R.id.portal_apps_offer_progress_bar_loading, "field 'loadingWebView'"), R.id.portal_apps_offer_progress_bar_loading, "field 'loadingWebView'");
    target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.txtError = finder.castView((View) finder.findRequiredView(source, R.id.portal_apps_offer_message_error, "field 'txtError'"), R.id.portal_apps_offer_message_error, "field 'txtError'");
    target.backgroundLayout = finder.castView((View) finder.findRequiredView(source, R.id.portal_apps_offer_frame_layout, "field 'backgroundLayout'"), R.id.portal_apps_offer_frame_layout, "field 'backgroundLayout'");
  }

  @Override public void unbind(T target) {
    // After unbind, any fragment method that touches these fields, such as setViewVisible, throws
    // a NullPointerException until bind runs again.
    target.webView = null;
    target.toolbar = null;
    target.loadingWebView = null;
    target.toolbarTitle = null;
    target.txtError = null;
    target.backgroundLayout = null;
  }
}
