/*
 * Wraps the recharge screen layout, whose only required child is a FrameLayout with ID fragments,
 * exposed as fragmentContainer. inflate builds activity_recharge detached and adds it to the
 * parent by hand when asked; bind checks for the child and casts the root to ConstraintLayout.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public final class RechargeBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public RechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragments) {
    this.rootView = rootView;
    this.fragmentContainer = fragments;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs for its cast; a
    // true attachToParent requires a non-null parent.
    View view = inflater.inflate(LayoutIds.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RechargeBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one failure exit: a missing fragments view makes
    // getResourceName build the exception message from that ID.
    missingId: {
      id = ViewIds.fragments;
      FrameLayout fragments = rootView.findViewById(id);
      if (fragments == null) {
        break missingId;
      }

      return new RechargeBinding((ConstraintLayout) rootView, fragments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
