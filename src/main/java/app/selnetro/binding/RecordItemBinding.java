/*
 * Binds a ConstraintLayout root that holds three TextViews, one of which is named button. inflate
 * creates the tree from the record_item layout, and bind finds each TextView by id, throwing with
 * the name of the first one missing.
 */
package app.selnetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

public final class RecordItemBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Declared as TextView, so bind accepts any view class extending TextView under this id.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public RecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.root = rootView;
    this.button = button;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Checks button, then subtitle, then title. If subtitle and title are both missing, only
   * subtitle is named in the exception.
   */
  @NonNull
  public static RecordItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so its id can be reported.
    int id;
    missingId: {
      id = ViewIds.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RecordItemBinding((ConstraintLayout) rootView, button, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately below, so with attachToParent true a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
