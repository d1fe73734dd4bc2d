/*
 * Looks up each view that ActiveServiceViewHolder needs in the item layout, casts it to the
 * field's type and assigns it. It also routes taps on the error view to onClickError, and unbind
 * clears the same fields. bind must run before the holder touches any view field, which is why the
 * holder calls ButterKnife.bind in its constructor.
 */
package com.accenture.valrobex.adapters.profileholders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ActiveServiceViewHolder$$ViewBinder<T extends ActiveServiceViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted field, when the id is absent from the layout,
        // so every view listed here must exist in the item layout.
        view = finder.findRequiredView(source, R.id.card_active_service_section, "field 'card'");
        target.card = finder.castView(view, R.id.card_active_service_section, "field 'card'");
        view = finder.findRequiredView(source, R.id.active_service_list, "field 'list'");
        target.list = finder.castView(view, R.id.active_service_list, "field 'list'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = view;
        view = finder.findRequiredView(source, R.id.error, "field 'error' and method 'onClickError'");
        target.error = view;
        // The debouncing listener drops rapid repeat taps, so one tap on the error view starts one
        // retry.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClickError();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_active_offers_title, "field 'activeOffersHeader'");
        target.activeOffersHeader = finder.castView(view, R.id.ll_active_offers_title, "field 'activeOffersHeader'");
        view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        target.bottomLine = view;
    }
    /**
     * Nulls every field that bind set, so the holder no longer refers to the views after
     * unbinding.
     */
    @Override public void unbind(T target) {
        target.card = null;
        target.list = null;
        target.loading = null;
        target.error = null;
        target.activeOffersHeader = null;
        target.bottomLine = null;
    }
}
