/*
 * Wraps an already inflated reload-error view whose root is also the reloadErrorView container.
 * bind casts the root to ConstraintLayout, finds the icon and description by id, and returns the
 * binding or throws naming the first id not found. getRoot returns the root field.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.ResourceIds;

public final class ReloadErrorBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout reloadErrorView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView errorDescription;

  public ReloadErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReloadErrorView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvErrorDescription) {
    this.root = rootView;
    this.reloadErrorView = clReloadErrorView;
    this.icon = ivIcon;
    this.errorDescription = tvErrorDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReloadErrorBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      // Casting before the lookups means a root of another type fails with ClassCastException
      // ahead of any missing-id check.
      ConstraintLayout clReloadErrorView = (ConstraintLayout) rootView;

      // This is the same ResourceIds.ivIcon constant that EmptyStateBinding looks up; only the
      // description id differs between the two.
      id = ResourceIds.ivIcon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds.tvErrorDescription;
      AppCompatTextView tvErrorDescription = rootView.findViewById(id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      return new ReloadErrorBinding((ConstraintLayout) rootView, clReloadErrorView, ivIcon,
          tvErrorDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
