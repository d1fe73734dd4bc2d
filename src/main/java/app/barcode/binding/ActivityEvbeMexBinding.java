/*
 * Binds the views of layout LayoutIds.activity_barcode_pix to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up the toolbar and then its title by id and
 * stores them with the root in an immutable holder. The first lookup that returns null aborts
 * binding with a NullPointerException naming that view's resource. The root is cast to
 * ConstraintLayout, so a layout with another root type fails with ClassCastException.
 */
package app.barcode.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.constants.LayoutIds;
import app.constants.ViewIds;

public final class ActivityEvbeMexBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    public ActivityEvbeMexBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
                                      @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEvbeMexBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEvbeMexBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than the parent, which bind
        // needs; parent still supplies layout params, and attaching is left to the addView below.
        View root = inflater.inflate(LayoutIds.activity_barcode_pix, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEvbeMexBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId:
        {
            id = ViewIds.pixBarToolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = ViewIds.toolbarTitle;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }
            return new ActivityEvbeMexBinding((ConstraintLayout) rootView, toolbar, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
