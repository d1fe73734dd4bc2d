/*
 * Builds a typed holder over an already inflated empty-state view tree. bind casts the root to
 * ConstraintLayout, looks up the icon and description children by id, and either returns a binding
 * or throws naming the first id it could not find. The root also serves as the empty field, and
 * getRoot hands that root back.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.ResourceIds;

public final class EmptyStateBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView emptyDescription;

  public EmptyStateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmpty,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvEmptyDescription) {
    this.rootView = rootView;
    this.empty = clEmpty;
    this.icon = ivIcon;
    this.emptyDescription = tvEmptyDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      // The root itself is the empty container, so a root of another type fails with
      // ClassCastException before any child lookup runs.
      ConstraintLayout clEmpty = (ConstraintLayout) rootView;

      id = ResourceIds.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds.tvEmptyDescription;
      AppCompatTextView tvEmptyDescription = rootView.findViewById(id);
      if (tvEmptyDescription == null) {
        break missingId;
      }

      return new EmptyStateBinding((ConstraintLayout) rootView, clEmpty, ivIcon,
          tvEmptyDescription);
    }
    // getResourceName turns the failing int id into its full package:type/entry name, which the
    // message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
