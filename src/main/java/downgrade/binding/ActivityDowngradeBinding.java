/*
 * Wraps the activity_downgrade layout so callers reach its toolbar include and its navigation host
 * container through final fields instead of repeated lookups. Callers get an instance from
 * inflate, which builds the tree from LayoutIds.activity_downgrade and then binds it, or from bind
 * on a tree that already exists. bind resolves each required view once and hands the toolbar
 * include to DowngradeToolbarBinding.bind. It throws NullPointerException naming the first id it
 * cannot find.
 */
package downgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.resource.LayoutIds;
import app.resource.ViewIds;

public final class ActivityDowngradeBinding {
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a raw view, built from the include's root by
   * DowngradeToolbarBinding.bind.
   */
  public final DowngradeToolbarBinding includeDowngradeToolbar;

  public final FragmentContainerView navHostFragment;

  public ActivityDowngradeBinding(ConstraintLayout rootView,
      DowngradeToolbarBinding includeDowngradeToolbar, FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.includeDowngradeToolbar = includeDowngradeToolbar;
    this.navHostFragment = navHostFragment;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDowngradeBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  public static ActivityDowngradeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself rather than parent,
    // which bind needs; parent still supplies layout params, and attaching happens by hand.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(LayoutIds.activity_downgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDowngradeBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.include_downgrade_toolbar;
      View includeDowngradeToolbar = rootView.findViewById(id);
      if (includeDowngradeToolbar == null) {
        break missingId;
      }
      DowngradeToolbarBinding binding_includeDowngradeToolbar = DowngradeToolbarBinding.bind(includeDowngradeToolbar);

      id = ViewIds.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityDowngradeBinding((ConstraintLayout) rootView, binding_includeDowngradeToolbar, navHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
