/*
 * Holds typed handles on a ConstraintLayout root, its info icon and its delivery-time text. bind
 * builds an instance from a view that the caller has already inflated.
 */
package app.selnetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources6.ViewIds;

public final class DeliveryTimeInfoBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvDeliveryTime;

  public DeliveryTimeInfoBinding(@NonNull ConstraintLayout rootView,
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
   * Both ids are looked up in order, iv_info first. If both views are absent, the exception names
   * iv_info.
   */
  @NonNull
  public static DeliveryTimeInfoBinding bind(@NonNull View rootView) {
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

      return new DeliveryTimeInfoBinding((ConstraintLayout) rootView, ivInfo, tvDeliveryTime);
    }
    // Converts the id left by the failing lookup into its full resource name for the error
    // message. getResourceName itself throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
