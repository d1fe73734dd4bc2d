/*
 * Binds one row of the adapter_downgrade_option layout and exposes its root, an image and a text
 * view as final fields. inflate builds the row inside parent and then calls bind, which looks up
 * each child by id and throws NullPointerException naming the first missing one.
 */
package downgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ViewIds;

public final class AdapterDowngradeOptionBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  public final ConstraintLayout downgradeOption;

  public final ImageView itemButton;

  public final TextView itemText;

  public AdapterDowngradeOptionBinding(ConstraintLayout rootView,
      ConstraintLayout clDowngradeOption, ImageView ivDowngradeOptionItemButton,
      TextView tvDowngradeOptionItemText) {
    this.rootView = rootView;
    this.downgradeOption = clDowngradeOption;
    this.itemButton = ivDowngradeOptionItemButton;
    this.itemText = tvDowngradeOptionItemText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterDowngradeOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Only a three-argument inflate exists here. attachToRoot is passed as false so the returned
    // view is the row root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.adapter_downgrade_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterDowngradeOptionBinding bind(View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      ConstraintLayout downgradeOption = (ConstraintLayout) rootView;

      id = ViewIds.iv_downgrade_option_item_button;
      ImageView itemButton = (ImageView) rootView.findViewById(id);
      if (itemButton == null) {
        break missingId;
      }

      id = ViewIds.tv_downgrade_option_item_text;
      TextView itemText = (TextView) rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      return new AdapterDowngradeOptionBinding((ConstraintLayout) rootView, downgradeOption,
          itemButton, itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
