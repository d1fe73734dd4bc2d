/*
 * Wraps a layout whose only bound view is its CoordinatorLayout root. inflate builds it from
 * activity_hub_vas_hero_choose_flow_nav, and bind casts the given view.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.resources7.LayoutIds;

public final class HubVasHeroChooseFlowNavBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public HubVasHeroChooseFlowNavBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HubVasHeroChooseFlowNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HubVasHeroChooseFlowNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new layout root rather than the parent, so bind
    // always receives the coordinator. Attaching is then done by hand, which needs a non-null
    // parent when attachToParent is true.
    View view = inflater.inflate(LayoutIds.activity_hub_vas_hero_choose_flow_nav, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HubVasHeroChooseFlowNavBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HubVasHeroChooseFlowNavBinding((CoordinatorLayout) rootView);
  }
}
