/*
 * Binds a warning layout rooted in a ConstraintLayout: a CustomCancellationButtons view, a warning
 * image, a title and a subtitle. bind looks the four children up in that order and stops at the
 * first missing one, throwing a NullPointerException with that id's resource name. The class
 * offers no inflate or getRoot, so callers use rootView and the public fields.
 */
package cancellation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.drawable.ViewIds;

import com.valrobex.feature.cancellation.presentation.view.custom.CustomCancellationButtons;

public final class CancellationWarningBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by the cancel_button id but typed as CustomCancellationButtons, so a view of another
     * class with that id under this root fails the cast in bind.
     */
    @NonNull
    public final CustomCancellationButtons cancelButton;

    @NonNull
    public final AppCompatImageView icWarningCancellation;

    @NonNull
    public final AppCompatTextView txtCancellationTitle;

    @NonNull
    public final AppCompatTextView txtSubtitle;

    public CancellationWarningBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomCancellationButtons cancelButton,
            @NonNull AppCompatImageView icWarningCancellation,
            @NonNull AppCompatTextView txtCancellationTitle, @NonNull AppCompatTextView txtSubtitle) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.icWarningCancellation = icWarningCancellation;
        this.txtCancellationTitle = txtCancellationTitle;
        this.txtSubtitle = txtSubtitle;
    }

    /**
     * Returns a binding whose rootView is the argument cast to ConstraintLayout. The cast runs
     * only after all four children are found.
     */
    @NonNull
    public static CancellationWarningBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.cancel_button;
            CustomCancellationButtons cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.ic_warning_cancellation;
            AppCompatImageView icWarningCancellation = rootView.findViewById(id);
            if (icWarningCancellation == null) {
                break missingId;
            }

            id = ViewIds.txt_cancellation_title;
            AppCompatTextView txtCancellationTitle = rootView.findViewById(id);
            if (txtCancellationTitle == null) {
                break missingId;
            }

            id = ViewIds.txt_subtitle;
            AppCompatTextView txtSubtitle = rootView.findViewById(id);
            if (txtSubtitle == null) {
                break missingId;
            }

            return new CancellationWarningBinding((ConstraintLayout) rootView, cancelButton,
                    icWarningCancellation, txtCancellationTitle, txtSubtitle);
        }
        // Reached only through a break, when id is the one whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
