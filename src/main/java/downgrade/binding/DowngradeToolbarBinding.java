/*
 * Wraps a toolbar whose root view is itself the Toolbar, binding only its title text; there is no
 * inflate, so bind takes a view already created elsewhere.
 */
package downgrade.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.resource.ViewIds;

public final class DowngradeToolbarBinding {
  @NonNull
  public final Toolbar root;

  @NonNull
  public final Toolbar toolbarDowngrade;

  @NonNull
  public final TextView titleText;

  public DowngradeToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarDowngrade,
      @NonNull TextView toolbarTitleDowngrade) {
    this.root = rootView;
    this.toolbarDowngrade = toolbarDowngrade;
    this.titleText = toolbarTitleDowngrade;
  }

  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static DowngradeToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly, so root and toolbarDowngrade refer to the same object; a root
      // that is not a Toolbar fails with a ClassCastException before any lookup runs.
      Toolbar toolbarDowngrade = (Toolbar) rootView;

      // id is set before the only lookup, so the error path always names toolbar_title_downgrade.
      id = ViewIds.toolbar_title_downgrade;
      TextView toolbarTitleDowngrade = rootView.findViewById(id);
      if (toolbarTitleDowngrade == null) {
        break missingId;
      }

      return new DowngradeToolbarBinding((Toolbar) rootView, toolbarDowngrade, toolbarTitleDowngrade
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
