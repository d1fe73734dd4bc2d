/*
 * Wraps the option row layout, whose root ConstraintLayout doubles as containerOption, in a holder
 * with typed references to its arrow image and name text. inflate builds the row under the given
 * parent and delegates to bind. bind checks the arrow first, then the name, and throws a
 * NullPointerException naming whichever id is absent first.
 */
package app.barcode.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.constants.LayoutIds;
import app.constants.ViewIds;

public final class BarcodeOptionItemBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Always the same instance as rootView, taken from the root cast in bind.
     */
    @NonNull
    public final ConstraintLayout containerOption;

    @NonNull
    public final AppCompatImageView subitemArrow;

    @NonNull
    public final AppCompatTextView tvOptionName;

    public BarcodeOptionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerOption,
                                     @NonNull AppCompatImageView subitemArrow, @NonNull AppCompatTextView tvOptionName) {
        this.rootView = rootView;
        this.containerOption = containerOption;
        this.subitemArrow = subitemArrow;
        this.tvOptionName = tvOptionName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BarcodeOptionItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is told not to attach, so bind receives the row root even when addView then
        // attaches it.
        View root = inflater.inflate(LayoutIds.barcode_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BarcodeOptionItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId:
        {
            ConstraintLayout containerOption = (ConstraintLayout) rootView;

            id = ViewIds.subitem_arrow;
            AppCompatImageView subitemArrow = rootView.findViewById(id);
            if (subitemArrow == null) {
                break missingId;
            }

            id = ViewIds.tv_option_name;
            AppCompatTextView tvOptionName = rootView.findViewById(id);
            if (tvOptionName == null) {
                break missingId;
            }

            // rootView is cast a second time here; both casts succeed or fail together, so
            // containerOption and rootView cannot differ.
            return new BarcodeOptionItemBinding((ConstraintLayout) rootView, containerOption, subitemArrow,
                    tvOptionName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
