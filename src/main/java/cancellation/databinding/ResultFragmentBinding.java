/*
 * Binds the fragment_result layout: a ConstraintLayout root with the CustomCancellationButtons
 * view, two plain views (dotted_view and view_divider_dotted), copy and default icons, and four
 * text views for a default title, a default message, txt_protocol and protocol_text. inflate
 * creates the layout and passes its root to bind. bind finds the nine children in a fixed order
 * and throws a NullPointerException naming the first id that is absent. getRoot hands back the
 * same root the binding was made from.
 */
package cancellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.feature.cancellation.core.R;
import app.res.drawable.ViewIds;

import com.valrobex.feature.cancellation.presentation.view.custom.CustomCancellationButtons;

public final class ResultFragmentBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomCancellationButtons cancelButton;

    /**
     * Typed as plain View, so a view of any class with this id passes the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View dottedView;

    @NonNull
    public final AppCompatImageView icCopy;

    @NonNull
    public final AppCompatImageView icDefault;

    @NonNull
    public final AppCompatTextView protocolText;

    @NonNull
    public final AppCompatTextView txtDefaultMessage;

    @NonNull
    public final AppCompatTextView txtDefaultTitle;

    @NonNull
    public final AppCompatTextView txtProtocol;

    @NonNull
    public final View viewDividerDotted;

    public ResultFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomCancellationButtons cancelButton, @NonNull View dottedView,
            @NonNull AppCompatImageView icCopy, @NonNull AppCompatImageView icDefault,
            @NonNull AppCompatTextView protocolText, @NonNull AppCompatTextView txtDefaultMessage,
            @NonNull AppCompatTextView txtDefaultTitle, @NonNull AppCompatTextView txtProtocol,
            @NonNull View viewDividerDotted) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.dottedView = dottedView;
        this.icCopy = icCopy;
        this.icDefault = icDefault;
        this.protocolText = protocolText;
        this.txtDefaultMessage = txtDefaultMessage;
        this.txtDefaultTitle = txtDefaultTitle;
        this.txtProtocol = txtProtocol;
        this.viewDividerDotted = viewDividerDotted;
    }

    /**
     * Returns rootView, the ConstraintLayout that bind was given.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent only supplies layout params unless attachToParent is true. In that case the root is
     * added to parent, which must then be non-null.
     */
    @NonNull
    public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root whether or not it was attached.
        return bind(root);
    }

    /**
     * Returns a binding over rootView, which must be a ConstraintLayout. Lookups follow field
     * order, so the error names the earliest missing id in that order.
     */
    @NonNull
    public static ResultFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.cancel_button;
            CustomCancellationButtons cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.dotted_view;
            View dottedView = rootView.findViewById(id);
            if (dottedView == null) {
                break missingId;
            }

            id = ViewIds.ic_copy;
            // For the typed fields, a view with the right id but the wrong class fails with
            // ClassCastException at the assignment, not with the missing-id error.
            AppCompatImageView icCopy = rootView.findViewById(id);
            if (icCopy == null) {
                break missingId;
            }

            id = ViewIds.ic_default;
            AppCompatImageView icDefault = rootView.findViewById(id);
            if (icDefault == null) {
                break missingId;
            }

            id = ViewIds.protocol_text;
            AppCompatTextView protocolText = rootView.findViewById(id);
            if (protocolText == null) {
                break missingId;
            }

            id = ViewIds.txt_default_message;
            AppCompatTextView txtDefaultMessage = rootView.findViewById(id);
            if (txtDefaultMessage == null) {
                break missingId;
            }

            id = ViewIds.txt_default_title;
            AppCompatTextView txtDefaultTitle = rootView.findViewById(id);
            if (txtDefaultTitle == null) {
                break missingId;
            }

            id = ViewIds.txt_protocol;
            AppCompatTextView txtProtocol = rootView.findViewById(id);
            if (txtProtocol == null) {
                break missingId;
            }

            id = ViewIds.view_divider_dotted;
            View viewDividerDotted = rootView.findViewById(id);
            if (viewDividerDotted == null) {
                break missingId;
            }

            // rootView is cast only after all nine children are found.
            return new ResultFragmentBinding((ConstraintLayout) rootView, cancelButton, dottedView,
                    icCopy, icDefault, protocolText, txtDefaultMessage, txtDefaultTitle,
                    txtProtocol, viewDividerDotted);
        }
        // Reached only through a break, when id is the one whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
