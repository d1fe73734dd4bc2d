/*
 * Binds a layout from LayoutIds.fragment_downgrade_webview whose FrameLayout root holds a single
 * WebView; inflate creates the tree unattached, attaches it on request, and bind resolves the web
 * view or throws a NullPointerException naming its id.
 */
package downgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resource.LayoutIds;
import app.resource.ViewIds;

public final class DowngradeWebviewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final WebView webView;

  public DowngradeWebviewBinding(@NonNull FrameLayout rootView, @NonNull WebView downgradeWebView
      ) {
    this.root = rootView;
    this.webView = downgradeWebView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DowngradeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DowngradeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout itself rather than parent, which bind
    // needs in order to cast it; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_downgrade_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DowngradeWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.downgrade_web_view;
      WebView downgradeWebView = rootView.findViewById(id);
      if (downgradeWebView == null) {
        break missingId;
      }

      // Only the WebView is checked; the FrameLayout cast assumes the root type and throws a
      // ClassCastException otherwise.
      return new DowngradeWebviewBinding((FrameLayout) rootView, downgradeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
