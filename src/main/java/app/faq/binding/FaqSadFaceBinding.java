/*
 * Holds the single AppCompatTextView of a layout rooted at a ConstraintLayout. bind looks it up by
 * id and throws with the id's resource name if it is absent.
 */
package app.faq.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.faq.ResourceIds;

/**
 * Binding for a layout with a {@link ConstraintLayout} root element.
 */
public final class FaqSadFaceBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView tvFaqSadFace;

    public FaqSadFaceBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvFaqSadFace) {
        this.rootView = rootView;
        this.tvFaqSadFace = tvFaqSadFace;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static app.faq.binding.FaqSadFaceBinding bind(@NonNull View rootView) {
        // Holds the looked-up id so the failure path after the labeled block can report it.
        int id;
        missingId:
        {
            id = ResourceIds.tvFaqSadFace;
            AppCompatTextView tvFaqSadFace = (AppCompatTextView) rootView.findViewById(id);
            if (tvFaqSadFace == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // ConstraintLayout.
            return new app.faq.binding.FaqSadFaceBinding((ConstraintLayout) rootView, tvFaqSadFace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
