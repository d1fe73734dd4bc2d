/*
 * Inflates or binds an error view with a refresh icon and a body text. inflate builds the tree and
 * forwards its root to bind, which finds both children by id and wraps them together with the
 * root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class ItemErrorRefreshBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final TextView bodyText;

  public ItemErrorRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRefreshError, @NonNull TextView tvBodyError) {
    this.rootView = rootView;
    this.refreshIcon = ivRefreshError;
    this.bodyText = tvBodyError;
  }

  @NonNull
  public static ItemErrorRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.item_error_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorRefreshBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // The icon is looked up before the text, so when both are missing the error names
    // ivRefreshError.
    missingId: {
      id = ResourceIds.ivRefreshError;
      ImageView ivRefreshError = rootView.findViewById(id);
      if (ivRefreshError == null) {
        break missingId;
      }

      id = ResourceIds.tvBodyError;
      TextView tvBodyError = rootView.findViewById(id);
      if (tvBodyError == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // lookups have succeeded.
      return new ItemErrorRefreshBinding((ConstraintLayout) rootView, ivRefreshError, tvBodyError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
