/*
 * Wraps the customer service activity layout, whose root is a ViewFlipper holding two included
 * layouts. One include is bound as CustomerServiceLayoutBinding and the other as
 * ShimmerServiceBinding. inflate creates the view tree without attaching it, optionally adds it to
 * the parent itself, then calls bind. bind resolves both includes and wraps each in its own
 * binding, throwing with the include's resource name if either one is absent.
 */
package support.feedback.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.support.feedback.chat.LayoutIds;
import app.resources5.ViewIds;

public final class CustomerServiceActivityBinding {

    @NonNull
    public final ViewFlipper rootFlipper;

    @NonNull
    public final ViewFlipper contentFlipper;

    @NonNull
    public final CustomerServiceLayoutBinding customerLayout;

    @NonNull
    public final ShimmerServiceBinding shimmerLayout;

    public CustomerServiceActivityBinding(@NonNull ViewFlipper rootView, @NonNull ViewFlipper contentFlipper,  @NonNull CustomerServiceLayoutBinding includeCustomerLayout,  @NonNull ShimmerServiceBinding includeShimmer) {
        this.rootFlipper = rootView;
        this.contentFlipper = contentFlipper;
        this.customerLayout = includeCustomerLayout;
        this.shimmerLayout = includeShimmer;
    }

    @NonNull
    public ViewFlipper getRoot() {
        return rootFlipper;
    }

    @NonNull
    public static CustomerServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerServiceActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false, so the parent only supplies layout
        // parameters. When attaching is requested, parent must be non-null because addView is
        // called on it directly.
        View root = inflater.inflate(LayoutIds.activity_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerServiceActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // No lookup is made for contentFlipper because it is the root itself, so
            // contentFlipper and rootFlipper refer to the same view.
            ViewFlipper contentFlipper = (ViewFlipper) rootView;

            id = ViewIds.include_customer_layout;
            View includeCustomerLayout = rootView.findViewById(id);
            if (includeCustomerLayout == null) {
                break missingId;
            }
            // Binding from the include view scopes the child lookups to that subtree, which lets
            // the form and the shimmer layout reuse the same view IDs.
            CustomerServiceLayoutBinding binding_includeCustomerLayout = CustomerServiceLayoutBinding.bind(includeCustomerLayout);

            id = ViewIds.include_shimmer;
            View includeShimmer = rootView.findViewById(id);
            if (includeShimmer == null) {
                break missingId;
            }
            ShimmerServiceBinding binding_includeShimmer = ShimmerServiceBinding.bind(includeShimmer);

            return new CustomerServiceActivityBinding((ViewFlipper) rootView, contentFlipper,
                    binding_includeCustomerLayout, binding_includeShimmer);
        }
        // id still holds the last ID that was tried, which is the one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
