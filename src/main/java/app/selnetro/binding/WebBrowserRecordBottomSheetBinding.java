/*
 * Gives typed access to a bottom sheet whose ConstraintLayout root holds close and record images,
 * a title text, and two ProgressButtons for yes and no. inflate creates the tree from its layout
 * and hands it to bind. bind resolves each child by id and throws, naming the first id that is
 * absent. llBottomSheet is the root again, not a separate child.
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

public final class WebBrowserRecordBottomSheetBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imgCloseWebBottomSheet;

  @NonNull
  public final AppCompatImageView imgRecordWebBottomSheet;

  @NonNull
  public final ConstraintLayout llBottomSheet;

  @NonNull
  public final ProgressButton noButton;

  @NonNull
  public final AppCompatTextView txtRecordTitleWebBottomSheet;

  /**
   * noButton and yesButton share the ProgressButton type, so the constructor cannot catch them
   * being passed in swapped order. bind fills them from the no_button and yes_button ids.
   */
  @NonNull
  public final ProgressButton yesButton;

  public WebBrowserRecordBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCloseWebBottomSheet,
      @NonNull AppCompatImageView imgRecordWebBottomSheet,
      @NonNull ConstraintLayout llBottomSheet, @NonNull ProgressButton noButton,
      @NonNull AppCompatTextView txtRecordTitleWebBottomSheet, @NonNull ProgressButton yesButton) {
    this.root = rootView;
    this.imgCloseWebBottomSheet = imgCloseWebBottomSheet;
    this.imgRecordWebBottomSheet = imgRecordWebBottomSheet;
    this.llBottomSheet = llBottomSheet;
    this.noButton = noButton;
    this.txtRecordTitleWebBottomSheet = txtRecordTitleWebBottomSheet;
    this.yesButton = yesButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Lookups go close image, record image, no_button, title, then yes_button. Once one is missing,
   * the rest are skipped and that id alone is reported.
   */
  @NonNull
  public static WebBrowserRecordBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so its id can be reported.
    int id;
    missingId: {
      id = ViewIds.img_close_web_bottom_sheet;
      AppCompatImageView imgCloseWebBottomSheet = rootView.findViewById(id);
      if (imgCloseWebBottomSheet == null) {
        break missingId;
      }

      id = ViewIds.img_record_web_bottom_sheet;
      AppCompatImageView imgRecordWebBottomSheet = rootView.findViewById(id);
      if (imgRecordWebBottomSheet == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it needs no break check. It throws
      // ClassCastException if the root is another type.
      ConstraintLayout llBottomSheet = (ConstraintLayout) rootView;

      id = ViewIds.no_button;
      ProgressButton noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = ViewIds.txt_record_title_web_bottom_sheet;
      AppCompatTextView txtRecordTitleWebBottomSheet = rootView.findViewById(id);
      if (txtRecordTitleWebBottomSheet == null) {
        break missingId;
      }

      id = ViewIds.yes_button;
      ProgressButton yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      return new WebBrowserRecordBottomSheetBinding((ConstraintLayout) rootView,
          imgCloseWebBottomSheet, imgRecordWebBottomSheet, llBottomSheet, noButton,
          txtRecordTitleWebBottomSheet, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WebBrowserRecordBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. The
    // inflater gets false, so it uses parent only to supply layout params and does not attach.
    View root = inflater.inflate(LayoutIds.web_browser_record_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
