/*
 * Binds the fragment_information_list layout: a CustomCancellationButtons view, a title TextView
 * and a RecyclerView under a ConstraintLayout root. inflate creates the layout and hands it to
 * bind, which finds the three children by ID and returns them with the root, or throws, naming the
 * first absent one.
 */
package cancellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valrobex.feature.cancellation.presentation.view.custom.CustomCancellationButtons;

import app.feature.cancellation.core.R;

public final class InformationListFragmentBinding {
  public final ConstraintLayout rootView;

  public final CustomCancellationButtons cancelButton;

  public final TextView cancelTitle;

  public final RecyclerView rvCancelType;

  public InformationListFragmentBinding(ConstraintLayout rootView,
      CustomCancellationButtons cancelButton, TextView cancelTitle,
      RecyclerView rvCancelType) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cancelTitle = cancelTitle;
    this.rvCancelType = rvCancelType;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InformationListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_information_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run cancel_button, cancel_title, then rv_cancel_type. id is overwritten before each
   * lookup, so on a break it names exactly the view that returned null.
   */
  public static InformationListFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      CustomCancellationButtons cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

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

      return new InformationListFragmentBinding((ConstraintLayout) rootView, cancelButton,
          cancelTitle, rvCancelType);
    }
    // The ID is turned into its full resource name for the message, e.g. one ending in
    // id/rv_cancel_type when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
