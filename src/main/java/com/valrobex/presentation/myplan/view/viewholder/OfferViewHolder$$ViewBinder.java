/*
 * Binds every view of an offer card into OfferViewHolder: the card, name and description, each
 * voice, data and benefits section's container and list, and the dividers before data and
 * benefits. unbind nulls all eleven fields.
 */
package com.valrobex.presentation.myplan.view.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class OfferViewHolder$$ViewBinder<T extends OfferViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout that lacks any id, or holds a view of another type
    // there, makes binding throw with the field's name.
    view = finder.findRequiredView(source, R.id.card_offer, "field 'cardOffer'");
    target.cardOffer = finder.castView(view, R.id.card_offer, "field 'cardOffer'");
    view = finder.findRequiredView(source, R.id.offer_name, "field 'offerName'");
    target.offerName = finder.castView(view, R.id.offer_name, "field 'offerName'");
    view = finder.findRequiredView(source, R.id.offer_description, "field 'offerDescription'");
    target.offerDescription = finder.castView(view, R.id.offer_description, "field 'offerDescription'");
    view = finder.findRequiredView(source, R.id.layoutOffersVoice, "field 'layoutOffersVoice'");
    target.layoutOffersVoice = finder.castView(view, R.id.layoutOffersVoice, "field 'layoutOffersVoice'");
    // The three nested lists are bound here, but they get their adapters only in
    // OfferViewHolder.bindOfferDetails.
    view = finder.findRequiredView(source, R.id.recycleView_voice_offer, "field 'recyclerViewVoice'");
    target.recyclerViewVoice = finder.castView(view, R.id.recycleView_voice_offer, "field 'recyclerViewVoice'");
    view = finder.findRequiredView(source, R.id.viewDividerData, "field 'viewDividerData'");
    // The dividers are plain View fields, so they are assigned without a cast.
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
   * Clearing the fields lets the holder drop its references to the card's views once it is
   * unbound.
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
