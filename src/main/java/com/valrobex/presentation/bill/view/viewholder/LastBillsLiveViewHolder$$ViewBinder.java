/*
 * Connects the holder's annotated fields and click handlers to views in the bound layout. bind
 * looks up the list and loading views as required, so a layout without either id fails during
 * binding. The all-accounts link and the error view are optional: they get click listeners only
 * when present, and those listeners call onSeeMoreAccounts and onRefresh on the target. unbind
 * clears only the two fields.
 */
package com.valrobex.presentation.bill.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LastBillsLiveViewHolder$$ViewBinder<T extends LastBillsLiveViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView checks that the found view really is a RecyclerView before it is stored, naming
        // the field in any failure.
        target.rvLastBills = (RecyclerView)finder.castView((View) finder.findRequiredView(source, R.id.rv_last_bills, "field 'rvLastBills'"), R.id.rv_last_bills, "field 'rvLastBills'");
        target.loadingLayout = (View)finder.findRequiredView(source, R.id.in_last_bills_loading, "field 'loadingLayout'");
        View view;
        view = (View) finder.findOptionalView(source, R.id.tv_last_bills_all_accounts, null);
        if (view != null) {
            // DebouncingOnClickListener drops a click that follows right after another, so a
            // double tap calls the target method once.
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                            target.onSeeMoreAccounts();
                        }
                    });
        }
        view = (View) finder.findOptionalView(source, R.id.in_last_bills_error, null);
        if (view != null) {
            view.setOnClickListener(
                    new DebouncingOnClickListener() {
                        @Override
                        public void doClick(View p0) {
                            target.onRefresh();
                        }
                    });
        }
    }

    @Override
    public void unbind(T target) {
        // The click listeners set in bind stay on their views; only the field references are
        // released.
        target.rvLastBills = null;
        target.loadingLayout = null;
    }
}
