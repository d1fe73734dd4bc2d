/*
 * Holds typed references to the error screen's cancel button, its image and its two text views. It
 * offers only bind, so it works on a view already in a hierarchy, as AssistanceBinding does for
 * its error_screen.
 */
package app.ui.nonloggedin.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ids.ViewIds;

public final class ErrorScreenBinding {
  public final ConstraintLayout rootView;

  public final Button cancelButton;

  public final ImageView imageView;

  public final TextView textView;

  public final TextView textView2;

  public ErrorScreenBinding(ConstraintLayout rootView, Button cancelButton, ImageView imageView,
      TextView textView, TextView textView2) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the four ids in order; the first one missing ends the labelled block, and its id is
   * kept for the message. The root must be a ConstraintLayout.
   */
  public static ErrorScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.cancelButton;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new ErrorScreenBinding((ConstraintLayout) rootView, cancelButton, imageView, textView,
          textView2);
    }
    // Turns the failed id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
