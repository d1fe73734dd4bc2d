/*
 * Wraps an already inflated see-more view. bind treats the root ConstraintLayout as clSeeMore,
 * finds the title text and a separator view by id, and returns the binding or throws naming the
 * first id it could not find.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.ResourceIds;

public final class SeeMoreBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clSeeMore;

  @NonNull
  public final AppCompatTextView seeMoreTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View vDigitalSeparator;

  public SeeMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSeeMore,
      @NonNull AppCompatTextView tvSeeMoreTitle, @NonNull View vDigitalSeparator) {
    this.root = rootView;
    this.clSeeMore = clSeeMore;
    this.seeMoreTitle = tvSeeMoreTitle;
    this.vDigitalSeparator = vDigitalSeparator;
  }

  @NonNull
  public static SeeMoreBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      // The root cast comes before the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException first.
      ConstraintLayout clSeeMore = (ConstraintLayout) rootView;

      id = ResourceIds.tvSeeMoreTitle;
      AppCompatTextView tvSeeMoreTitle = rootView.findViewById(id);
      if (tvSeeMoreTitle == null) {
        break missingId;
      }

      id = ResourceIds.vDigitalSeparator;
      View vDigitalSeparator = rootView.findViewById(id);
      if (vDigitalSeparator == null) {
        break missingId;
      }

      return new SeeMoreBinding((ConstraintLayout) rootView, clSeeMore, tvSeeMoreTitle,
          vDigitalSeparator);
    }
    // Only reached by a break, where id is the title's id or the separator's, whichever was first
    // found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
