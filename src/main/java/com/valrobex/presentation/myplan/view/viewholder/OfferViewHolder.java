/*
 * Fills one offer card from OfferListAdapter's data. bindOffer fetches the offer at a position,
 * and bindOfferDetails sets the name and description. It then gives each voice, data and benefits
 * section its own OfferAttributesAdapter with a category string, and shows or hides the section
 * and its dividers. The category strings are the ones OfferAttributeViewHolder compares when
 * choosing a parameter list.
 */
package com.valrobex.presentation.myplan.view.viewholder;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.adapters.BaseViewHolder;
import com.valrobex.model.myplan.domain.OfferDTO;
import com.valrobex.presentation.myplan.view.adapter.OfferAttributesAdapter;
import com.valrobex.presentation.myplan.view.adapter.OfferListAdapter;

public class OfferViewHolder extends BaseViewHolder {

  private OfferListAdapter offerList;
  /**
   * Set by bindOffer; bindOfferDetails reads it and must not run before it is set.
   */
  private OfferDTO.OfferItem offer;

  @Bind(R.id.offer_name) TextView offerName;
  @Bind(R.id.offer_description) TextView offerDescription;
  @Bind(R.id.card_offer) LinearLayout cardOffer;

  @Bind(R.id.layoutOffersVoice) LinearLayout layoutOffersVoice;
  @Bind(R.id.recycleView_voice_offer) RecyclerView recyclerViewVoice;

  @Bind(R.id.viewDividerData) View viewDividerData;
  @Bind(R.id.layoutOffersData) LinearLayout layoutOffersData;
  @Bind(R.id.recycleView_data_offer) RecyclerView recyclerViewData;

  @Bind(R.id.viewDividerBenefits) View viewDividerBenefits;
  @Bind(R.id.layoutOffersBenefits) LinearLayout layoutOffersBenefits;
  @Bind(R.id.recycleView_benefits_offer) RecyclerView recyclerViewBenefits;

  public OfferViewHolder ( View v, OfferListAdapter adapter) {
    super(v);
    ButterKnife.bind ( this, v );

    offerList = adapter;
  }

  public void bindOffer(int pos){
    try {
      // Exceptions from this lookup or from bindOfferDetails, such as a null name or description,
      // are caught and only logged, so the card keeps any earlier content.
      offer = offerList.getOfferData().getOffer(pos);

      bindOfferDetails();
    } catch (Exception ex){
      Log.d("Offer Error", ex.getMessage());
    }
  }

  public void bindOfferDetails(){
    // trim() needs a non-null name and description; if this method is called directly rather than
    // through bindOffer, a null throws to the caller.
    offerName.setText(offer.getName().trim());
    offerDescription.setText(offer.getDescription().trim());

      boolean hasVoiceParameters = offer.hasMinutesParameters();
      boolean hasDataParameters = offer.hasInternetParameters();
      boolean hasBenefitsParameters = offer.hasBenefitsParameters();

      // Each visible section gets a new adapter and layout manager on every bind, so a recycled
      // holder shows the current offer and not the previous one.
      if(hasVoiceParameters){
        OfferAttributesAdapter voiceAdpater = new OfferAttributesAdapter(offerList.context, offer, "MINUTOS");
        recyclerViewVoice.setItemAnimator(new DefaultItemAnimator());
        recyclerViewVoice.setLayoutManager(new LinearLayoutManager(offerList.context));
        recyclerViewVoice.setAdapter(voiceAdpater);

        layoutOffersVoice.setVisibility(View.VISIBLE);
        // The data divider follows the voice section, so it appears only when the voice section
        // above it is shown.
        viewDividerData.setVisibility(View.VISIBLE);

      } else {
        layoutOffersVoice.setVisibility(View.GONE);
        viewDividerData.setVisibility(View.GONE);
      }

      if(hasDataParameters){
        OfferAttributesAdapter dataAdpater = new OfferAttributesAdapter(offerList.context, offer, "INTERNET");
        recyclerViewData.setItemAnimator(new DefaultItemAnimator());
        recyclerViewData.setLayoutManager(new LinearLayoutManager(offerList.context));
        recyclerViewData.setAdapter(dataAdpater);

        layoutOffersData.setVisibility(View.VISIBLE);
        // The benefits divider is shown with data. Without data it is hidden only when voice is
        // also absent. With voice present it is shown.
        viewDividerBenefits.setVisibility(View.VISIBLE);

      } else {
        layoutOffersData.setVisibility(View.GONE);

        viewDividerBenefits.setVisibility(hasVoiceParameters ? View.VISIBLE : View.GONE);
      }

      if(hasBenefitsParameters){
        OfferAttributesAdapter benefitsAdpater = new OfferAttributesAdapter(offerList.context, offer, "BENEFÍCIOS");
        recyclerViewBenefits.setItemAnimator(new DefaultItemAnimator());
        recyclerViewBenefits.setLayoutManager(new LinearLayoutManager(offerList.context));
        recyclerViewBenefits.setAdapter(benefitsAdpater);

        layoutOffersBenefits.setVisibility(View.VISIBLE);
      } else {
          // Hiding empty sections matters for recycled holders, which could otherwise keep an
          // earlier offer's list visible.
          layoutOffersBenefits.setVisibility(View.GONE);
      }

  }

}
