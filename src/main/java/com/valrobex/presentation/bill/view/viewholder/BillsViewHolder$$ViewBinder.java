/*
 * Binds the holder's views by resource id, wires their click handlers and clears the stored
 * references on unbind. The list, loading, empty, error and loadingView views are required, so a
 * layout missing any of them makes bind fail. A click on the error view calls the holder's
 * refresh. The "see all accounts" view is optional and gets a click handler only when the layout
 * has it.
 */
package com.valrobex.presentation.bill.view.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BillsViewHolder$$ViewBinder<T extends BillsViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the target field so that a failure message can say which
        // binding was missing.
        view = finder.findRequiredView(source, R.id.rv_last_bills, "field 'rvLastBills'");
        target.rvLastBills = finder.castView(view, R.id.rv_last_bills, "field 'rvLastBills'");
        view = finder.findRequiredView(source, R.id.in_last_bills_loading, "field 'loadingLayout'");
        target.loadingLayout = view;
        view = finder.findRequiredView(source, R.id.in_last_bills_empty_state, "field 'emptyLayout'");
        target.emptyLayout = view;
        view = finder.findRequiredView(source, R.id.in_last_bills_error, "field 'errorLayout'");
        target.errorLayout = view;
        // The listener is set on the whole error layout, so a tap anywhere on the error state
        // retries, and debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRefresh();
            }
        });
        view = finder.findRequiredView(source, R.id.view5, "field 'loadingView'");
        target.loadingView = view;
        // Nothing is stored in a field for this view, so layouts without it still bind.
        view = finder.findOptionalView(source, R.id.tv_last_bills_all_accounts, null);
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onSeeMoreAccounts();
                }
            });
        }
    }

    @Override
    public void unbind(T target) {
        // Only the five stored references are cleared here; the click listeners set in bind stay
        // on their views.
        target.rvLastBills = null;
        target.loadingLayout = null;
        target.emptyLayout = null;
        target.errorLayout = null;
        target.loadingView = null;
    }
}
