/*
 * Binds the barcode web view fragment layout, combining plain child views with two nested bindings
 * for included sub-layouts: the error card and the loading state. bind looks up the close
 * container, close button and data-plan text. It then finds each included root by id and hands it
 * to CardLoadFailedBinding.bind or LoadingDependentApprovedBinding.bind, and finally looks up the
 * WebView. A missing id at this level throws a NullPointerException naming it, while a missing
 * child inside an included layout is reported by the nested bind with that child's id.
 */
package app.barcode.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.constants.LayoutIds;
import app.constants.ViewIds;

public final class FragmentBarcodeWebViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ocbClientCloseBarcode;

  @NonNull
  public final ImageView ocbClientCloseButtonBarcode;

  @NonNull
  public final TextView ocbClientDataPlanBarcode;

  /**
   * A nested holder rather than a view; its rootView is the view found by
   * ViewIds.wvErrorViewBarcode.
   */
  @NonNull
  public final CardLoadFailedBinding wvErrorViewBarcode;

  @NonNull
  public final LoadingDependentApprovedBinding wvLoadingViewBarcode;

  @NonNull
  public final WebView wvWebViewBarcode;

  public FragmentBarcodeWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ocbClientCloseBarcode,
      @NonNull ImageView ocbClientCloseButtonBarcode,
      @NonNull TextView ocbClientDataPlanBarcode,
      @NonNull CardLoadFailedBinding wvErrorViewBarcode,
      @NonNull LoadingDependentApprovedBinding wvLoadingViewBarcode,
      @NonNull WebView wvWebViewBarcode) {
    this.rootView = rootView;
    this.ocbClientCloseBarcode = ocbClientCloseBarcode;
    this.ocbClientCloseButtonBarcode = ocbClientCloseButtonBarcode;
    this.ocbClientDataPlanBarcode = ocbClientDataPlanBarcode;
    this.wvErrorViewBarcode = wvErrorViewBarcode;
    this.wvLoadingViewBarcode = wvLoadingViewBarcode;
    this.wvWebViewBarcode = wvWebViewBarcode;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeWebViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the layout root; attaching is left to the
    // addView call.
    View root = inflater.inflate(LayoutIds.fragment_m_quatro_u_barcode_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeWebViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds.ocb_client_close_barcode;
      RelativeLayout ocbClientCloseBarcode = rootView.findViewById(id);
      if (ocbClientCloseBarcode == null) {
        break missingId;
      }

      id = ViewIds.ocb_client_close_button_barcode;
      ImageView ocbClientCloseButtonBarcode = rootView.findViewById(id);
      if (ocbClientCloseButtonBarcode == null) {
        break missingId;
      }

      id = ViewIds.ocb_client_data_plan_barcode;
      TextView ocbClientDataPlanBarcode = rootView.findViewById(id);
      if (ocbClientDataPlanBarcode == null) {
        break missingId;
      }

      id = ViewIds.wvErrorViewBarcode;
      View wvErrorViewBarcode = rootView.findViewById(id);
      if (wvErrorViewBarcode == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a child missing inside the error card is
      // thrown from CardLoadFailedBinding before the loading view or WebView are checked. It also
      // requires the included root to be a RelativeLayout.
      CardLoadFailedBinding binding_wvErrorViewBarcode = CardLoadFailedBinding.bind(wvErrorViewBarcode);

      id = ViewIds.wvLoadingViewBarcode;
      View wvLoadingViewBarcode = rootView.findViewById(id);
      if (wvLoadingViewBarcode == null) {
        break missingId;
      }
      // Same pattern for the loading state: LoadingDependentApprovedBinding.bind casts the
      // included root to ConstraintLayout and resolves its progress bar and text.
      LoadingDependentApprovedBinding binding_wvLoadingViewBarcode = LoadingDependentApprovedBinding.bind(wvLoadingViewBarcode);

      id = ViewIds.wvWebViewBarcode;
      WebView wvWebViewBarcode = rootView.findViewById(id);
      if (wvWebViewBarcode == null) {
        break missingId;
      }

      return new FragmentBarcodeWebViewBinding((ConstraintLayout) rootView, ocbClientCloseBarcode,
          ocbClientCloseButtonBarcode, ocbClientDataPlanBarcode, binding_wvErrorViewBarcode,
          binding_wvLoadingViewBarcode, wvWebViewBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
