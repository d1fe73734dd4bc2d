/*
 * Holds typed references to the views of the bucket item layout, whose root ConstraintLayout is
 * also exposed as bucketCell. inflate creates the item under a parent without attaching,
 * optionally adds it, and passes the root to bind. bind resolves the arrow image, the nested
 * RecyclerView of options, the stroke view and the title, in that order. The first missing id
 * stops the lookups and raises a NullPointerException carrying that id's resource name.
 */
package app.barcode.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.LayoutIds;
import app.constants.ViewIds;

public final class BarcodeBucketItemBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Always the same view as rootView, because bind casts the root once for each of the two
     * fields.
     */
    @NonNull
    public final ConstraintLayout bucketCell;

    @NonNull
    public final AppCompatImageView ivItemArrow;

    @NonNull
    public final RecyclerView rvOptions;

    @NonNull
    public final View stroke;

    @NonNull
    public final AppCompatTextView tvBucketTitle;

    public BarcodeBucketItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bucketCell,
                                     @NonNull AppCompatImageView ivItemArrow, @NonNull RecyclerView rvOptions,
                                     @NonNull View stroke, @NonNull AppCompatTextView tvBucketTitle) {
        this.rootView = rootView;
        this.bucketCell = bucketCell;
        this.ivItemArrow = ivItemArrow;
        this.rvOptions = rvOptions;
        this.stroke = stroke;
        this.tvBucketTitle = tvBucketTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BarcodeBucketItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing false makes inflate return the item root itself; parent only supplies layout
        // params until the optional addView below.
        View root = inflater.inflate(LayoutIds.barcode_bucket_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BarcodeBucketItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the error.
        int id;
        missingId:
        {
            // The cell is the root itself rather than a child found by id, so this step has no
            // lookup that can fail and needs no null check.
            ConstraintLayout bucketCell = (ConstraintLayout) rootView;

            id = ViewIds.iv_item_arrow;
            AppCompatImageView ivItemArrow = rootView.findViewById(id);
            if (ivItemArrow == null) {
                break missingId;
            }

            id = ViewIds.rv_options;
            RecyclerView rvOptions = rootView.findViewById(id);
            if (rvOptions == null) {
                break missingId;
            }

            id = ViewIds.stroke;
            View stroke = rootView.findViewById(id);
            if (stroke == null) {
                break missingId;
            }

            id = ViewIds.tv_bucket_title;
            AppCompatTextView tvBucketTitle = rootView.findViewById(id);
            if (tvBucketTitle == null) {
                break missingId;
            }

            return new BarcodeBucketItemBinding((ConstraintLayout) rootView, bucketCell, ivItemArrow,
                    rvOptions, stroke, tvBucketTitle);
        }
        // id still holds the value assigned just before the failed lookup: if the arrow is found
        // but the options list is not, it is ViewIds.rv_options, and getResourceName turns it into
        // a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
