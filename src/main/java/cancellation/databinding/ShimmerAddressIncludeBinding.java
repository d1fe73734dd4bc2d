/*
 * Binds a shimmer placeholder whose root is a ShimmerFrameLayout holding two buttons and three cep
 * text views. bind finds the five children by id in order, then reuses the root itself as
 * shimmerProtocolTemplate, so that field and rootView are the same object. ProtocolFragmentBinding
 * calls bind on its shimmer_address_include view and keeps the result.
 */
package cancellation.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.res.drawable.ViewIds;

public final class ShimmerAddressIncludeBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    /**
     * Typed as plain Button here, while ProtocolFragmentBinding types its own cancel_button field
     * as CustomCancellationButtons. Each lookup searches from its own root.
     */
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button nextScreenButton;

    @NonNull
    public final AppCompatTextView shimmerCepSubtitle;

    @NonNull
    public final AppCompatTextView shimmerCepText;

    @NonNull
    public final AppCompatTextView shimmerCepTitle;

    @NonNull
    public final ShimmerFrameLayout shimmerProtocolTemplate;

    public ShimmerAddressIncludeBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull Button cancelButton, @NonNull Button nextScreenButton,
            @NonNull AppCompatTextView shimmerCepSubtitle, @NonNull AppCompatTextView shimmerCepText,
            @NonNull AppCompatTextView shimmerCepTitle,
            @NonNull ShimmerFrameLayout shimmerProtocolTemplate) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.nextScreenButton = nextScreenButton;
        this.shimmerCepSubtitle = shimmerCepSubtitle;
        this.shimmerCepText = shimmerCepText;
        this.shimmerCepTitle = shimmerCepTitle;
        this.shimmerProtocolTemplate = shimmerProtocolTemplate;
    }

    /**
     * Returns rootView, the same object as shimmerProtocolTemplate.
     */
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first missing child id, or ClassCastException if
     * rootView is not a ShimmerFrameLayout. The root type is checked only after all children are
     * found.
     */
    @NonNull
    public static ShimmerAddressIncludeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.cancel_button;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.next_screen_button;
            Button nextScreenButton = rootView.findViewById(id);
            if (nextScreenButton == null) {
                break missingId;
            }

            id = ViewIds.shimmer_cep_subtitle;
            AppCompatTextView shimmerCepSubtitle = rootView.findViewById(id);
            if (shimmerCepSubtitle == null) {
                break missingId;
            }

            id = ViewIds.shimmer_cep_text;
            AppCompatTextView shimmerCepText = rootView.findViewById(id);
            if (shimmerCepText == null) {
                break missingId;
            }

            id = ViewIds.shimmer_cep_title;
            AppCompatTextView shimmerCepTitle = rootView.findViewById(id);
            if (shimmerCepTitle == null) {
                break missingId;
            }

            // No lookup is done here: the template is the root, cast here and again in the
            // constructor call below.
            ShimmerFrameLayout shimmerProtocolTemplate = (ShimmerFrameLayout) rootView;

            return new ShimmerAddressIncludeBinding((ShimmerFrameLayout) rootView, cancelButton, nextScreenButton, shimmerCepSubtitle, shimmerCepText, shimmerCepTitle, shimmerProtocolTemplate);
        }
        // id is the last id tried, the one whose view came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
