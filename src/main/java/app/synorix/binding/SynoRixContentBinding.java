/*
 * Binds an already inflated sub-layout whose only required child is a RecyclerView; it has no
 * inflate method, and ActivitySynoRixLimitBinding calls its bind on the view found under
 * included_content.
 */
package app.synorix.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.colors.ViewIds;

public final class SynoRixContentBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView content;

  public SynoRixContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.content = rvContent;
  }

  @NonNull
  public static SynoRixContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // Casting the root assumes the included layout's root is a ConstraintLayout; any other root
      // type fails here with ClassCastException.
      return new SynoRixContentBinding((ConstraintLayout) rootView, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
