/*
 * Holds typed references to a search bar layout rooted at a ConstraintLayout: a search icon image
 * and an AppCompatEditText. bind looks up both by id under the given root. It builds the holder
 * only if both exist, and otherwise throws with the resource name of the first missing id.
 */
package app.faq.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.faq.ResourceIds;

/**
 * Binding for a layout with a {@link ConstraintLayout} root element.
 */
public final class FaqSearchViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView faqSearchIconView;
    @NonNull
    public final AppCompatEditText faqSearchView;

    /**
     * Stores the references without validation; use bind to have both views checked.
     */
    public FaqSearchViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView faqSearchIconView,
            @NonNull AppCompatEditText faqSearchView) {
        this.rootView = rootView;
        this.faqSearchIconView = faqSearchIconView;
        this.faqSearchView = faqSearchView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static app.faq.binding.FaqSearchViewBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so that the code after the labeled block can name the one
        // that was not found.
        int id;
        missingId:
        {
            // The icon is checked first; if both views are absent, only the icon's id appears in
            // the message.
            id = ResourceIds.faq_search_icon_view;
            AppCompatImageView faqSearchIconView = (AppCompatImageView) rootView.findViewById(id);
            if (faqSearchIconView == null) {
                break missingId;
            }

            id = ResourceIds.faq_search_view;
            AppCompatEditText faqSearchView = (AppCompatEditText) rootView.findViewById(id);
            if (faqSearchView == null) {
                break missingId;
            }

            // Both lookups succeeded; the root cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new app.faq.binding.FaqSearchViewBinding((ConstraintLayout) rootView, faqSearchIconView, faqSearchView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
