/*
 * Binds an existing sub-layout holding a divider and a save button; ActivitySynoRixLimitBinding
 * calls bind on the view found under included_save_button, and any missing child is reported by
 * ID.
 */
package app.synorix.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.colors.ViewIds;

public final class SynoRixSaveButtonBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so its lookup needs no cast and any view type carrying the divider ID is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button saveButton;

  public SynoRixSaveButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull Button synoRixLimitSaveBtn) {
    this.rootView = rootView;
    this.divider = divider;
    this.saveButton = synoRixLimitSaveBtn;
  }

  @NonNull
  public static SynoRixSaveButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.manage_usage_limit_save_btn;
      // If the divider was found but this button is absent, id now holds
      // manage_usage_limit_save_btn, so the error names the button rather than the divider.
      Button synoRixLimitSaveBtn = (Button) rootView.findViewById(id);
      if (synoRixLimitSaveBtn == null) {
        break missingId;
      }

      return new SynoRixSaveButtonBinding((ConstraintLayout) rootView, divider, synoRixLimitSaveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
