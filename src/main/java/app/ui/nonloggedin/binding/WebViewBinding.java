/*
 * Holds typed references to the fragment_faq_login_web_view layout: a close image, a toolbar and a
 * WebView. inflate builds the layout, and bind checks each id in order, throwing with the name of
 * the first one absent.
 */
package app.ui.nonloggedin.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toolbar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

public final class WebViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView imgWebViewClose;

  /**
   * This is the platform android.widget.Toolbar, not the androidx one used in AssistanceBinding;
   * the layout's view must be of this type for the cast in bind.
   */
  public final Toolbar toobarWebview;

  public final WebView webViewNonLoggedin;

  public WebViewBinding(ConstraintLayout rootView, AppCompatImageView imgWebViewClose,
      Toolbar toobarWebview, WebView webViewNonLoggedin) {
    this.rootView = rootView;
    this.imgWebViewClose = imgWebViewClose;
    this.toobarWebview = toobarWebview;
    this.webViewNonLoggedin = webViewNonLoggedin;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Adds the detached view to parent only when attachToParent is true; parent must then be
   * non-null.
   */
  public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_faq_login_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. id always holds the lookup being checked, so the message
   * after a break names the missing view.
   */
  public static WebViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.img_web_view_close;
      AppCompatImageView imgWebViewClose = (AppCompatImageView) rootView.findViewById(id);
      if (imgWebViewClose == null) {
        break missingId;
      }

      id = ViewIds.toobar_webview;
      Toolbar toobarWebview = (Toolbar) rootView.findViewById(id);
      if (toobarWebview == null) {
        break missingId;
      }

      id = ViewIds.web_view_non_loggedin;
      WebView webViewNonLoggedin = (WebView) rootView.findViewById(id);
      if (webViewNonLoggedin == null) {
        break missingId;
      }

      return new WebViewBinding((ConstraintLayout) rootView, imgWebViewClose, toobarWebview,
          webViewNonLoggedin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
