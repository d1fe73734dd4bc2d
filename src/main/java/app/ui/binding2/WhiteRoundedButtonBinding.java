/*
 * Binds a white rounded button layout: a ConstraintLayout root exposed twice, as rootView and as
 * baseConstraint, and a title text view. inflate builds it unattached, optionally adds it to
 * parent, then calls bind. bind casts the root and looks up only the title.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class WhiteRoundedButtonBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseConstraint;

  @NonNull
  public final TextView txtTitle;

  public WhiteRoundedButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseConstraint, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.baseConstraint = baseConstraint;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static WhiteRoundedButtonBinding bind(@NonNull View rootView) {
    // The cast runs before the title lookup, so a wrong root type raises ClassCastException rather
    // than the missing-view error.
    ConstraintLayout baseConstraint = (ConstraintLayout) rootView;

    int id = ResourceIds.txtTitle;
    TextView txtTitle = rootView.findViewById(id);
    if (txtTitle == null) {
      // txtTitle is the only child looked up, so this is the sole missing-view error bind can
      // raise.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WhiteRoundedButtonBinding((ConstraintLayout) rootView, baseConstraint, txtTitle);
  }

  @NonNull
  public static WhiteRoundedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.white_rounded_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
