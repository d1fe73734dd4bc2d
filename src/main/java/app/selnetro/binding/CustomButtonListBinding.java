/*
 * Wraps a ConstraintLayout that holds two ProgressButton children, found by id. inflate builds the
 * tree and hands it to bind. bind checks the children in order and throws on the first one
 * missing, so a caller either gets both buttons or no object at all.
 */
package app.selnetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrobex.essential.ui.customview.buttom.ProgressButton;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

public final class CustomButtonListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton firstButton;

  @NonNull
  public final ProgressButton secondButton;

  public CustomButtonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton firstButton, @NonNull ProgressButton secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @NonNull
  public static CustomButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies layout params. addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.custom_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.first_button;
      ProgressButton firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      // Reached only when first_button was found. If second_button is then missing, id now holds
      // its value, so the message names second_button rather than first_button.
      id = ViewIds.second_button;
      ProgressButton secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      return new CustomButtonListBinding((ConstraintLayout) rootView, firstButton, secondButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
