/*
 * Connects an IxreVexTimBetaWebView to its layout: bind looks up six views by id, all as required
 * views, casts each to its field's type and stores it on the target. No click listeners are set
 * here, and unbind nulls all six fields.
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

public class IxreVexTimBetaWebView$$ViewBinder<T extends IxreVexTimBetaWebView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tim_beta_additional_package_web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.tim_beta_additional_package_web_view, "field 'webView'");
    view = finder.findRequiredView(source, R.id.tim_beta_additional_package_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.tim_beta_additional_package_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tim_beta_additional_package_progress_bar_loading, "field 'loadingWebview'");
    target.loadingWebview = finder.castView(view, R.id.tim_beta_additional_package_progress_bar_loading, "field 'loadingWebview'");
    view = finder.findRequiredView(source, R.id.tim_beta_additional_package_message_error, "field 'txtError'");
    target.txtError = finder.castView(view, R.id.tim_beta_additional_package_message_error, "field 'txtError'");
    // toolbar_title is searched in the whole source rather than inside the toolbar, so the first
    // view with that id in source's hierarchy is the one stored.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.tim_beta_additional_package_frame_layout, "field 'backgroundLayout'");
    target.backgroundLayout = finder.castView(view, R.id.tim_beta_additional_package_frame_layout, "field 'backgroundLayout'");
  }

  /**
   * After this runs the fragment's view fields are null, so its state methods must not be called.
   */
  @Override
  public void unbind(T target) {
    target.webView = null;
    target.toolbar = null;
    target.loadingWebview = null;
    target.txtError = null;
    target.toolbarTitle = null;
    target.backgroundLayout = null;
  }
}
