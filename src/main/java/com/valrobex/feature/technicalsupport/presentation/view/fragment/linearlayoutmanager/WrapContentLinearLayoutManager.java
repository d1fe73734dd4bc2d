/*
 * Extends LinearLayoutManager so that a RecyclerView layout pass that throws
 * IndexOutOfBoundsException is abandoned instead of crashing the app.
 */
package com.valrobex.feature.technicalsupport.presentation.view.fragment.linearlayoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only that exception is caught; any other failure from the superclass layout still
        // reaches the caller.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // ignored on purpose, the layout pass is skipped
        }
    }
}
