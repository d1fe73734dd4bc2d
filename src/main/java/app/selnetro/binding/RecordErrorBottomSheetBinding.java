/*
 * Gives typed access to a bottom-sheet layout whose ConstraintLayout root holds close and record
 * images, a ProgressButton, and title and description texts. inflate creates the view tree and
 * passes it to bind. bind looks up each child by id and throws, naming the first id that is
 * absent. The root is exposed twice, as root and as llBottomSheet.
 */
package app.selnetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrobex.essential.ui.customview.buttom.ProgressButton;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

public final class RecordErrorBottomSheetBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imgCloseBottomSheet;

  @NonNull
  public final AppCompatImageView imgRecordBottomSheet;

  /**
   * Same object as root; bind takes it from the root view itself rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout llBottomSheet;

  @NonNull
  public final ProgressButton recordButton;

  @NonNull
  public final AppCompatTextView txtRecordDescriptionBottomSheet;

  @NonNull
  public final AppCompatTextView txtRecordTitleBottomSheet;

  public RecordErrorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCloseBottomSheet,
      @NonNull AppCompatImageView imgRecordBottomSheet,
      @NonNull ConstraintLayout llBottomSheet, @NonNull ProgressButton recordButton,
      @NonNull AppCompatTextView txtRecordDescriptionBottomSheet,
      @NonNull AppCompatTextView txtRecordTitleBottomSheet) {
    this.root = rootView;
    this.imgCloseBottomSheet = imgCloseBottomSheet;
    this.imgRecordBottomSheet = imgRecordBottomSheet;
    this.llBottomSheet = llBottomSheet;
    this.recordButton = recordButton;
    this.txtRecordDescriptionBottomSheet = txtRecordDescriptionBottomSheet;
    this.txtRecordTitleBottomSheet = txtRecordTitleBottomSheet;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookups run in this order: close image, record image, record button, description, title. The
   * first missing one is the one reported, and the later ones are not tried.
   */
  @NonNull
  public static RecordErrorBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so its id can be reported.
    int id;
    missingId: {
      id = ViewIds.img_close_bottom_sheet;
      AppCompatImageView imgCloseBottomSheet = rootView.findViewById(id);
      if (imgCloseBottomSheet == null) {
        break missingId;
      }

      id = ViewIds.img_record_bottom_sheet;
      AppCompatImageView imgRecordBottomSheet = rootView.findViewById(id);
      if (imgRecordBottomSheet == null) {
        break missingId;
      }

      // There is no id lookup here, so this step cannot leave the block. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout llBottomSheet = (ConstraintLayout) rootView;

      id = ViewIds.record_button;
      ProgressButton recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = ViewIds.txt_record_description_bottom_sheet;
      AppCompatTextView txtRecordDescriptionBottomSheet = rootView.findViewById(id);
      if (txtRecordDescriptionBottomSheet == null) {
        break missingId;
      }

      id = ViewIds.txt_record_title_bottom_sheet;
      AppCompatTextView txtRecordTitleBottomSheet = rootView.findViewById(id);
      if (txtRecordTitleBottomSheet == null) {
        break missingId;
      }

      return new RecordErrorBottomSheetBinding((ConstraintLayout) rootView, imgCloseBottomSheet,
          imgRecordBottomSheet, llBottomSheet, recordButton, txtRecordDescriptionBottomSheet,
          txtRecordTitleBottomSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Requires parent to be non-null when attachToParent is true, since addView is then called on
   * it. The false argument to the inflater lets a given parent shape the root's layout params
   * without attaching it, so the view is attached at most once.
   */
  @NonNull
  public static RecordErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.record_error_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
