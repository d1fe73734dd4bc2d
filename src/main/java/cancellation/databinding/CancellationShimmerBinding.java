/*
 * Binds a loading placeholder for the cancellation screen whose root is a ShimmerFrameLayout
 * holding two buttons, a warning image and two text views. bind checks each child id in turn below
 * the root and throws on the first absent one, as the other bindings in this package do. This
 * class has no getRoot or inflate, so callers read rootView directly.
 */
package cancellation.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.res.drawable.ViewIds;

public final class CancellationShimmerBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final AppCompatImageView icWarningCancellation;

    @NonNull
    public final Button nextScreenButton;

    /**
     * Same object as rootView. bind takes it from a cast of the root rather than from an id
     * lookup.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerDefaultTemplate;

    @NonNull
    public final AppCompatTextView shimmerSample1;

    @NonNull
    public final AppCompatTextView txtCancellationTitle;

    public CancellationShimmerBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull Button cancelButton, @NonNull AppCompatImageView icWarningCancellation,
            @NonNull Button nextScreenButton, @NonNull ShimmerFrameLayout shimmerDefaultTemplate,
            @NonNull AppCompatTextView shimmerSample1,
            @NonNull AppCompatTextView txtCancellationTitle) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.icWarningCancellation = icWarningCancellation;
        this.nextScreenButton = nextScreenButton;
        this.shimmerDefaultTemplate = shimmerDefaultTemplate;
        this.shimmerSample1 = shimmerSample1;
        this.txtCancellationTitle = txtCancellationTitle;
    }

    /**
     * Returns a binding over rootView, which must be a ShimmerFrameLayout, or throws
     * NullPointerException naming the first missing child id.
     */
    @NonNull
    public static CancellationShimmerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.cancel_button;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.ic_warning_cancellation;
            AppCompatImageView icWarningCancellation = rootView.findViewById(id);
            if (icWarningCancellation == null) {
                break missingId;
            }

            id = ViewIds.next_screen_button;
            Button nextScreenButton = rootView.findViewById(id);
            if (nextScreenButton == null) {
                break missingId;
            }

            // This line has no id lookup and no null check: the root itself serves as the
            // template. A root of another type fails here with ClassCastException, before
            // shimmer_sample_1 is looked up.
            ShimmerFrameLayout shimmerDefaultTemplate = (ShimmerFrameLayout) rootView;

            id = ViewIds.shimmer_sample_1;
            AppCompatTextView shimmerSample1 = rootView.findViewById(id);
            if (shimmerSample1 == null) {
                break missingId;
            }

            id = ViewIds.txt_cancellation_title;
            AppCompatTextView txtCancellationTitle = rootView.findViewById(id);
            if (txtCancellationTitle == null) {
                break missingId;
            }

            return new CancellationShimmerBinding((ShimmerFrameLayout) rootView, cancelButton,
                    icWarningCancellation, nextScreenButton, shimmerDefaultTemplate, shimmerSample1,
                    txtCancellationTitle);
        }
        // id still holds the id whose lookup returned null, and that id names the view in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
