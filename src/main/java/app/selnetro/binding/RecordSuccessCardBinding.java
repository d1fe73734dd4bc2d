/*
 * Binds a card whose root is a ConstraintLayout holding close and positive icons plus a title and
 * a description text. Only bind is provided, with no inflate or getRoot, so rootView is the way to
 * reach the card's root. RecordSuccessBinding.bind calls bind on the view found under
 * card_background_blue_record and keeps the result as a nested binding.
 */
package app.selnetro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources6.ViewIds;

public final class RecordSuccessCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icSuccessRecordClose;

  @NonNull
  public final AppCompatImageView icSuccessRecordPositive;

  @NonNull
  public final TextView tvSuccessRecordDescription;

  @NonNull
  public final TextView tvSuccessRecordTitle;

  public RecordSuccessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icSuccessRecordClose,
      @NonNull AppCompatImageView icSuccessRecordPositive,
      @NonNull TextView tvSuccessRecordDescription, @NonNull TextView tvSuccessRecordTitle) {
    this.rootView = rootView;
    this.icSuccessRecordClose = icSuccessRecordClose;
    this.icSuccessRecordPositive = icSuccessRecordPositive;
    this.tvSuccessRecordDescription = tvSuccessRecordDescription;
    this.tvSuccessRecordTitle = tvSuccessRecordTitle;
  }

  /**
   * Searches the given view's subtree for the four ids in order; because RecordSuccessBinding.bind
   * calls this, a missing child here also stops that outer bind, and the message names the child,
   * e.g. tv_success_record_title if only that one is absent.
   */
  @NonNull
  public static RecordSuccessCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.ic_success_record_close;
      AppCompatImageView icSuccessRecordClose = rootView.findViewById(id);
      if (icSuccessRecordClose == null) {
        break missingId;
      }

      id = ViewIds.ic_success_record_positive;
      AppCompatImageView icSuccessRecordPositive = rootView.findViewById(id);
      if (icSuccessRecordPositive == null) {
        break missingId;
      }

      id = ViewIds.tv_success_record_description;
      TextView tvSuccessRecordDescription = rootView.findViewById(id);
      if (tvSuccessRecordDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_success_record_title;
      TextView tvSuccessRecordTitle = rootView.findViewById(id);
      if (tvSuccessRecordTitle == null) {
        break missingId;
      }

      // The card root itself must be a ConstraintLayout; another type throws ClassCastException
      // from this cast.
      return new RecordSuccessCardBinding((ConstraintLayout) rootView, icSuccessRecordClose,
          icSuccessRecordPositive, tvSuccessRecordDescription, tvSuccessRecordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
