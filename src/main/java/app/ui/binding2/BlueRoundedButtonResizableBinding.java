/*
 * Binds the resizable blue rounded button layout. Its root ConstraintLayout is kept both as root
 * and as baseConstraint, next to a single title TextView. inflateInto inflates the layout and
 * passes its root to bind, which requires the txtTitle view or throws.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class BlueRoundedButtonResizableBinding {

    public final ConstraintLayout root;

    public final ConstraintLayout baseConstraint;

    public final TextView title;

    public BlueRoundedButtonResizableBinding(ConstraintLayout rootView,
                                             ConstraintLayout base,
                                             TextView title) {
        this.root = rootView;
        this.baseConstraint = base;
        this.title = title;
    }

    /**
     * With only one lookup, the error path can only name txtTitle. A root that is not a
     * ConstraintLayout fails on the cast before the lookup.
     */
    public static BlueRoundedButtonResizableBinding bind(View view) {
        // The root view doubles as the base constraint layout
        ConstraintLayout base = (ConstraintLayout) view;
        int id = ResourceIds.txtTitle;
        TextView title = view.findViewById(id);
        if (title != null) {
            return new BlueRoundedButtonResizableBinding((ConstraintLayout) view, base, title);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static BlueRoundedButtonResizableBinding inflateInto(LayoutInflater inflater,
                                                                ViewGroup parent,
                                                                boolean attachToParent) {
        // attachToParent is never passed to inflate. The root is added to parent afterwards only
        // when asked, so parent must be non-null in that case.
        View root = inflater.inflate(LayoutIds.blue_rounded_button_resizable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
