/*
 * Shows an offers card inside a list row, driven by an OffersPresenter through the
 * OffersContract.View callbacks. The constructor binds the views, runs initialize and then asks
 * the presenter to load offers. The presenter answers through showLoading, showOffers or
 * showError, which switch between the loading and successful layouts. showOffers fills a nested
 * RecyclerView only when the presenter's customer is eligible, and any failure while doing so
 * falls back to the error state.
 */
package com.valrobex.presentation.myplan.view.viewholder;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.dto.CustomerDTO;
import com.valrobex.core.base.BaseContract;
import com.valrobex.core.base.BaseViewHolder;
import com.valrobex.core.logging.ErrorLogger;
import com.valrobex.model.myplan.domain.OfferDTO;
import com.valrobex.presentation.myplan.OffersContract;
import com.valrobex.presentation.myplan.presenter.OffersPresenter;
import com.valrobex.presentation.myplan.view.adapter.OfferListAdapter;

public class OffersViewHolder extends BaseViewHolder implements OffersContract.View {

    @Bind(R.id.card_offers) LinearLayout cardOffers;

    @Bind(R.id.layoutOffersSuccessful) LinearLayout layoutOffersSuccessful;

    @Bind(R.id.layoutOffersLoading) LinearLayout layoutOffersLoading;

    @Bind(R.id.rv_offer_list) RecyclerView rvOfferList;

    private final Context context;

    @Override
    public BaseContract.BasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * context is stored before initialize because createPresenter hands it to the new
     * OffersPresenter. loadOffers then dereferences this.presenter, which in this class only
     * createPresenter assigns.
     */
    public OffersViewHolder(final Context context, final View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);

        this.initialize();
        this.loadOffers();
    }

    public OffersPresenter createPresenter() {
        presenter = new OffersPresenter(context, this);
        return (OffersPresenter) presenter;
    }

    @Override
    public void showOffers(final OfferDTO offerDTO) {
        layoutOffersLoading.setVisibility(View.GONE);
        layoutOffersSuccessful.setVisibility(View.VISIBLE);
        this.renderOffers(offerDTO);
    }

    /**
     * An exception here, such as a null customer from getCustomer, is logged and turns into
     * showError, which hides both layouts but leaves cardOffers as it was.
     */
    private void renderOffers(final OfferDTO offerDTO) {
        try {
            final OffersPresenter presenter = (OffersPresenter) this.presenter;
            final CustomerDTO customerDTO = presenter.getCustomer();
            if (customerDTO.isEligible()) {
                cardOffers.setVisibility(View.VISIBLE);
                this.setupOfferList(offerDTO);
            } else {
                cardOffers.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex.getMessage(), ex);
            this.showError();
        }
    }

    @Override
    public void showLoading() {
        layoutOffersSuccessful.setVisibility(View.GONE);
        layoutOffersLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // Both layouts are hidden, so the error state shows neither the loading view nor the list.
        layoutOffersSuccessful.setVisibility(View.GONE);
        layoutOffersLoading.setVisibility(View.GONE);
    }

    public void loadOffers() {
        OffersPresenter presenter = (OffersPresenter) this.presenter;
        presenter.loadOffers();
    }

    /**
     * A new adapter and LinearLayoutManager are created on each call, replacing whatever the list
     * showed before.
     */
    private void setupOfferList(final OfferDTO offerDTO) {
        final OfferListAdapter offerListAdapter = new OfferListAdapter(this.context, offerDTO);
        rvOfferList.setLayoutManager(new LinearLayoutManager(this.context));
        rvOfferList.setAdapter(offerListAdapter);
    }
}
