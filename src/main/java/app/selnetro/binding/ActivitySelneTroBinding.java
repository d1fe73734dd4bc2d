/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding one
 * FragmentContainerView. Both inflate methods build the view tree and end in bind. bind alone
 * wraps a tree built elsewhere: it finds the container by id or throws if it is absent.
 */
package app.selnetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

public final class ActivitySelneTroBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  public ActivitySelneTroBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelneTroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelneTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A given parent only shapes the root's layout params,
    // and addView below does the attaching. A true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(LayoutIds.activity_record_rescue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelneTroBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivitySelneTroBinding((ConstraintLayout) rootView, navHostFragment);
    }
    // id still holds the value from the lookup that failed, so the message names that view, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
