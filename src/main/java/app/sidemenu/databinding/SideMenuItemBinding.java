package app.sidemenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

/**
 * Binds side_menu_item: the item's row (side_menu_sub_item, included) over the list of its sub items.
 */
public final class SideMenuItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubItemBinding includeMenuItem;

  @NonNull
  public final RecyclerView recyclerView;

  private SideMenuItemBinding(@NonNull LinearLayout rootView, @NonNull SubItemBinding includeMenuItem,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeMenuItem = includeMenuItem;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.includeMenuItem;
      View includeMenuItem = rootView.findViewById(id);
      if (includeMenuItem == null) {
        break missingId;
      }
      id = R.id.subItemsRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      return new SideMenuItemBinding((LinearLayout) rootView, SubItemBinding.bind(includeMenuItem), recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
