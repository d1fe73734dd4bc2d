/*
 * Holds typed references to a list item's views after its layout has been inflated elsewhere,
 * since the class has no inflate method. bind treats the root ConstraintLayout as clBody and looks
 * up six children in a fixed order, stopping at the first absent one. The root field and clBody
 * end up as the same object.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.ResourceIds;

public final class InfoItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final AppCompatTextView tInfo;

  @NonNull
  public final AppCompatTextView tStatus;

  @NonNull
  public final AppCompatTextView tValue;

  public InfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBody,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayoutCompat lLayoutInfo, @NonNull AppCompatTextView tInfo,
      @NonNull AppCompatTextView tStatus, @NonNull AppCompatTextView tValue) {
    this.root = rootView;
    this.clBody = clBody;
    this.arrowIcon = ivArrow;
    this.ivIcon = ivIcon;
    this.infoLayout = lLayoutInfo;
    this.tInfo = tInfo;
    this.tStatus = tStatus;
    this.tValue = tValue;
  }

  @NonNull
  public static InfoItemBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Lookups run in the order arrow, icon, info layout, info, status, value. If two are missing,
    // only the earlier one is reported: with both tStatus and tValue absent, the message names
    // tStatus.
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout clBody = (ConstraintLayout) rootView;

      id = ResourceIds.ivArrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds.lLayoutInfo;
      LinearLayoutCompat lLayoutInfo = rootView.findViewById(id);
      if (lLayoutInfo == null) {
        break missingId;
      }

      id = ResourceIds.tInfo;
      AppCompatTextView tInfo = rootView.findViewById(id);
      if (tInfo == null) {
        break missingId;
      }

      id = ResourceIds.tStatus;
      AppCompatTextView tStatus = rootView.findViewById(id);
      if (tStatus == null) {
        break missingId;
      }

      id = ResourceIds.tValue;
      AppCompatTextView tValue = rootView.findViewById(id);
      if (tValue == null) {
        break missingId;
      }

      return new InfoItemBinding((ConstraintLayout) rootView, clBody, ivArrow, ivIcon, lLayoutInfo,
          tInfo, tStatus, tValue);
    }
    // Reached only through a break, so id is the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
