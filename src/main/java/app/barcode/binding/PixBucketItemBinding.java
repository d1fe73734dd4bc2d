/*
 * Holds direct references to the arrow icon, nested RecyclerView, stroke and title of a list cell
 * whose root is a ConstraintLayout, so callers skip repeated lookups. inflate builds the view tree
 * and hands it to bind, which finds each child by id; bind can also be called on a view inflated
 * elsewhere. The first required child found absent makes bind throw, naming its resource.
 */
package app.barcode.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.LayoutIds;
import app.constants.ViewIds;

public final class PixBucketItemBinding {

    public final ConstraintLayout bucketCell;

    public final AppCompatImageView itemArrow;

    public final RecyclerView optionsList;

    public final View stroke;

    public final AppCompatTextView bucketTitle;

    /**
     * When built through bind this is the same object as bucketCell, since both come from one cast
     * of the bound view.
     */
    public final ConstraintLayout rootView;

    public PixBucketItemBinding(
        ConstraintLayout rootView,
        ConstraintLayout clBucketCell,
        AppCompatImageView ivItemArrow,
        RecyclerView rvOptions,
        View stroke,
        AppCompatTextView tvBucketTitle
    ) {
        this.rootView = rootView;
        bucketCell = clBucketCell;
        itemArrow = ivItemArrow;
        optionsList = rvOptions;
        this.stroke = stroke;
        bucketTitle = tvBucketTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Children are looked up in a fixed order (arrow, options list, stroke, title), and id is set
     * before each lookup, so a null result leaves the labeled block with id naming that first
     * missing child.
     */
    public static PixBucketItemBinding bind(View view) {
        int id;
        missingId:
        {
            // A view that is not a ConstraintLayout fails here with ClassCastException before any
            // lookup runs.
            ConstraintLayout clBucketCell = (ConstraintLayout) view;
            id = ViewIds.iv_item_arrow;
            AppCompatImageView ivItemArrow = view.findViewById(id);
            if (ivItemArrow != null) {
                id = ViewIds.rv_options;
                RecyclerView rvOptions = view.findViewById(id);
                if (rvOptions != null) {
                    id = ViewIds.stroke;
                    View stroke = view.findViewById(id);
                    if (stroke != null) {
                        id = ViewIds.tv_bucket_title;
                        AppCompatTextView tvBucketTitle = view.findViewById(id);
                        if (tvBucketTitle != null) {
                            return new PixBucketItemBinding(
                                (ConstraintLayout) view,
                                clBucketCell,
                                ivItemArrow,
                                rvOptions,
                                stroke,
                                tvBucketTitle
                            );
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the labeled block; getResourceName turns the numeric id
        // into a readable name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static PixBucketItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // The root is inflated detached and added only on request; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.pix_bucket_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
