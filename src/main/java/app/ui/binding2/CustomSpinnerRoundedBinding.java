/*
 * Binds the rounded spinner layout: inflateInto inflates it and bind finds the AppCompatSpinner by
 * ID. The returned binding holds the root ConstraintLayout and the spinner.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class CustomSpinnerRoundedBinding {

    public final ConstraintLayout root;

    public final AppCompatSpinner spinner;

    public CustomSpinnerRoundedBinding(ConstraintLayout rootView,
                                       AppCompatSpinner spinner) {
        this.root = rootView;
        this.spinner = spinner;
    }

    /**
     * There is only one lookup, so a missing spinner_rounded view throws a NullPointerException
     * naming that ID. The root cast runs only after the spinner is found.
     */
    public static CustomSpinnerRoundedBinding bind(View view) {
        int id = ResourceIds.spinner_rounded;
        AppCompatSpinner spinner = view.findViewById(id);
        if (spinner != null) {
            return new CustomSpinnerRoundedBinding((ConstraintLayout) view, spinner);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CustomSpinnerRoundedBinding inflateInto(LayoutInflater inflater,
                                                          ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflates without attaching so the parent can still provide layout params; the explicit
        // addView attaches only on request.
        View root = inflater.inflate(LayoutIds.custom_spinner_rounded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
