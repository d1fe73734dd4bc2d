/*
 * Binds the deep-link web view screen: the inflate overloads create the layout and pass its root
 * to bind, which finds a progress bar, a WebView, an error text and a toolbar by id. Lookups run
 * in a fixed order, and the first one that returns null ends binding with a NullPointerException
 * naming that resource.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public final class DeepLinkWebViewBinding {
  public final LinearLayout rootView;

  public final ProgressBar progressBar;

  public final WebView webView;

  public final TextView errorMessageTextView;

  public final View webviewToolbar;

  public DeepLinkWebViewBinding(LinearLayout rootView,
      ProgressBar carouselDeeplinkProgressBar,
      WebView carouselDeeplinkWebview, TextView tvDeeplinkErrorMessage,
      View webviewToolbar) {
    this.rootView = rootView;
    this.progressBar = carouselDeeplinkProgressBar;
    this.webView = carouselDeeplinkWebview;
    this.errorMessageTextView = tvDeeplinkErrorMessage;
    this.webviewToolbar = webviewToolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DeepLinkWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeepLinkWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies layout parameters and attaching is done after
    // inflation. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_deep_link_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeepLinkWebViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.carousel_deeplink_progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.carousel_deeplink_webview;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = ViewIds.tv_deeplink_error_message;
      TextView errorMessageTextView = rootView.findViewById(id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = ViewIds.webview_toolbar;
      // The toolbar is held as a plain View, so a view of any type with this id satisfies the
      // check.
      View webviewToolbar = rootView.findViewById(id);
      if (webviewToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DeepLinkWebViewBinding((LinearLayout) rootView, progressBar, webView,
          errorMessageTextView, webviewToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
