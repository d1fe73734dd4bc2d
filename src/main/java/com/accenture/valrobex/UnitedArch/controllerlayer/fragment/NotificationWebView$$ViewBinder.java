/*
 * Binds the notification web view screen's six views into its public fields after the layout is
 * inflated, and clears them on unbind. Each view is looked up by resource id in the given source
 * and then cast to the field's type, so a missing id or a view of the wrong type fails at bind
 * time rather than on first use.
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

public class NotificationWebView$$ViewBinder<T extends NotificationWebView>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * The description string passed with each lookup only names the field in a failure message; it
   * plays no part in finding the view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.webView = (WebView)finder.castView((View)finder.findRequiredView(source, R.id.card_notification_webview, "field 'webView'"), R.id.card_notification_webview, "field 'webView'");
    target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.card_notification_webview_toolbar, "field 'toolbar'"), R.id.card_notification_webview_toolbar, "field 'toolbar'");
    target.toolbarTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.card_notification_webview_toolbar_title, "field 'toolbarTitle'"), R.id.card_notification_webview_toolbar_title, "field 'toolbarTitle'");
    target.loadingWebView = (ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.card_notification_webview_progress_bar_loading, "field 'loadingWebView'"), R.id.card_notification_webview_progress_bar_loading, "field 'loadingWebView'");
    target.txtError = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.card_notification_webview_message_error, "field 'txtError'"), R.id.card_notification_webview_message_error, "field 'txtError'");
    target.backgroundLayout = (FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.card_notification_webview_frame_layout, "field 'backgroundLayout'"), R.id.card_notification_webview_frame_layout, "field 'backgroundLayout'");
  }
  
  /**
   * Nulling every bound field drops the fragment's references to the old view tree; any field read
   * after this stays null until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.webView = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.loadingWebView = null;
    target.txtError = null;
    target.backgroundLayout = null;
  }
}
