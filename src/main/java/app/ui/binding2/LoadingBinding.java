/*
 * Binds a loading layout whose ConstraintLayout root holds a ProgressBar. bind checks only that
 * single child and throws a NullPointerException naming its id when it is absent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.ResourceIds;

public final class LoadingBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, so no lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ProgressBar disableDataProgressItem;

  public LoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmpty,
      @NonNull ProgressBar disableDataProgressItem) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.disableDataProgressItem = disableDataProgressItem;
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a ConstraintLayout, before any id is
    // checked.
    ConstraintLayout clEmpty = (ConstraintLayout) rootView;

    int id = ResourceIds.disable_data_progress_item;
    ProgressBar disableDataProgressItem = rootView.findViewById(id);
    if (disableDataProgressItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoadingBinding((ConstraintLayout) rootView, clEmpty, disableDataProgressItem);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
