package app.sidemenu.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

/**
 * Binds side_menu: the user's name and account status, the menu list and the app's version.
 */
public final class SideMenuBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView accountStatusText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView versionText;

  private SideMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView userNameText,
      @NonNull TextView accountStatusText, @NonNull RecyclerView recyclerView, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.userNameText = userNameText;
    this.accountStatusText = accountStatusText;
    this.recyclerView = recyclerView;
    this.versionText = versionText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userNameText;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }
      id = R.id.accountStatusText;
      TextView accountStatusText = rootView.findViewById(id);
      if (accountStatusText == null) {
        break missingId;
      }
      id = R.id.sideMenuRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.versionText;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }
      return new SideMenuBinding((LinearLayout) rootView, userNameText, accountStatusText, recyclerView, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
