/*
 * Binds an offers card's list container, ListView and three state panels to OffersViewHolder, and
 * wires a tap on the error panel to a reload. The list container and ListView are optional, but
 * the empty, loading and error panels are required, so a layout missing a panel fails at bind
 * while one without the list does not. unbind clears only the five fields.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OffersViewHolder$$ViewBinder<T extends OffersViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findOptionalView(source, R.id.offers_list, null);
        target.linearLayoutOffers = (LinearLayout) finder.castView(view, R.id.offers_list, "field 'linearLayoutOffers'");
        view = (View) finder.findOptionalView(source, R.id.listViewOffers, null);
        target.listViewOffers = (ListView) finder.castView(view, R.id.listViewOffers, "field 'listViewOffers'");
        // Required lookups pass the field description, which appears in the failure message when
        // the id is absent.
        view = (View) finder.findRequiredView(source, R.id.offers_empty_state, "field 'linearLayoutOffersEmptyState'");
        target.linearLayoutOffersEmptyState = (LinearLayout) finder.castView(view, R.id.offers_empty_state, "field 'linearLayoutOffersEmptyState'");
        view = (View) finder.findRequiredView(source, R.id.offers_loading_state, "field 'linearLayoutOffersLoadingState'");
        target.linearLayoutOffersLoadingState = (LinearLayout) finder.castView(view, R.id.offers_loading_state, "field 'linearLayoutOffersLoadingState'");
        view = (View) finder.findRequiredView(source, R.id.offers_error_state, "field 'linearLayoutOffersErrorState'");
        target.linearLayoutOffersErrorState = (LinearLayout) finder.castView(view, R.id.offers_error_state, "field 'linearLayoutOffersErrorState'");
        // At this point view still holds the error panel, so the listener is attached to it. The
        // debouncing listener ignores taps that arrive while an earlier tap is still being
        // handled, so a quick double tap triggers a single refreshCard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.refreshCard();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.linearLayoutOffers = null;
        target.listViewOffers = null;
        target.linearLayoutOffersEmptyState = null;
        target.linearLayoutOffersLoadingState = null;
        target.linearLayoutOffersErrorState = null;
    }
}
