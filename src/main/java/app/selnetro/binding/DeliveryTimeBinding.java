/*
 * Wraps an already-inflated view tree, holding typed references to its ConstraintLayout root, an
 * info image and a delivery-time text. The static bind method builds an instance from a root view:
 * it resolves both children by id and throws at once if either is absent, so a returned binding
 * always has both views.
 */
package app.selnetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources6.ViewIds;

public final class DeliveryTimeBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvDeliveryTime;

  public DeliveryTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatTextView tvDeliveryTime) {
    this.root = rootView;
    this.ivInfo = ivInfo;
    this.tvDeliveryTime = tvDeliveryTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Expects rootView to be a ConstraintLayout that contains both ids, since findViewById searches
   * the root and its descendants. A root of any other type throws ClassCastException at the
   * constructor call, and that happens only after both lookups have succeeded.
   */
  @NonNull
  public static DeliveryTimeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so its id can be reported.
    int id;
    missingId: {
      id = ViewIds.iv_info;
      AppCompatImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_delivery_time;
      AppCompatTextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      return new DeliveryTimeBinding((ConstraintLayout) rootView, ivInfo, tvDeliveryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
