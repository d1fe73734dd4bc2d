/*
 * Binds the hub home layout, whose root is a MotionLayout holding a see-more button, a
 * RecyclerView and a carousel slider. inflate inflates the layout, optionally attaches it to
 * parent, and then calls bind. bind finds the three children by ID and fails with the missing
 * view's resource name if any is absent. It keeps the root twice, as rootView and as
 * hubMainMotionLayout.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.synnapps.carouselview.CarouselView;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public final class HubHomeMainContentBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final MaterialButton hubHomeButtonSeeMore;

  @NonNull
  public final RecyclerView hubHomeRecyclerView;

  @NonNull
  public final CarouselView hubHomeSlider;

  @NonNull
  public final MotionLayout hubMainMotionLayout;

  public HubHomeMainContentBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialButton hubHomeButtonSeeMore, @NonNull RecyclerView hubHomeRecyclerView,
      @NonNull CarouselView hubHomeSlider, @NonNull MotionLayout hubMainMotionLayout) {
    this.rootView = rootView;
    this.hubHomeButtonSeeMore = hubHomeButtonSeeMore;
    this.hubHomeRecyclerView = hubHomeRecyclerView;
    this.hubHomeSlider = hubHomeSlider;
    this.hubMainMotionLayout = hubMainMotionLayout;
  }

  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HubHomeMainContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.hub_home_button_see_more;
      MaterialButton hubHomeButtonSeeMore = rootView.findViewById(id);
      if (hubHomeButtonSeeMore == null) {
        break missingId;
      }

      id = ViewIds.hub_home_recycler_view;
      RecyclerView hubHomeRecyclerView = rootView.findViewById(id);
      if (hubHomeRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.hub_home_slider;
      CarouselView hubHomeSlider = rootView.findViewById(id);
      if (hubHomeSlider == null) {
        break missingId;
      }

      // The motion layout is not looked up: the root is used directly, and a root that is not a
      // MotionLayout throws ClassCastException here, after the three children were found.
      MotionLayout hubMainMotionLayout = (MotionLayout) rootView;

      return new HubHomeMainContentBinding((MotionLayout) rootView, hubHomeButtonSeeMore,
          hubHomeRecyclerView, hubHomeSlider, hubMainMotionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HubHomeMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout parameters here; the view is added below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.hub_home_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the view already attached to
    // parent.
    return bind(root);
  }
}
