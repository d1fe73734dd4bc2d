/*
 * Binds the loading-state layout, a ConstraintLayout root that is also exposed as clLoadingState,
 * with a progress bar and a text view. It offers only bind, which FragmentBarcodeWebViewBinding
 * applies to the included view it finds. bind looks up the progress bar before the text and throws
 * a NullPointerException naming the first one missing.
 */
package app.barcode.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.constants.ViewIds;

public final class LoadingDependentApprovedBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same instance as rootView; bind casts the root for both fields.
     */
    @NonNull
    public final ConstraintLayout clLoadingState;

    @NonNull
    public final ProgressBar pbLoadingDependentApproved;

    @NonNull
    public final TextView tvLoadingDependentApproved;

    public LoadingDependentApprovedBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout clLoadingState,
                                            @NonNull ProgressBar pbLoadingDependentApproved,
                                            @NonNull TextView tvLoadingDependentApproved) {
        this.rootView = rootView;
        this.clLoadingState = clLoadingState;
        this.pbLoadingDependentApproved = pbLoadingDependentApproved;
        this.tvLoadingDependentApproved = tvLoadingDependentApproved;
    }

    /**
     * There is no inflate: the caller supplies a view that is already inflated.
     */
    @NonNull
    public static LoadingDependentApprovedBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId:
        {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException before the id checks run.
            ConstraintLayout clLoadingState = (ConstraintLayout) rootView;

            id = ViewIds.pb_loading_dependent_approved;
            ProgressBar pbLoadingDependentApproved = rootView.findViewById(id);
            if (pbLoadingDependentApproved == null) {
                break missingId;
            }

            id = ViewIds.tv_loading_dependent_approved;
            TextView tvLoadingDependentApproved = rootView.findViewById(id);
            if (tvLoadingDependentApproved == null) {
                break missingId;
            }

            return new LoadingDependentApprovedBinding((ConstraintLayout) rootView, clLoadingState,
                    pbLoadingDependentApproved, tvLoadingDependentApproved);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
