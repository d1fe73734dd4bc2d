/*
 * Binds an existing sub-layout containing a Toolbar and a title TextView;
 * ActivitySynoRixLimitBinding calls bind on the view found under included_toolbar, and any missing
 * child is reported by ID.
 */
package app.synorix.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.colors.ViewIds;

public final class SynoRixToolbarBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  public SynoRixToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar tbHeader, @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.toolbar = tbHeader;
    this.title = tvHeaderTitle;
  }

  @NonNull
  public static SynoRixToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.tb_header;
      Toolbar tbHeader = (Toolbar) rootView.findViewById(id);
      if (tbHeader == null) {
        break missingId;
      }

      // findViewById returns the first view with tv_header_title beneath rootView, including one
      // nested inside the Toolbar itself; no match breaks out with id naming this ID.
      id = ViewIds.tv_header_title;
      TextView tvHeaderTitle = (TextView) rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; once built, the final fields keep these
      // references for the object's lifetime.
      return new SynoRixToolbarBinding((ConstraintLayout) rootView, tbHeader, tvHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
