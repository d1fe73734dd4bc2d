/*
 * Binds the hub home layout, a ConstraintLayout root holding a group, a search icon, a main frame
 * container, an error screen component, a shimmer container and a tab layout. inflate builds the
 * tree and bind looks up the six children by id in order. bind creates the holder only when every
 * child is found and otherwise throws with the first missing id. The root is exposed twice, as
 * rootView and as contentLayout.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.valrobex.shared.component.ErrorScreenComponent;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public final class HubHomeBinding {
    public final ConstraintLayout rootView;

    public final Group groupMain;

    public final ImageView homeSearchImageView;

    public final FrameLayout hubContainerMain;

    public final ErrorScreenComponent hubHomeErrorScreen;

    public final ShimmerFrameLayout hubHomeShimmerViewContainer;

    public final TabLayout hubHomeTabLayout;

    /**
     * Refers to the same object as rootView. bind fills it by casting the root rather than by an
     * id lookup, so it has no missing-view check of its own.
     */
    public final ConstraintLayout contentLayout;

    public HubHomeBinding(ConstraintLayout rootView, Group groupMain, ImageView homeSearchImageView,
            FrameLayout hubContainerMain, ErrorScreenComponent hubHomeErrorScreen,
            ShimmerFrameLayout hubHomeShimmerViewContainer, TabLayout hubHomeTabLayout,
            ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.groupMain = groupMain;
        this.homeSearchImageView = homeSearchImageView;
        this.hubContainerMain = hubContainerMain;
        this.hubHomeErrorScreen = hubHomeErrorScreen;
        this.hubHomeShimmerViewContainer = hubHomeShimmerViewContainer;
        this.hubHomeTabLayout = hubHomeTabLayout;
        this.contentLayout = contentLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HubHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always left to the explicit addView below, while passing the parent still
        // gives the root its layout params. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(LayoutIds.fragment_hub_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HubHomeBinding bind(View rootView) {
        // On the first missing view, the id it was looked up by is reported.
        int id;
        // Lookups run in field order, and the first null breaks out with id still set to that
        // view's id. Views after the missing one are not searched.
        missingId: {
            id = ViewIds.group_main;
            Group groupMain = rootView.findViewById(id);
            if (groupMain == null) {
                break missingId;
            }

            id = ViewIds.home_search_image_view;
            ImageView homeSearchImageView = rootView.findViewById(id);
            if (homeSearchImageView == null) {
                break missingId;
            }

            id = ViewIds.hub_container_main;
            FrameLayout hubContainerMain = rootView.findViewById(id);
            if (hubContainerMain == null) {
                break missingId;
            }

            id = ViewIds.hub_home_error_screen;
            ErrorScreenComponent hubHomeErrorScreen = rootView.findViewById(id);
            if (hubHomeErrorScreen == null) {
                break missingId;
            }

            id = ViewIds.hub_home_shimmer_view_container;
            ShimmerFrameLayout hubHomeShimmerViewContainer = rootView.findViewById(id);
            if (hubHomeShimmerViewContainer == null) {
                break missingId;
            }

            id = ViewIds.hub_home_tab_layout;
            TabLayout hubHomeTabLayout = rootView.findViewById(id);
            if (hubHomeTabLayout == null) {
                break missingId;
            }

            // Both root slots of the constructor get this same cast value. If the root is not a
            // ConstraintLayout, the cast throws ClassCastException before any holder exists.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            return new HubHomeBinding((ConstraintLayout) rootView, groupMain, homeSearchImageView,
                    hubContainerMain, hubHomeErrorScreen, hubHomeShimmerViewContainer,
                    hubHomeTabLayout, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
