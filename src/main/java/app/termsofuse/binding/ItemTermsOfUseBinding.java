/*
 * Holds the title and body TextViews of one terms-of-use item layout. inflate creates the layout
 * from LayoutResources.item_terms_of_use and passes its root to bind. bind looks up both text
 * views by id and builds the binding only when both exist; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package app.termsofuse.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drawable.LayoutResources;
import app.drawable.ViewIds;

public final class ItemTermsOfUseBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  public ItemTermsOfUseBinding(@NonNull LinearLayout rootView, @NonNull TextView body,
      @NonNull TextView title) {
    this.root = rootView;
    this.body = body;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root; passing the parent still
    // lets the root's layout attributes be resolved.
    View root = inflater.inflate(LayoutResources.item_terms_of_use, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermsOfUseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.terms_of_use_body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = ViewIds.terms_of_use_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The item root must be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new ItemTermsOfUseBinding((LinearLayout) rootView, body, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
