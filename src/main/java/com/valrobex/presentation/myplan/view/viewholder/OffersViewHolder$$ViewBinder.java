/*
 * Copies views from a bound layout into an OffersViewHolder's four fields and clears them again.
 * bind looks up each id with findRequiredView, so a layout lacking any of them fails at bind time
 * rather than later. castView checks that each view has its field's type. unbind nulls the same
 * four fields so the holder stops referencing the views.
 */
package com.valrobex.presentation.myplan.view.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class OffersViewHolder$$ViewBinder<T extends OffersViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root that the Finder searches, and the fields are filled in declaration order.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.card_offers, "field 'cardOffers'");
        target.cardOffers = finder.castView(view, R.id.card_offers, "field 'cardOffers'");
        view = finder.findRequiredView(source, R.id.layoutOffersSuccessful, "field 'layoutOffersSuccessful'");
        target.layoutOffersSuccessful = finder.castView(view, R.id.layoutOffersSuccessful, "field 'layoutOffersSuccessful'");
        view = finder.findRequiredView(source, R.id.layoutOffersLoading, "field 'layoutOffersLoading'");
        target.layoutOffersLoading = finder.castView(view, R.id.layoutOffersLoading, "field 'layoutOffersLoading'");
        view = finder.findRequiredView(source, R.id.rv_offer_list, "field 'rvOfferList'");
        target.rvOfferList = finder.castView(view, R.id.rv_offer_list, "field 'rvOfferList'");
    }

    @Override public void unbind(T target) {
        target.cardOffers = null;
        target.layoutOffersSuccessful = null;
        target.layoutOffersLoading = null;
        target.rvOfferList = null;
    }
}
