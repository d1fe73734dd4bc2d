/*
 * Wraps a ConstraintLayout with an included toolbar section, a ProgressBar, an error text view and
 * a WebView. inflate builds the tree from the fragment_record_rescue_web_view layout id and calls
 * bind. bind wraps the include with ToolbarBinding first, then checks the three plain views, and
 * either returns the object or throws naming the first missing id.
 */
package app.selnetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

public final class FragmentSelneTroWebViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding include;

  /**
   * Found by ViewIds.loading_webview_record_rescue, so a layout must give its ProgressBar that id.
   */
  @NonNull
  public final ProgressBar loadingWebviewSelneTro;

  @NonNull
  public final AppCompatTextView tvErrorWebView;

  @NonNull
  public final WebView webviewSelneTro;

  public FragmentSelneTroWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding include, @NonNull ProgressBar loadingWebviewSelneTro,
      @NonNull AppCompatTextView tvErrorWebView, @NonNull WebView webviewSelneTro) {
    this.rootView = rootView;
    this.include = include;
    this.loadingWebviewSelneTro = loadingWebviewSelneTro;
    this.tvErrorWebView = tvErrorWebView;
    this.webviewSelneTro = webviewSelneTro;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelneTroWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating also binds, so the WebView is created as part of inflation and a missing id throws
    // before the caller gets any binding.
    View root = inflater.inflate(LayoutIds.fragment_record_rescue_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelneTroWebViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = ViewIds.loading_webview_record_rescue;
      ProgressBar loadingWebviewSelneTro = rootView.findViewById(id);
      if (loadingWebviewSelneTro == null) {
        break missingId;
      }

      id = ViewIds.tv_error_web_view;
      AppCompatTextView tvErrorWebView = rootView.findViewById(id);
      if (tvErrorWebView == null) {
        break missingId;
      }

      // The WebView is the last check. If only it is missing, the ToolbarBinding and the other two
      // views already found are discarded, and the message names webview_record_rescue.
      id = ViewIds.webview_record_rescue;
      WebView webviewSelneTro = rootView.findViewById(id);
      if (webviewSelneTro == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all four lookups passed.
      return new FragmentSelneTroWebViewBinding((ConstraintLayout) rootView, binding_include,
          loadingWebviewSelneTro, tvErrorWebView, webviewSelneTro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
