/*
 * Binds a confirmation entry layout, LayoutIds.product_confirmation_item, exposing a title, a body
 * text and a text found under tv_to_copy as final fields. inflate always passes the parent for
 * layout parameters, hands the unattached root to bind, and attaches only when asked; bind
 * resolves the three text views or throws.
 */
package downgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ViewIds;

public final class ProductConfirmationItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView confirmationText;

  @NonNull
  public final AppCompatTextView confirmationTitle;

  @NonNull
  public final AppCompatTextView copyText;

  public ProductConfirmationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvProductConfirmationText,
      @NonNull AppCompatTextView tvProductConfirmationTitle,
      @NonNull AppCompatTextView tvToCopy) {
    this.root = rootView;
    this.confirmationText = tvProductConfirmationText;
    this.confirmationTitle = tvProductConfirmationTitle;
    this.copyText = tvToCopy;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.product_confirmation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductConfirmationItemBinding bind(@NonNull View rootView) {
    // Holds the id being resolved at each step so that getResourceName after the block names the
    // first missing text view; getResourceName itself throws Resources.NotFoundException if that
    // id is unknown to the resources.
    int id;
    missingId: {
      id = ViewIds.tv_product_confirmation_text;
      AppCompatTextView tvProductConfirmationText = rootView.findViewById(id);
      if (tvProductConfirmationText == null) {
        break missingId;
      }

      id = ViewIds.tv_product_confirmation_title;
      AppCompatTextView tvProductConfirmationTitle = rootView.findViewById(id);
      if (tvProductConfirmationTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_to_copy;
      AppCompatTextView tvToCopy = rootView.findViewById(id);
      if (tvToCopy == null) {
        break missingId;
      }

      // Arguments follow field order text, title, copy text; all three share the type
      // AppCompatTextView, so a swapped order would compile and bind the wrong views.
      return new ProductConfirmationItemBinding((ConstraintLayout) rootView,
          tvProductConfirmationText, tvProductConfirmationTitle, tvToCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
