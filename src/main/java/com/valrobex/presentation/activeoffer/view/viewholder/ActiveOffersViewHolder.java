/*
 * Shows a card of active offers in one of four states (loading, error, content or hidden) by
 * switching the visibility of five bound views. It fills the list when offers arrive. loadOffers
 * starts the inherited presenter, and the state methods below implement the view contract that
 * createPresenter hands to a new presenter as this. Tapping the error view switches to loading and
 * then calls loadOffers again. showOffers only installs the adapter; the list becomes visible only
 * through showContent.
 */
package com.valrobex.presentation.activeoffer.view.viewholder;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrobex.core.base.BaseContract;
import com.valrobex.core.base.BaseViewHolder;
import com.valrobex.model.activeoffer.domain.ActiveOffersData;
import com.valrobex.presentation.activeoffer.ActiveOffersContract;
import com.valrobex.presentation.activeoffer.presenter.ActiveOffersPresenter;
import com.valrobex.presentation.activeoffer.view.viewholder.adapter.ActiveOffersAdapter;

public class ActiveOffersViewHolder extends BaseViewHolder implements ActiveOffersContract.ActiveOffersView {

    /**
     * Assigned only in showOffers, from the list view's own context; createPresenter passes
     * whatever value it holds at that moment.
     */
    private Context context;

    @Bind(R.id.card_active_service_section)
    protected ViewGroup cardActiveOffer;

    @Bind(R.id.active_service_list)
    protected RecyclerView activeOffersRecyclerView;

    @Bind(R.id.loading)
    protected View loading;

    @Bind(R.id.error)
    protected View errorLayout;

    @Bind(R.id.bottom_line)
    protected View bottomLine;

    @Override
    public BaseContract.BasePresenter getPresenter() {
        // Builds a new presenter on every call rather than returning a stored one; loadOffers uses
        // the inherited presenter field instead.
        return createPresenter();
    }

    /**
     * Requires the inherited presenter to be an ActiveOffersContract.Presenter, otherwise the cast
     * fails.
     */
    public void loadOffers(){
        ((ActiveOffersContract.Presenter) presenter).start();
    }

    @Override
    public void showLoading() {
        // Loading and error both keep the card and bottom line visible with the list hidden; they
        // differ only in whether the spinner or the error view shows.
        cardActiveOffer.setVisibility(View.VISIBLE);
        activeOffersRecyclerView.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        bottomLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        cardActiveOffer.setVisibility(View.VISIBLE);
        activeOffersRecyclerView.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        bottomLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOffers(ActiveOffersData activeOffers) {
        // Taking the context from the list view means no context has to be passed into this
        // holder.
        context = activeOffersRecyclerView.getContext();
        ActiveOffersAdapter adapter = new ActiveOffersAdapter(context, activeOffers.getPromotions());
        // Each call replaces the layout manager and adapter with new ones and leaves visibility
        // alone, so showContent must follow to reveal the rows.
        activeOffersRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        activeOffersRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showContent() {
        // Content is the only visible state that hides the bottom line.
        cardActiveOffer.setVisibility(View.VISIBLE);
        activeOffersRecyclerView.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        bottomLine.setVisibility(View.GONE);
    }

    @Override
    public void hideAll() {
        // Hides the card too, so the whole section takes no space.
        cardActiveOffer.setVisibility(View.GONE);
        activeOffersRecyclerView.setVisibility(View.GONE);
        loading.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        bottomLine.setVisibility(View.GONE);
    }

    public ActiveOffersPresenter createPresenter() {
        return new ActiveOffersPresenter(context, this);
    }

    @OnClick(R.id.error)
    void onClickError() {
        retryLoad();
    }

    private void retryLoad() {
        // showLoading runs first so the error view is swapped for the spinner before the new
        // request starts.
        showLoading();
        loadOffers();
    }

    protected ActiveOffersViewHolder() {
        super(null);
    }
}
