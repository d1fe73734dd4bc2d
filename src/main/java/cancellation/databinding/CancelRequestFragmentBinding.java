/*
 * Binds the fragment_cancel_request layout, which holds a CustomCancellationButtons view, an image
 * and two text views under a ConstraintLayout root. inflate creates the layout and hands its root
 * to bind. bind resolves the four children by ID in field order and either returns a binding
 * holding them all or throws, naming the first one it could not find.
 */
package cancellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrobex.feature.cancellation.presentation.view.custom.CustomCancellationButtons;

import app.feature.cancellation.core.R;

public final class CancelRequestFragmentBinding {
  public final ConstraintLayout rootView;

  public final CustomCancellationButtons cancelButton;

  public final ImageView imgFileCancellation;

  public final TextView txtCancellationDescription;

  public final TextView txtConfirmCancellationTitle;

  public CancelRequestFragmentBinding(ConstraintLayout rootView,
      CustomCancellationButtons cancelButton, ImageView imgFileCancellation,
      TextView txtCancellationDescription,
      TextView txtConfirmCancellationTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.imgFileCancellation = imgFileCancellation;
    this.txtCancellationDescription = txtCancellationDescription;
    this.txtConfirmCancellationTitle = txtConfirmCancellationTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated against parent without attaching it, so parent can supply layout
   * parameters while the returned view is the layout root itself. addView then attaches it only on
   * request, and a null parent with attachToParent true fails at that call.
   */
  public static CancelRequestFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancel_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CancelRequestFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      CustomCancellationButtons cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.img_file_cancellation;
      ImageView imgFileCancellation = rootView.findViewById(id);
      if (imgFileCancellation == null) {
        break missingId;
      }

      id = R.id.txt_cancellation_description;
      TextView txtCancellationDescription = rootView.findViewById(id);
      if (txtCancellationDescription == null) {
        break missingId;
      }

      id = R.id.txt_confirm_cancellation_title;
      TextView txtConfirmCancellationTitle = rootView.findViewById(id);
      if (txtConfirmCancellationTitle == null) {
        break missingId;
      }

      return new CancelRequestFragmentBinding((ConstraintLayout) rootView, cancelButton,
          imgFileCancellation, txtCancellationDescription, txtConfirmCancellationTitle);
    }
    // Reached only through a break. getResourceName turns the failing ID into its full resource
    // name, such as one ending in id/img_file_cancellation when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
