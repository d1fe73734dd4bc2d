/*
 * Shows one offer as a card with its name, its description and up to three attribute sections:
 * voice, internet and benefits, each a nested RecyclerView list. The constructor binds the
 * annotated views and keeps the parent OfferAdapter, which supplies both the offer data and the
 * context. bindOffer takes the offer for a row position and calls renderOffer. For each section,
 * renderOffer either attaches a new OfferAttributeAdapter built with that section's key and shows
 * the section, or hides it together with its divider.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.account.adapter.BaseViewHolder;
import app.myplan.profile.OfferAdapter;
import app.myplan.profile.OfferAttributeAdapter;

import com.valrobex.feature.myplan.model.domain.OfferDTO;

import androidx.recyclerview.widget.DefaultItemAnimator;

import timber.log.Timber;

public class OfferViewHolder extends BaseViewHolder {

    @Bind(R.id.card_offer)
    public LinearLayout cardOffer;
    @Bind(R.id.offer_name)
    public TextView offerName;
    @Bind(R.id.offer_description)
    public TextView offerDescription;

    @Bind(R.id.layoutOffersVoice)
    public LinearLayout layoutOffersVoice;
    @Bind(R.id.recycleView_voice_offer)
    public RecyclerView recyclerViewVoice;

    @Bind(R.id.viewDividerData)
    public View viewDividerData;
    @Bind(R.id.layoutOffersData)
    public LinearLayout layoutOffersData;
    @Bind(R.id.recycleView_data_offer)
    public RecyclerView recyclerViewData;

    @Bind(R.id.viewDividerBenefits)
    public View viewDividerBenefits;
    @Bind(R.id.layoutOffersBenefits)
    public LinearLayout layoutOffersBenefits;
    @Bind(R.id.recycleView_benefits_offer)
    public RecyclerView recyclerViewBenefits;

    /**
     * The parent list adapter: bindOffer reads the offer collection from it, and renderOffer uses
     * its context for layout managers and attribute adapters.
     */
    public OfferAdapter adapter;
    /**
     * The offer shown by this row, replaced on each bindOffer; renderOffer reads only this field,
     * so it must be set first.
     */
    public OfferDTO.OfferDetail offer;

    public OfferViewHolder(View itemView, OfferAdapter adapter) {
        super(itemView);

        // Must run before renderOffer, which uses every bound field.
        ButterKnife.bind(this, itemView);

        this.adapter = adapter;
    }

    /**
     * Any exception from the lookup or the rendering, for example a bad position or a null name,
     * is logged and not rethrown. The row then keeps whatever it already showed.
     */
    public void bindOffer(int position) {
        try {
            offer = adapter.getOffer().getOffer(position);
            renderOffer();
        } catch (Exception e) {
            Timber.tag("Offer Error").e(e);
        }
    }

    /**
     * Every branch sets visibility explicitly because the holder is reused for other offers;
     * without the else branches a section from an earlier row would stay visible.
     */
    public void renderOffer() {
        // trim() on a null name or description throws, and bindOffer catches that.
        offerName.setText(offer.getName().trim());
        offerDescription.setText(offer.getDescription().trim());

        boolean hasMinutes = offer.hasMinutes();
        boolean hasInternet = offer.hasInternet();
        boolean hasBenefits = offer.hasBenefits();

        if (hasMinutes) {
            // A new adapter is created on each render and receives the same offer plus the section
            // key.
            OfferAttributeAdapter offerAttributeAdapter = new OfferAttributeAdapter(adapter.context, offer, "MINUTOS");
            recyclerViewVoice.setItemAnimator(new DefaultItemAnimator());
            recyclerViewVoice.setLayoutManager(new LinearLayoutManager(adapter.context));
            recyclerViewVoice.setAdapter(offerAttributeAdapter);
            layoutOffersVoice.setVisibility(View.VISIBLE);
            // The visibility of viewDividerData depends only on hasMinutes, not on whether the
            // data section is shown after it.
            viewDividerData.setVisibility(View.VISIBLE);
        } else {
            layoutOffersVoice.setVisibility(View.GONE);
            viewDividerData.setVisibility(View.GONE);
        }

        if (hasInternet) {
            OfferAttributeAdapter offerAttributeAdapter = new OfferAttributeAdapter(adapter.context, offer, "INTERNET");
            recyclerViewData.setItemAnimator(new DefaultItemAnimator());
            recyclerViewData.setLayoutManager(new LinearLayoutManager(adapter.context));
            recyclerViewData.setAdapter(offerAttributeAdapter);
            layoutOffersData.setVisibility(View.VISIBLE);
            // When internet is shown, the benefits divider is visible even if hasBenefits is
            // false.
            viewDividerBenefits.setVisibility(View.VISIBLE);
        } else {
            layoutOffersData.setVisibility(View.GONE);

            // Without internet, the benefits divider shows only between voice and benefits.
            viewDividerBenefits.setVisibility(hasMinutes && hasBenefits ? View.VISIBLE : View.GONE);
        }

        // Worked case: minutes and benefits without internet leaves voice, the data divider, the
        // benefits divider and benefits visible, with only the data section gone.
        if (hasBenefits) {
            OfferAttributeAdapter offerAttributeAdapter = new OfferAttributeAdapter(adapter.context, offer, "BENEF\u00cdCIOS");
            recyclerViewBenefits.setItemAnimator(new DefaultItemAnimator());
            recyclerViewBenefits.setLayoutManager(new LinearLayoutManager(adapter.context));
            recyclerViewBenefits.setAdapter(offerAttributeAdapter);
            layoutOffersBenefits.setVisibility(View.VISIBLE);
        } else {
            layoutOffersBenefits.setVisibility(View.GONE);
        }
    }

}
