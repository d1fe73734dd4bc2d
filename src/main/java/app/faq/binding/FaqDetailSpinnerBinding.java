/*
 * Holds typed references to the views of a layout rooted at a ConstraintLayout: an arrow image, a
 * TimSpinner, a LinearLayoutCompat container and a label TextView. The static bind method looks up
 * each child by id under the given root. It builds the holder only when all four lookups succeed,
 * and otherwise throws, naming the first id that was not found. Callers use getRoot to attach the
 * layout and the public final fields to reach its children.
 */
package app.faq.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.faq.ResourceIds;

import com.valrobex.essential.core.widget.spinner.TimSpinner;

/**
 * Binding for a layout with a {@link ConstraintLayout} root element.
 */
public final class FaqDetailSpinnerBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView faqDetailArrow;
    @NonNull
    public final TimSpinner faqDetailSpinner;
    @NonNull
    public final LinearLayoutCompat llSpinnerFaq;
    @NonNull
    public final TextView tvSpinnerLabel;

    /**
     * Only stores the references. Nothing is checked here, so a direct caller must pass views that
     * really belong to this layout.
     */
    public FaqDetailSpinnerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView faqDetailArrow,
            @NonNull TimSpinner faqDetailSpinner,
            @NonNull LinearLayoutCompat llSpinnerFaq,
            @NonNull TextView tvSpinnerLabel) {
        this.rootView = rootView;
        this.faqDetailArrow = faqDetailArrow;
        this.faqDetailSpinner = faqDetailSpinner;
        this.llSpinnerFaq = llSpinnerFaq;
        this.tvSpinnerLabel = tvSpinnerLabel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static app.faq.binding.FaqDetailSpinnerBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so it still holds the id whose lookup returned
        // null after any break, and the error message can name it.
        int id;
        missingId:
        {
            // Each id is assigned before its lookup. A wrong view type at that id fails with
            // ClassCastException here, not with the missing-view error.
            id = ResourceIds.faq_detail_arrow;
            AppCompatImageView faqDetailArrow = (AppCompatImageView) rootView.findViewById(id);
            if (faqDetailArrow == null) {
                break missingId;
            }

            id = ResourceIds.faq_detail_spinner;
            TimSpinner faqDetailSpinner = (TimSpinner) rootView.findViewById(id);
            if (faqDetailSpinner == null) {
                break missingId;
            }

            id = ResourceIds.llSpinnerFaq;
            LinearLayoutCompat llSpinnerFaq = (LinearLayoutCompat) rootView.findViewById(id);
            if (llSpinnerFaq == null) {
                break missingId;
            }

            id = ResourceIds.tvSpinnerLabel;
            TextView tvSpinnerLabel = (TextView) rootView.findViewById(id);
            if (tvSpinnerLabel == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view. The cast throws
            // ClassCastException if the root passed in is not a ConstraintLayout.
            return new app.faq.binding.FaqDetailSpinnerBinding((ConstraintLayout) rootView, faqDetailArrow, faqDetailSpinner,
                    llSpinnerFaq, tvSpinnerLabel);
        }
        // Only reached through a break. getResourceName turns the stored id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
