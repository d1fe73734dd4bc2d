/*
 * Binds the card, list, loading, error and bottom-line views of OtherServicesViewHolder, sends
 * error-view taps to onClickError, and nulls all five fields on unbind. Every view is looked up as
 * required, so bind throws if the item layout lacks any of these ids.
 */
package com.accenture.valrobex.adapters.profileholders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OtherServicesViewHolder$$ViewBinder<T extends OtherServicesViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.card_other_services_section, "field 'card'");
        target.card = finder.castView(view, R.id.card_other_services_section, "field 'card'");
        view = finder.findRequiredView(source, R.id.other_services_list, "field 'list'");
        target.list = finder.castView(view, R.id.other_services_list, "field 'list'");
        view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
        target.loading = view;
        // The error view serves both as a field and as the retry trigger; the debouncing listener
        // drops quick repeat taps.
        view = finder.findRequiredView(source, R.id.error, "field 'error' and method 'onClickError'");
        target.error = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClickError();
            }
        });
        view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
        target.bottomLine = view;
    }
    @Override public void unbind(T target) {
        target.card = null;
        target.list = null;
        target.loading = null;
        target.error = null;
        target.bottomLine = null;
    }
}
