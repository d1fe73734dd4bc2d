/*
 * Wraps a view that is itself a ProgressBar, with root and progressBar referring to the same
 * object; it has no inflate or getRoot.
 */
package downgrade.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public final class ProgressBarBinding {
  @NonNull
  public final ProgressBar root;

  @NonNull
  public final ProgressBar progressBar;

  public ProgressBarBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar disableDataProgressItem) {
    this.root = rootView;
    this.progressBar = disableDataProgressItem;
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // Rejects null before the cast, which would otherwise let null through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ProgressBar disableDataProgressItem = (ProgressBar) rootView;

    return new ProgressBarBinding((ProgressBar) rootView, disableDataProgressItem);
  }
}
