/*
 * Holds typed references to the activity_non_logged_in layout, whose only required child is a
 * FragmentContainerView under nav_host_fragment_container. inflate builds the layout, and bind
 * checks that child or throws with its id's name.
 */
package app.ui.nonloggedin.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ui.ids.LayoutRes;
import app.ui.ids.ViewIds;

public final class NonLoggedInBinding {
  public final ConstraintLayout rootView;

  public final FragmentContainerView navHostFragmentContainer;

  public NonLoggedInBinding(ConstraintLayout rootView,
      FragmentContainerView navHostFragmentContainer) {
    this.rootView = rootView;
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For use without a parent, such as an activity's content view; nothing is attached.
   */
  public static NonLoggedInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating detached keeps the parent's layout params; the view is added to parent only when
   * attachToParent is true, which needs a non-null parent.
   */
  public static NonLoggedInBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_non_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NonLoggedInBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.nav_host_fragment_container;
      FragmentContainerView navHostFragmentContainer = (FragmentContainerView) rootView.findViewById(id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      return new NonLoggedInBinding((ConstraintLayout) rootView, navHostFragmentContainer);
    }
    // Only one id is checked, so a failure always names the container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
