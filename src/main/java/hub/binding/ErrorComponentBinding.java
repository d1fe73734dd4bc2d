/*
 * Wraps the inflated error component, a LinearLayout whose children include a message text and a
 * try-again text, and checks during bind that both exist.
 */
package hub.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources7.ViewIds;

public final class ErrorComponentBinding {
  public final LinearLayout rootView;

  public final TextView errorTryAgainTextView;

  public final LinearLayout errorComponentLinearLayout;

  public final TextView errorMessageTextView;

  public ErrorComponentBinding(LinearLayout rootView,
      LinearLayout errorComponentLinearLayout,
      TextView errorMessageTextView,
      TextView errorTryAgainTextView) {
    this.rootView = rootView;
    this.errorTryAgainTextView = errorTryAgainTextView;
    this.errorComponentLinearLayout = errorComponentLinearLayout;
    this.errorMessageTextView = errorMessageTextView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required child in turn and leaves the labeled block at the first one absent; id
   * then holds the id reported in the exception.
   */
  public static ErrorComponentBinding bind(View rootView) {
    // The root view itself is the error component's layout.
    LinearLayout errorComponentLinearLayout = (LinearLayout) rootView;
    int id;
    missingId: {
      id = ViewIds.error_message_text_view;
      TextView errorMessageTextView = (TextView) rootView.findViewById(id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = ViewIds.error_try_again_text_view;
      TextView errorTryAgainTextView = (TextView) rootView.findViewById(id);
      if (errorTryAgainTextView == null) {
        break missingId;
      }

      // rootView is passed twice, so rootView and errorComponentLinearLayout refer to the same
      // layout.
      return new ErrorComponentBinding((LinearLayout) rootView, errorComponentLinearLayout,
          errorMessageTextView, errorTryAgainTextView);
    }
    // getResourceName gives the readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
