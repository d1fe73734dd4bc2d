/*
 * Hosts the offers card as an OfferView driven by an OfferPresenter. loadOffers passes the request
 * to the presenter, and the OfferView callbacks switch between the loading and content layouts.
 * showOffer hides the loading layout, shows the content layout and passes the data to
 * displayOffers. displayOffers shows the card and builds the offer list only when the profile is
 * activated.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;

import app.ui.base3.BaseViewHolder;
import app.offers.OfferView;
import app.presenter2.OfferPresenter;
import app.myplan.profile.OfferAdapter;
import app.ui.helpers.CrashReporter;

import com.valrobex.core.manager.ProfileManager;
import com.valrobex.feature.myplan.model.domain.OfferDTO;

public class OffersViewHolder extends BaseViewHolder<OfferPresenter> implements OfferView {

    @Bind(R.id.card_offers)
    public LinearLayout cardOffers;

    @Bind(R.id.layoutOffersSuccessful)
    public LinearLayout layoutOffersSuccessful;
    @Bind(R.id.layoutOffersLoading)
    public LinearLayout layoutOffersLoading;
    @Bind(R.id.rv_offer_list)
    public RecyclerView rvOfferList;

    /**
     * Passed to the presenter in createPresenter and to the adapter and layout manager in
     * setupOfferList, so it needs a value before those run.
     */
    public Context context;

    protected OffersViewHolder() {
        super(null);
    }

    @Override
    public OfferPresenter createPresenter() {
        // Stores the presenter in the inherited field as well as returning it; loadOffers calls
        // through that field.
        presenter = new OfferPresenter(this.context, this);
        return presenter;
    }

    public void loadOffers(){
        presenter.loadOffers();
    }

    /**
     * Each call builds a new OfferAdapter and replaces the previous one, so repeated showOffer
     * calls rebuild the list from scratch.
     */
    public final void setupOfferList(OfferDTO offers) {
        OfferAdapter adapter = new OfferAdapter(this.context, offers);

        rvOfferList.setLayoutManager(new LinearLayoutManager(this.context));
        rvOfferList.setAdapter(adapter);
    }

    public final void displayOffers(OfferDTO offers){
        try {
            // When the profile is not activated the whole card is hidden and no adapter is built.
            if (ProfileManager.INSTANCE.isProfileActivated()) {
                cardOffers.setVisibility(View.VISIBLE);
                setupOfferList(offers);
            } else {
                cardOffers.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // A failure is recorded, and hideLoading then hides both the loading and the content
            // layouts.
            CrashReporter.recordException(e);
            hideLoading();
        }
    }

    @Override
    public void showLoading() {
        layoutOffersSuccessful.setVisibility(View.GONE);
        layoutOffersLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Unlike showOffer, this also hides the content layout, so neither layout remains visible.
        layoutOffersSuccessful.setVisibility(View.GONE);
        layoutOffersLoading.setVisibility(View.GONE);
    }

    @Override
    public void showOffer(OfferDTO offer) {
        layoutOffersLoading.setVisibility(View.GONE);
        layoutOffersSuccessful.setVisibility(View.VISIBLE);

        displayOffers(offer);
    }
}
