/*
 * Binds the Pix fragment layout, which has the same shape as FragmentBarcodeBinding but holds a
 * CustomPix view in place of the barcode view and uses ids without the Barcode suffix. inflate
 * builds the tree without attaching, adds it to the parent on request and passes the root to bind.
 * bind resolves the seven children in a fixed order, and the first lookup that yields null stops
 * the sequence and raises a NullPointerException naming that resource. Otherwise the root is cast
 * to ConstraintLayout and all references are stored in final fields.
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
import com.valrobex.essential.ui.customview.evbemex.CustomPix;

import app.constants.LayoutIds;
import app.constants.ViewIds;

public final class FragmentPixBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomPix evbeMex;

  @NonNull
  public final ErrorReturnView errorViewReturn;

  @NonNull
  public final TryAgainView errorViewTryAgain;

  @NonNull
  public final NestedScrollView nsvContentData;

  @NonNull
  public final RecyclerView rvBuckets;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvOtherPaymentMethodMsg;

  public FragmentPixBinding(@NonNull ConstraintLayout rootView, @NonNull CustomPix custom,
      @NonNull ErrorReturnView errorViewReturn, @NonNull TryAgainView errorViewTryAgain,
      @NonNull NestedScrollView nsvContentData, @NonNull RecyclerView rvBuckets,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView tvOtherPaymentMethodMsg) {
    this.rootView = rootView;
    // The field is named evbeMex but holds the view looked up by ViewIds.custom.
    this.evbeMex = custom;
    this.errorViewReturn = errorViewReturn;
    this.errorViewTryAgain = errorViewTryAgain;
    this.nsvContentData = nsvContentData;
    this.rvBuckets = rvBuckets;
    this.shimmerLayout = shimmerLayout;
    this.tvOtherPaymentMethodMsg = tvOtherPaymentMethodMsg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPixBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the fragment root itself, which
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(LayoutIds.fragment_pix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPixBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = ViewIds.custom;
      CustomPix custom = rootView.findViewById(id);
      if (custom == null) {
        break missingId;
      }

      // These are the same two error-view ids that FragmentBarcodeBinding looks up; findViewById
      // searches only rootView and its descendants, so each layout resolves its own views.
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

      id = ViewIds.nsvContentData;
      NestedScrollView nsvContentData = rootView.findViewById(id);
      if (nsvContentData == null) {
        break missingId;
      }

      id = ViewIds.rv_buckets;
      RecyclerView rvBuckets = rootView.findViewById(id);
      if (rvBuckets == null) {
        break missingId;
      }

      id = ViewIds.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.tvOtherPaymentMethodMsg;
      TextView tvOtherPaymentMethodMsg = rootView.findViewById(id);
      if (tvOtherPaymentMethodMsg == null) {
        break missingId;
      }

      // rootView is cast only here, after every child was found; a root of another type surfaces
      // as ClassCastException rather than the missing-view message.
      return new FragmentPixBinding((ConstraintLayout) rootView, custom, errorViewReturn,
          errorViewTryAgain, nsvContentData, rvBuckets, shimmerLayout, tvOtherPaymentMethodMsg);
    }
    // Reached only by break. Because lookups stop at the first failure, a layout missing both
    // shimmerLayout and tvOtherPaymentMethodMsg reports only shimmerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
