/*
 * Binds a toolbar include: the passed root is used as the Toolbar, and its title TextView is
 * looked up by id. If the title is absent, bind throws a NullPointerException naming the id's
 * resource.
 */
package app.termsofuse.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.drawable.ViewIds;

public final class IncludeTermsOfUseToolbarBinding {
  @NonNull
  public final Toolbar root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  public IncludeTermsOfUseToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull TextView title) {
    this.root = rootView;
    this.toolbar = toolbar;
    this.title = title;
  }

  @NonNull
  public static IncludeTermsOfUseToolbarBinding bind(@NonNull View rootView) {
    // The root view itself is the toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    int id = ViewIds.toolbar_title;
    TextView title = rootView.findViewById(id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // root and toolbar receive the same rootView, so both fields point to one Toolbar; a root that
    // is not a Toolbar fails at the earlier cast.
    return new IncludeTermsOfUseToolbarBinding((Toolbar) rootView, toolbar, title);
  }
}
