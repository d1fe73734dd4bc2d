/*
 * Binds the blue rounded button layout: inflateInto inflates it and bind collects its progress bar
 * and title. The root ConstraintLayout is stored twice, as root and as container, so both fields
 * point to the same object. A missing progress bar or title ends in a NullPointerException that
 * names the missing ID.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class BlueRoundedButtonBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout container;

    public final ProgressBar progressBar;

    public final TextView title;

    public BlueRoundedButtonBinding(ConstraintLayout rootView,
                                    ConstraintLayout clContainer,
                                    ProgressBar progressBar,
                                    TextView title) {
        this.root = rootView;
        this.container = clContainer;
        this.progressBar = progressBar;
        this.title = title;
    }

    /**
     * The root is cast before any lookup, so a root of the wrong type throws ClassCastException
     * even when both children exist.
     */
    public static BlueRoundedButtonBinding bind(View view) {
        // The root view doubles as the container
        ConstraintLayout clContainer = (ConstraintLayout) view;
        // The progress bar is checked first, so if it is missing, id is still customProgress when
        // the message is built. If only the title is missing, id has moved on to txtTitle.
        int id = ResourceIds.customProgress;
        ProgressBar progressBar = view.findViewById(id);
        if (progressBar != null) {
            id = ResourceIds.txtTitle;
            TextView title = view.findViewById(id);
            if (title != null) {
                return new BlueRoundedButtonBinding((ConstraintLayout) view, clContainer, progressBar, title);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BlueRoundedButtonBinding inflateInto(LayoutInflater inflater,
                                                       ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates against parent without attaching, so the layout params come from it. The
        // addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.blue_rounded_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
