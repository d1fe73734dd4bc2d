package app.sidemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.timbrasil.valrobex.R;

/**
 * Binds side_menu_sub_item: a side menu row (icon, name, image, arrow), shown alone for a sub item and
 * included at the top of a side menu item.
 */
public final class SubItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivArrowIcon;

  private SubItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName,
      @NonNull ImageView ivImage, @NonNull ImageView ivArrowIcon) {
    this.rootView = rootView;
    this.itemContainer = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.ivImage = ivImage;
    this.ivArrowIcon = ivArrowIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_menu_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.ivArrowIcon;
      ImageView ivArrowIcon = rootView.findViewById(id);
      if (ivArrowIcon == null) {
        break missingId;
      }
      return new SubItemBinding((LinearLayout) rootView, ivIcon, tvName, ivImage, ivArrowIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
