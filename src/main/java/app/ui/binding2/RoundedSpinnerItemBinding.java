/*
 * Binds a rounded spinner row of arrow, divider and selected-text views under a ConstraintLayout
 * root. inflate optionally attaches the new root to parent and then calls bind, which finds the
 * three children by id in that order. bind throws a NullPointerException naming the first id it
 * cannot find, and getRoot hands back the stored root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class RoundedSpinnerItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowItem;

  @NonNull
  public final View dividerItemRecord;

  @NonNull
  public final TextView tvItemSelected;

  public RoundedSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowItem, @NonNull View dividerItemRecord,
      @NonNull TextView tvItemSelected) {
    this.rootView = rootView;
    this.arrowItem = arrowItem;
    this.dividerItemRecord = dividerItemRecord;
    this.tvItemSelected = tvItemSelected;
  }

  @NonNull
  public static RoundedSpinnerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.arrow_item;
      ImageView arrowItem = rootView.findViewById(id);
      if (arrowItem == null) {
        break missingId;
      }

      // Uses the same dividerItemRecord id that RecordProtocolSpinnerItemBinding looks up, so both
      // row layouts declare a child under that id.
      id = ResourceIds.dividerItemRecord;
      View dividerItemRecord = rootView.findViewById(id);
      if (dividerItemRecord == null) {
        break missingId;
      }

      id = ResourceIds.tv_item_selected;
      TextView tvItemSelected = rootView.findViewById(id);
      if (tvItemSelected == null) {
        break missingId;
      }

      return new RoundedSpinnerItemBinding((ConstraintLayout) rootView, arrowItem, dividerItemRecord,
          tvItemSelected);
    }
    // id equals tv_item_selected here only when the first two lookups succeeded; otherwise it
    // still names the arrow or the divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoundedSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the row is added through addView when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.rounded_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
