/*
 * Binds the fragment_cancel_type layout, a ConstraintLayout holding a title TextView and a
 * RecyclerView. inflate builds the layout and delegates to bind, which looks up both children by
 * ID and returns them with the root, or throws when either is absent.
 */
package cancellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.cancellation.core.R;

public final class CancelTypeFragmentBinding {
  public final ConstraintLayout rootView;

  public final TextView cancelTitle;

  public final RecyclerView rvCancelType;

  public CancelTypeFragmentBinding(ConstraintLayout rootView,
      TextView cancelTitle, RecyclerView rvCancelType) {
    this.rootView = rootView;
    this.cancelTitle = cancelTitle;
    this.rvCancelType = rvCancelType;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CancelTypeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The title is checked before the list, so when both are missing the message names cancel_title.
   * A root that is not a ConstraintLayout passes both lookups and then fails at the cast with
   * ClassCastException.
   */
  public static CancelTypeFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_title;
      TextView cancelTitle = rootView.findViewById(id);
      if (cancelTitle == null) {
        break missingId;
      }

      id = R.id.rv_cancel_type;
      RecyclerView rvCancelType = rootView.findViewById(id);
      if (rvCancelType == null) {
        break missingId;
      }

      return new CancelTypeFragmentBinding((ConstraintLayout) rootView, cancelTitle,
          rvCancelType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
