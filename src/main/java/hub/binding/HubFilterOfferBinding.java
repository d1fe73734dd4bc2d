/*
 * Holds the views of the offer filter screen under a ConstraintLayout root: a cancel text, a
 * clear-text image, an edit text, a results recycler view, a not-found text and a frame around the
 * input. Either inflate overload builds the tree and passes it to bind. bind resolves the six
 * children by id in a fixed order and creates the holder only when all six are found; otherwise it
 * throws, naming the first id it could not find.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

/**
 * Every field is final and set once by the constructor, so a holder always points at a single view
 * tree. The NonNull marks state a contract but add no runtime check.
 */
public final class HubFilterOfferBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView hubFilterCancelTextView;

    @NonNull
    public final ImageView hubFilterClearTextImageView;

    @NonNull
    public final EditText hubFilterOfferEditText;

    @NonNull
    public final RecyclerView hubFilterOfferRecyclerView;

    @NonNull
    public final TextView hubFilterOfferTermNotFoundTextView;

    @NonNull
    public final FrameLayout hubFilterOfferTextInputLayout;

    public HubFilterOfferBinding(@NonNull ConstraintLayout rootView,@NonNull TextView hubFilterCancelTextView,@NonNull ImageView hubFilterClearTextImageView,@NonNull EditText hubFilterOfferEditText,@NonNull RecyclerView hubFilterOfferRecyclerView,@NonNull TextView hubFilterOfferTermNotFoundTextView,@NonNull FrameLayout hubFilterOfferTextInputLayout) {
        this.rootView = rootView;
        this.hubFilterCancelTextView = hubFilterCancelTextView;
        this.hubFilterClearTextImageView = hubFilterClearTextImageView;
        this.hubFilterOfferEditText = hubFilterOfferEditText;
        this.hubFilterOfferRecyclerView = hubFilterOfferRecyclerView;
        this.hubFilterOfferTermNotFoundTextView = hubFilterOfferTermNotFoundTextView;
        this.hubFilterOfferTextInputLayout = hubFilterOfferTextInputLayout;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container, so no layout params come from a parent and nothing is
     * attached. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static HubFilterOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching, and the root is added with addView only when
     * attachToParent is true. That path needs a non-null parent even though the parameter is
     * marked Nullable.
     */
    @NonNull
    public static HubFilterOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_hub_filter_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HubFilterOfferBinding bind(@NonNull View rootView) {
        // On the first missing view, the id it was looked up by is reported.
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding exactly the
        // view that was missing. For example, if only the edit text is absent, the first two
        // lookups pass and the message carries the resource name of
        // ViewIds.hub_filter_offer_edit_text.
        missingId: {
            id = ViewIds.hub_filter_cancel_text_view;
            TextView hubFilterCancelTextView = rootView.findViewById(id);
            if (hubFilterCancelTextView == null) {
                break missingId;
            }

            id = ViewIds.hub_filter_clear_text_image_view;
            ImageView hubFilterClearTextImageView = rootView.findViewById(id);
            if (hubFilterClearTextImageView == null) {
                break missingId;
            }

            id = ViewIds.hub_filter_offer_edit_text;
            EditText hubFilterOfferEditText = rootView.findViewById(id);
            if (hubFilterOfferEditText == null) {
                break missingId;
            }

            id = ViewIds.hub_filter_offer_recycler_view;
            RecyclerView hubFilterOfferRecyclerView = rootView.findViewById(id);
            if (hubFilterOfferRecyclerView == null) {
                break missingId;
            }

            id = ViewIds.hub_filter_offer_term_not_found_text_view;
            TextView hubFilterOfferTermNotFoundTextView = rootView.findViewById(id);
            if (hubFilterOfferTermNotFoundTextView == null) {
                break missingId;
            }

            id = ViewIds.hub_filter_offer_text_input_layout;
            FrameLayout hubFilterOfferTextInputLayout = rootView.findViewById(id);
            if (hubFilterOfferTextInputLayout == null) {
                break missingId;
            }

            return new HubFilterOfferBinding((ConstraintLayout) rootView, hubFilterCancelTextView,
                    hubFilterClearTextImageView, hubFilterOfferEditText, hubFilterOfferRecyclerView,
                    hubFilterOfferTermNotFoundTextView, hubFilterOfferTextInputLayout);
        }
        // getResourceName turns the int id into its package-qualified name for the message. A
        // missing view raises a NullPointerException; bind never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
