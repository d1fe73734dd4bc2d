/*
 * Holds direct references to the arrow icon and name text of an option row whose root is a
 * ConstraintLayout. The holder is built either by inflate, which creates the row and passes it to
 * bind, or by calling bind on an existing row, and a missing child makes bind throw with that
 * child's resource name.
 */
package app.barcode.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.constants.LayoutIds;
import app.constants.ViewIds;

public final class PixOptionItemBinding {

    public final ConstraintLayout containerOption;

    public final AppCompatImageView subitemArrow;

    public final AppCompatTextView tvOptionName;

    public final ConstraintLayout rootView;

    public PixOptionItemBinding(
        ConstraintLayout rootView,
        ConstraintLayout containerOption,
        AppCompatImageView subitemArrow,
        AppCompatTextView tvOptionName
    ) {
        this.rootView = rootView;
        this.containerOption = containerOption;
        this.subitemArrow = subitemArrow;
        this.tvOptionName = tvOptionName;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PixOptionItemBinding bind(View view) {
        int id;
        missingId:
        {
            // The root and containerOption fields both receive this one cast object, and a
            // non-ConstraintLayout view fails here before any lookup.
            ConstraintLayout root = (ConstraintLayout) view;
            // id is updated before each lookup and the arrow is checked first, so on exit id names
            // whichever child was missing first.
            id = ViewIds.subitem_arrow;
            AppCompatImageView subitemArrow = view.findViewById(id);
            if (subitemArrow != null) {
                id = ViewIds.tv_option_name;
                AppCompatTextView tvOptionName = view.findViewById(id);
                if (tvOptionName != null) {
                    return new PixOptionItemBinding((ConstraintLayout) view, root, subitemArrow, tvOptionName);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PixOptionItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // As with the bucket cell, the row is inflated detached, added to parent only on request,
        // then bound.
        View root = inflater.inflate(LayoutIds.pix_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
