/*
 * Holds typed references to an error layout rooted at a ConstraintLayout: one AppCompatImageView
 * and three AppCompatTextViews. The static bind method finds each child by id under the given root
 * and builds the holder only when all four are present. If any is absent, it throws a
 * NullPointerException naming the first missing id's resource name. getRoot returns the same root
 * that was passed to bind.
 */
package app.faq.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.faq.ResourceIds;

/**
 * Binding for a layout with a {@link ConstraintLayout} root element.
 */
public final class FaqErrorBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivFaqImageError;
    @NonNull
    public final AppCompatTextView tvFaqBodyError;
    @NonNull
    public final AppCompatTextView tvFaqOpsError;
    @NonNull
    public final AppCompatTextView tvFaqTryAgain;

    /**
     * Stores the references without checks. bind is the path that verifies every view exists.
     */
    public FaqErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivFaqImageError,
            @NonNull AppCompatTextView tvFaqBodyError,
            @NonNull AppCompatTextView tvFaqOpsError,
            @NonNull AppCompatTextView tvFaqTryAgain) {
        this.rootView = rootView;
        this.ivFaqImageError = ivFaqImageError;
        this.tvFaqBodyError = tvFaqBodyError;
        this.tvFaqOpsError = tvFaqOpsError;
        this.tvFaqTryAgain = tvFaqTryAgain;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static app.faq.binding.FaqErrorBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it still holds the id of the lookup
        // that returned null.
        int id;
        missingId:
        {
            // Lookups run in a fixed order, so when several views are missing only the first one
            // is reported.
            id = ResourceIds.ivFaqImageError;
            AppCompatImageView ivFaqImageError = (AppCompatImageView) rootView.findViewById(id);
            if (ivFaqImageError == null) {
                break missingId;
            }

            id = ResourceIds.tvFaqBodyError;
            AppCompatTextView tvFaqBodyError = (AppCompatTextView) rootView.findViewById(id);
            if (tvFaqBodyError == null) {
                break missingId;
            }

            id = ResourceIds.tvFaqOpsError;
            AppCompatTextView tvFaqOpsError = (AppCompatTextView) rootView.findViewById(id);
            if (tvFaqOpsError == null) {
                break missingId;
            }

            id = ResourceIds.tvFaqTryAgain;
            AppCompatTextView tvFaqTryAgain = (AppCompatTextView) rootView.findViewById(id);
            if (tvFaqTryAgain == null) {
                break missingId;
            }

            // Reached only when none of the four lookups returned null. The root cast throws
            // ClassCastException for a non-ConstraintLayout root.
            return new app.faq.binding.FaqErrorBinding((ConstraintLayout) rootView, ivFaqImageError, tvFaqBodyError,
                    tvFaqOpsError, tvFaqTryAgain);
        }
        // Only reached through a break; getResourceName turns the failing id into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
