/*
 * Binds the fragment_error layout: a CustomCancellationButtons view, a ProgressButton, an error
 * icon and two AppCompatTextView fields for the title and the message, all under a
 * ConstraintLayout root. inflate creates the layout and calls bind, which looks up the five
 * children by ID and returns them with the root, or throws, naming the first missing one.
 */
package cancellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrobex.essential.ui.customview.buttom.ProgressButton;
import com.valrobex.feature.cancellation.presentation.view.custom.CustomCancellationButtons;

import app.feature.cancellation.core.R;

public final class ErrorFragmentBinding {
  public final ConstraintLayout rootView;

  public final CustomCancellationButtons cancelButton;

  public final AppCompatTextView errorMessage;

  public final AppCompatTextView errorTitle;

  public final AppCompatImageView icError;

  public final ProgressButton progressButtonHome;

  public ErrorFragmentBinding(ConstraintLayout rootView,
      CustomCancellationButtons cancelButton, AppCompatTextView errorMessage,
      AppCompatTextView errorTitle, AppCompatImageView icError,
      ProgressButton progressButtonHome) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.icError = icError;
    this.progressButtonHome = progressButtonHome;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with parent but without attaching keeps the returned view as the layout root;
   * addView attaches it afterwards only if asked.
   */
  public static ErrorFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is cancel_button, error_message, error_title, ic_error, progress_button_home; e.g.
   * if error_message and ic_error are both absent, the break happens at error_message and ic_error
   * is never searched.
   */
  public static ErrorFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      CustomCancellationButtons cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.error_message;
      AppCompatTextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_title;
      AppCompatTextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.ic_error;
      AppCompatImageView icError = rootView.findViewById(id);
      if (icError == null) {
        break missingId;
      }

      id = R.id.progress_button_home;
      ProgressButton progressButtonHome = rootView.findViewById(id);
      if (progressButtonHome == null) {
        break missingId;
      }

      // The root cast happens last, so it is tried only once every child has been found.
      return new ErrorFragmentBinding((ConstraintLayout) rootView, cancelButton, errorMessage,
          errorTitle, icError, progressButtonHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
