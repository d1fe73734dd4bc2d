/*
 * Wires the eleven views of an offer row into the public fields of an OfferViewHolder and clears
 * them again. bind looks up each id in the source with findRequiredView, so a layout that lacks
 * any of these ids fails during bind instead of leaving a null field. castView then gives each
 * view the type of its field. unbind nulls the same fields so the holder stops referring to the
 * views.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class OfferViewHolder$$ViewBinder<T extends OfferViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The string passed with each lookup names the target field and appears in the error raised when
   * that view is absent or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.card_offer, "field 'cardOffer'");
    target.cardOffer = finder.castView(view, R.id.card_offer, "field 'cardOffer'");
    view = finder.findRequiredView(source, R.id.offer_name, "field 'offerName'");
    target.offerName = finder.castView(view, R.id.offer_name, "field 'offerName'");
    view = finder.findRequiredView(source, R.id.offer_description, "field 'offerDescription'");
    target.offerDescription = finder.castView(view, R.id.offer_description, "field 'offerDescription'");
    view = finder.findRequiredView(source, R.id.layoutOffersVoice, "field 'layoutOffersVoice'");
    target.layoutOffersVoice = finder.castView(view, R.id.layoutOffersVoice, "field 'layoutOffersVoice'");
    view = finder.findRequiredView(source, R.id.recycleView_voice_offer, "field 'recyclerViewVoice'");
    target.recyclerViewVoice = finder.castView(view, R.id.recycleView_voice_offer, "field 'recyclerViewVoice'");
    view = finder.findRequiredView(source, R.id.viewDividerData, "field 'viewDividerData'");
    // The two dividers are declared as plain View fields, so the found view is assigned without a
    // cast.
    target.viewDividerData = view;
    view = finder.findRequiredView(source, R.id.layoutOffersData, "field 'layoutOffersData'");
    target.layoutOffersData = finder.castView(view, R.id.layoutOffersData, "field 'layoutOffersData'");
    view = finder.findRequiredView(source, R.id.recycleView_data_offer, "field 'recyclerViewData'");
    target.recyclerViewData = finder.castView(view, R.id.recycleView_data_offer, "field 'recyclerViewData'");
    view = finder.findRequiredView(source, R.id.viewDividerBenefits, "field 'viewDividerBenefits'");
    target.viewDividerBenefits = view;
    view = finder.findRequiredView(source, R.id.layoutOffersBenefits, "field 'layoutOffersBenefits'");
    target.layoutOffersBenefits = finder.castView(view, R.id.layoutOffersBenefits, "field 'layoutOffersBenefits'");
    view = finder.findRequiredView(source, R.id.recycleView_benefits_offer, "field 'recyclerViewBenefits'");
    target.recyclerViewBenefits = finder.castView(view, R.id.recycleView_benefits_offer, "field 'recyclerViewBenefits'");
  }

  /**
   * Nulls each field that bind set; any later use of these fields reads null until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.cardOffer = null;
    target.offerName = null;
    target.offerDescription = null;
    target.layoutOffersVoice = null;
    target.recyclerViewVoice = null;
    target.viewDividerData = null;
    target.layoutOffersData = null;
    target.recyclerViewData = null;
    target.viewDividerBenefits = null;
    target.layoutOffersBenefits = null;
    target.recyclerViewBenefits = null;
  }
}
