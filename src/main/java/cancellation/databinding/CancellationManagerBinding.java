/*
 * Binds the activity_cancellation_manager layout: a toolbar, a title text view and a
 * FragmentContainerView under a ConstraintLayout root. The one-argument inflate forwards to the
 * three-argument form with no parent, which creates the layout and hands its root to bind. bind
 * resolves the three children by ID and returns them together or throws, naming the first missing
 * one.
 */
package cancellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.feature.cancellation.core.R;

public final class CancellationManagerBinding {
  public final ConstraintLayout rootView;

  public final Toolbar baseToolbar;

  public final FragmentContainerView navHostFragmentContainer;

  public final AppCompatTextView toolbarTitleCancellation;

  public CancellationManagerBinding(ConstraintLayout rootView,
      Toolbar baseToolbar, FragmentContainerView navHostFragmentContainer,
      AppCompatTextView toolbarTitleCancellation) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.toolbarTitleCancellation = toolbarTitleCancellation;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent no layout parameters come from a container, and passing attachToParent as
   * false keeps addView from ever running on that null parent.
   */
  public static CancellationManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CancellationManagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancellation_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run toolbar, container, then title; e.g. with only toolbar_title_cancellation absent,
   * the first two lookups succeed and the exception names that title ID.
   */
  public static CancellationManagerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.base_toolbar;
      Toolbar baseToolbar = rootView.findViewById(id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_container;
      FragmentContainerView navHostFragmentContainer = rootView.findViewById(id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title_cancellation;
      AppCompatTextView toolbarTitleCancellation = rootView.findViewById(id);
      if (toolbarTitleCancellation == null) {
        break missingId;
      }

      return new CancellationManagerBinding((ConstraintLayout) rootView, baseToolbar,
          navHostFragmentContainer, toolbarTitleCancellation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
