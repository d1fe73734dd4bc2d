/*
 * Wraps the category content layout in a holder for its ConstraintLayout root and two children, a
 * recycler view and a skeleton linear layout. inflate builds the view tree and passes it to bind.
 * bind finds each child by id and creates the holder only when both are present, so no instance
 * ever holds a null child.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public final class HubCategoryContentBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView hubCategoryRecyclerView;

    public final LinearLayout hubCategorySkeletonLinearLayout;

    public HubCategoryContentBinding(ConstraintLayout rootView, RecyclerView hubCategoryRecyclerView, LinearLayout hubCategorySkeletonLinearLayout) {
        this.rootView = rootView;
        this.hubCategoryRecyclerView = hubCategoryRecyclerView;
        this.hubCategorySkeletonLinearLayout = hubCategorySkeletonLinearLayout;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is always inflated with attach set to false, so the parent only supplies layout
     * params; attaching is done afterwards by addView. A true attachToParent therefore needs a
     * non-null parent.
     */
    public static HubCategoryContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_hub_category_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HubCategoryContentBinding bind(View rootView) {
        // On the first missing view, the id it was looked up by is reported.
        int id;
        missingId: {
            id = ViewIds.hub_category_recycler_view;
            RecyclerView hubCategoryRecyclerView = rootView.findViewById(id);
            if (hubCategoryRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.hub_category_skeleton_linear_layout;
            LinearLayout hubCategorySkeletonLinearLayout = rootView.findViewById(id);
            if (hubCategorySkeletonLinearLayout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type fails with a
            // ClassCastException instead of the missing-view error.
            return new HubCategoryContentBinding((ConstraintLayout) rootView, hubCategoryRecyclerView,
                    hubCategorySkeletonLinearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
