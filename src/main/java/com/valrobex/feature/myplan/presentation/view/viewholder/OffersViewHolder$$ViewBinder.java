/*
 * Wires the four views of the offers card into OffersViewHolder fields with required lookups, so a
 * layout missing any of these ids fails in bind, and nulls them in unbind.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class OffersViewHolder$$ViewBinder<T extends OffersViewHolder> implements ButterKnife.ViewBinder<T> {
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

  /**
   * Clears exactly the four fields bind set, so the holder no longer refers to the card views.
   */
  @Override public void unbind(T target) {
    target.cardOffers = null;
    target.layoutOffersSuccessful = null;
    target.layoutOffersLoading = null;
    target.rvOfferList = null;
  }
}
