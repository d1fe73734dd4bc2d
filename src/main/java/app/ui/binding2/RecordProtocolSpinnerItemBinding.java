/*
 * Binds a spinner row made of an arrow image, a divider and a text view for the selected protocol,
 * all under a ConstraintLayout root. inflate creates the row unattached, optionally adds it to
 * parent, and passes the root to bind. bind finds the three children by id in a fixed order and
 * throws, naming the first id not found. getRoot returns the stored root.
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

public final class RecordProtocolSpinnerItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRecordProtocolItem;

  @NonNull
  public final View dividerItemRecord;

  @NonNull
  public final TextView itemSelectedRecordProtocol;

  public RecordProtocolSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRecordProtocolItem, @NonNull View dividerItemRecord,
      @NonNull TextView itemSelectedRecordProtocol) {
    this.rootView = rootView;
    this.arrowRecordProtocolItem = arrowRecordProtocolItem;
    this.dividerItemRecord = dividerItemRecord;
    this.itemSelectedRecordProtocol = itemSelectedRecordProtocol;
  }

  /**
   * The order is arrow, divider, text, so a row missing both the divider and the text reports the
   * divider id. The root must be a ConstraintLayout, or the cast on return fails.
   */
  @NonNull
  public static RecordProtocolSpinnerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.arrow_record_protocol_item;
      ImageView arrowRecordProtocolItem = rootView.findViewById(id);
      if (arrowRecordProtocolItem == null) {
        break missingId;
      }

      id = ResourceIds.dividerItemRecord;
      View dividerItemRecord = rootView.findViewById(id);
      if (dividerItemRecord == null) {
        break missingId;
      }

      id = ResourceIds.item_selected_record_protocol;
      TextView itemSelectedRecordProtocol = rootView.findViewById(id);
      if (itemSelectedRecordProtocol == null) {
        break missingId;
      }

      return new RecordProtocolSpinnerItemBinding((ConstraintLayout) rootView,
          arrowRecordProtocolItem, dividerItemRecord, itemSelectedRecordProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecordProtocolSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView below adds the root at most once. When
    // attachToParent is false, the caller is responsible for placing the returned root.
    View root = inflater.inflate(LayoutIds.record_protocol_spinner_item, parent, false);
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
