/*
 * Binds the custom_cancellation_buttons layout, two ProgressButton views under a ConstraintLayout
 * root. inflate creates the layout and passes it to bind, which finds both buttons by ID and
 * returns them with the root. Unlike the other bindings here, the class exposes its root only
 * through the rootView field.
 */
package cancellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrobex.essential.ui.customview.buttom.ProgressButton;

import app.feature.cancellation.core.R;

public final class CustomCancellationButtonsBinding {
  public final ConstraintLayout rootView;

  public final ProgressButton firstButton;

  public final ProgressButton secondButton;

  public CustomCancellationButtonsBinding(ConstraintLayout rootView,
      ProgressButton firstButton, ProgressButton secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  public static CustomCancellationButtonsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_cancellation_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * first_button is looked up before second_button, so if both are absent the exception names
   * first_button. The root is cast only after both are found.
   */
  public static CustomCancellationButtonsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.first_button;
      ProgressButton firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      ProgressButton secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      return new CustomCancellationButtonsBinding((ConstraintLayout) rootView, firstButton,
          secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
