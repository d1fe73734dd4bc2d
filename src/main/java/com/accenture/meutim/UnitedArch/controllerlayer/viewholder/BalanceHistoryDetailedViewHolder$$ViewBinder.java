/*
 * Binds the one RecyclerView field of BalanceHistoryDetailedViewHolder to the view with its id and
 * fails if the id is missing; unbind sets the field back to null.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class BalanceHistoryDetailedViewHolder$$ViewBinder<T extends BalanceHistoryDetailedViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.balance_history_expandable_recycler_view, "field 'expandableRecycler'");
        target.expandableRecycler = finder.castView(view, R.id.balance_history_expandable_recycler_view, "field 'expandableRecycler'");
    }

    @Override public void unbind(T target) {
        target.expandableRecycler = null;
    }
}
