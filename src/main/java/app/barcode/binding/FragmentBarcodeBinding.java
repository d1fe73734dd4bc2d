/*
 * Binds the barcode fragment layout: a ConstraintLayout root holding the custom barcode view, two
 * error views, a scroll container, a RecyclerView of buckets, a shimmer placeholder and a message
 * text. inflate creates the tree under the parent without attaching, optionally adds it, then
 * calls bind, which looks up the seven children in declaration order. Each lookup records its id
 * first, so when one returns null the code leaves the labelled block and throws a
 * NullPointerException naming that resource. Callers reach the whole screen through getRoot.
 */
package app.barcode.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valrobex.essential.ui.customview.errorview.ErrorReturnView;
import com.valrobex.essential.ui.customview.errorview.TryAgainView;
import com.valrobex.essential.ui.customview.evbemex.CustomBarcode;

import app.constants.LayoutIds;
import app.constants.ViewIds;

public final class FragmentBarcodeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomBarcode customBarcode;

  @NonNull
  public final ErrorReturnView errorViewReturn;

  @NonNull
  public final TryAgainView errorViewTryAgain;

  @NonNull
  public final NestedScrollView nsvContentDataBarcode;

  @NonNull
  public final RecyclerView rvBucketsBarcode;

  /**
   * ShimmerFrameLayout comes from the shimmer library, which animates a loading placeholder over
   * its children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutBarcode;

  @NonNull
  public final TextView tvOtherPaymentMethodMsgBarcode;

  public FragmentBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBarcode customBarcode, @NonNull ErrorReturnView errorViewReturn,
      @NonNull TryAgainView errorViewTryAgain, @NonNull NestedScrollView nsvContentDataBarcode,
      @NonNull RecyclerView rvBucketsBarcode, @NonNull ShimmerFrameLayout shimmerLayoutBarcode,
      @NonNull TextView tvOtherPaymentMethodMsgBarcode) {
    this.rootView = rootView;
    this.customBarcode = customBarcode;
    this.errorViewReturn = errorViewReturn;
    this.errorViewTryAgain = errorViewTryAgain;
    this.nsvContentDataBarcode = nsvContentDataBarcode;
    this.rvBucketsBarcode = rvBucketsBarcode;
    this.shimmerLayoutBarcode = shimmerLayoutBarcode;
    this.tvOtherPaymentMethodMsgBarcode = tvOtherPaymentMethodMsgBarcode;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Asks the inflater not to attach so that it returns the layout root; passing parent still
    // gives the root layout params suited to that container.
    View root = inflater.inflate(LayoutIds.fragment_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The labelled block gives every lookup one shared failure path: break jumps past the return
    // to the throw below, so the constructor only ever receives a fully resolved set of views.
    missingId: {
      id = ViewIds.custom_barcode;
      CustomBarcode customBarcode = rootView.findViewById(id);
      if (customBarcode == null) {
        break missingId;
      }

      id = ViewIds.errorViewReturn;
      ErrorReturnView errorViewReturn = rootView.findViewById(id);
      if (errorViewReturn == null) {
        break missingId;
      }

      id = ViewIds.errorViewTryAgain;
      TryAgainView errorViewTryAgain = rootView.findViewById(id);
      if (errorViewTryAgain == null) {
        break missingId;
      }

      id = ViewIds.nsvContentDataBarcode;
      NestedScrollView nsvContentDataBarcode = rootView.findViewById(id);
      if (nsvContentDataBarcode == null) {
        break missingId;
      }

      id = ViewIds.rv_buckets_barcode;
      RecyclerView rvBucketsBarcode = rootView.findViewById(id);
      if (rvBucketsBarcode == null) {
        break missingId;
      }

      id = ViewIds.shimmerLayoutBarcode;
      ShimmerFrameLayout shimmerLayoutBarcode = rootView.findViewById(id);
      if (shimmerLayoutBarcode == null) {
        break missingId;
      }

      id = ViewIds.tvOtherPaymentMethodMsgBarcode;
      TextView tvOtherPaymentMethodMsgBarcode = rootView.findViewById(id);
      if (tvOtherPaymentMethodMsgBarcode == null) {
        break missingId;
      }

      return new FragmentBarcodeBinding((ConstraintLayout) rootView, customBarcode, errorViewReturn,
          errorViewTryAgain, nsvContentDataBarcode, rvBucketsBarcode, shimmerLayoutBarcode,
          tvOtherPaymentMethodMsgBarcode);
    }
    // Runs only after a break, with id holding the failed lookup. For instance, if
    // shimmerLayoutBarcode is absent the message names that resource, and
    // tvOtherPaymentMethodMsgBarcode is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
