/*
 * Binds a title section made of a text view and a separator under a ConstraintLayout root. bind
 * finds both children by id, tvTitle first, and throws a NullPointerException naming the first one
 * that is absent. LastAccountViewBinding obtains this binding through its iclTitle include.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.ResourceIds;

public final class TitleBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vSeparator1;

  public TitleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvTitle,
      @NonNull View vSeparator1) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vSeparator1 = vSeparator1;
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.vSeparator1;
      View vSeparator1 = rootView.findViewById(id);
      if (vSeparator1 == null) {
        break missingId;
      }

      // The cast requires the included view to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even when both children exist.
      return new TitleBinding((ConstraintLayout) rootView, tvTitle, vSeparator1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
