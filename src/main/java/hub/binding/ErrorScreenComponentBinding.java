/*
 * Collects the views of an error screen layout into public final fields: three LinearLayout groups
 * and five TextViews, four for messages and one for try-again. inflate inflates the layout without
 * attaching it, optionally adds it to the parent, and then hands the root to bind. bind looks each
 * view up by ID in a fixed order and builds the binding only when all eight are found. The root
 * itself is stored as rootView and must be a FrameLayout.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public final class ErrorScreenComponentBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout errorComponent2xxLinearLayout;

  @NonNull
  public final LinearLayout errorComponent4xxLinearLayout;

  @NonNull
  public final LinearLayout errorComponent5xxLinearLayout;

  @NonNull
  public final TextView errorScreen2xxMessageTextView;

  @NonNull
  public final TextView errorScreen2xxSubMessageTextView;

  @NonNull
  public final TextView errorScreen4xxMessageTextView;

  @NonNull
  public final TextView errorScreen5xxMessageTextView;

  @NonNull
  public final TextView errorScreenTryAgainTextView;

  public ErrorScreenComponentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout errorComponent2xxLinearLayout,
      @NonNull LinearLayout errorComponent4xxLinearLayout,
      @NonNull LinearLayout errorComponent5xxLinearLayout,
      @NonNull TextView errorScreen2xxMessageTextView,
      @NonNull TextView errorScreen2xxSubMessageTextView,
      @NonNull TextView errorScreen4xxMessageTextView,
      @NonNull TextView errorScreen5xxMessageTextView,
      @NonNull TextView errorScreenTryAgainTextView) {
    this.rootView = rootView;
    this.errorComponent2xxLinearLayout = errorComponent2xxLinearLayout;
    this.errorComponent4xxLinearLayout = errorComponent4xxLinearLayout;
    this.errorComponent5xxLinearLayout = errorComponent5xxLinearLayout;
    this.errorScreen2xxMessageTextView = errorScreen2xxMessageTextView;
    this.errorScreen2xxSubMessageTextView = errorScreen2xxSubMessageTextView;
    this.errorScreen4xxMessageTextView = errorScreen4xxMessageTextView;
    this.errorScreen5xxMessageTextView = errorScreen5xxMessageTextView;
    this.errorScreenTryAgainTextView = errorScreenTryAgainTextView;
  }

  @NonNull
  public static ErrorScreenComponentBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so a break from the labeled block below can name the absent view
    // in the exception.
    int id;
    missingId: {
      // Lookups run in field order and the first null ends the search, so when several views are
      // absent only the first in this order is reported.
      id = ViewIds.error_component_2xx_linear_layout;
      LinearLayout errorComponent2xxLinearLayout = rootView.findViewById(id);
      if (errorComponent2xxLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.error_component_4xx_linear_layout;
      LinearLayout errorComponent4xxLinearLayout = rootView.findViewById(id);
      if (errorComponent4xxLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.error_component_5xx_linear_layout;
      LinearLayout errorComponent5xxLinearLayout = rootView.findViewById(id);
      if (errorComponent5xxLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.error_screen_2xx_message_text_view;
      TextView errorScreen2xxMessageTextView = rootView.findViewById(id);
      if (errorScreen2xxMessageTextView == null) {
        break missingId;
      }

      id = ViewIds.error_screen_2xx_sub_message_text_view;
      TextView errorScreen2xxSubMessageTextView = rootView.findViewById(id);
      if (errorScreen2xxSubMessageTextView == null) {
        break missingId;
      }

      id = ViewIds.error_screen_4xx_message_text_view;
      TextView errorScreen4xxMessageTextView = rootView.findViewById(id);
      if (errorScreen4xxMessageTextView == null) {
        break missingId;
      }

      id = ViewIds.error_screen_5xx_message_text_view;
      TextView errorScreen5xxMessageTextView = rootView.findViewById(id);
      if (errorScreen5xxMessageTextView == null) {
        break missingId;
      }

      id = ViewIds.error_screen_try_again_text_view;
      TextView errorScreenTryAgainTextView = rootView.findViewById(id);
      if (errorScreenTryAgainTextView == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all eight lookups succeed; a root of another
      // type then throws ClassCastException rather than the missing-view error.
      return new ErrorScreenComponentBinding((FrameLayout) rootView, errorComponent2xxLinearLayout,
          errorComponent4xxLinearLayout, errorComponent5xxLinearLayout, errorScreen2xxMessageTextView,
          errorScreen2xxSubMessageTextView, errorScreen4xxMessageTextView,
          errorScreen5xxMessageTextView, errorScreenTryAgainTextView);
    }
    // Example: if only the try-again view is absent, the seven earlier lookups pass, id still
    // holds error_screen_try_again_text_view, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ErrorScreenComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters here; the view is added to it below, and only
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds.error_screen_component, parent, false);
    if (attachToParent) {
      // parent is dereferenced only in this branch, so it may be null only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }
}
