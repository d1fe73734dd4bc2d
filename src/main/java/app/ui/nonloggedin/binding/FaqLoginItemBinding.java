/*
 * Holds typed references to the icon and name views of the item_faq_login layout. inflate builds
 * the layout, and bind checks both ids, throwing with the name of the first one not found.
 */
package app.ui.nonloggedin.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

public final class FaqLoginItemBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView icon;

  public final TextView name;

  public FaqLoginItemBinding(ConstraintLayout rootView, AppCompatImageView icon, TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Adds the view to parent itself after a detached inflate, so parent must be non-null when
   * attachToParent is true.
   */
  public static FaqLoginItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_faq_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. icon is checked before name, so a layout that lacks both
   * reports icon.
   */
  public static FaqLoginItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.icon;
      AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new FaqLoginItemBinding((ConstraintLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
