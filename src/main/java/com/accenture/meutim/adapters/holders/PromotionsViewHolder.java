/*
 * Drives the home screen's promotions card, switching among loading, error, hidden and list states
 * and opening the offers screen on taps. refreshPromotions reads the adapter's eligibleDto and
 * flags and calls the visibility helpers in a fixed order: it first resets card, error and
 * spinner, then either fills the RecyclerView through setupRecyclerView or picks a fallback state.
 * The retry handler shows the spinner and asks the home fragment's controller to load promotions
 * again. Both tap handlers open the same offers fragment and then send analytics events.
 */
package com.accenture.meutim.adapters.holders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.valrobex.fragments.OfferFragment;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.valrobex.core.manager.ProfileManager;

import app.home.usagecard.BaseSnackbarHolder;
import app.offers.home.OffersSeeMoreTracker;
import app.account.adapter.HomeCardsAdapter;
import app.account.adapter.OfferListAdapter;
import app.valrobex.ui.FragmentNavigator;
import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;

import java.util.ArrayList;

public class PromotionsViewHolder extends BaseSnackbarHolder {

    public Context context;
    public FragmentActivity activity;
    @Bind(R.id.promotions) public LinearLayout promotions;
    @Bind(R.id.promotions_error) public LinearLayout promotions_error;
    @Bind(R.id.promotions_loading) public LinearLayout promotionsLoading;
    @Bind(R.id.listViewOffers) public RecyclerView recyclerViewOffers;
    @Bind(R.id.see_all_promotions) public LinearLayout seeAllPromotions;
    @Bind(R.id.viewSeparatePromotionsLayout) public LinearLayout viewSeparatePromotionsLayout;
    @Bind(R.id.viewSeparatorOnePromotions) public View viewSeparatorOnePromotions;
    public HomeFragment homeFragment;

    /**
     * Built once per holder and used only by the see-all handler to record its taps.
     */
    public OffersSeeMoreTracker offerManager;

    public PromotionsViewHolder(View view, Context context, FragmentActivity activity, HomeFragment homeFragment) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
        this.activity = activity;
        this.homeFragment = homeFragment;
        // The plan code is read once, at construction, and handed to the tracker.
        this.offerManager = new OffersSeeMoreTracker(context, ProfileManager.INSTANCE.getPlanCode());
    }

    public final void hideLoading() {
        promotionsLoading.setVisibility(View.GONE);
    }

    /**
     *Open offers fragment
     */
    public final void openOffersFragment() {
        OfferFragment fragment = new OfferFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("homeFlag", 99);
        fragment.setArguments(bundle);
        FragmentNavigator.addFragment(activity, "Offer", fragment, R.id.home_container);
    }

    /**
     * Show promotions loading
     */
    public final void showLoading() {
        // The error is hidden first. setLoadingVisible(true) also hides the list, so only the
        // spinner remains.
        setErrorVisible(false);
        setLoadingVisible(true);
    }

    /**
     * Refresh RecyclerView promotions
     */
    public void refreshPromotions(int position, HomeCardsAdapter adapter) {
        // Resets before choosing a state: setPromotionsVisible(false) actually shows the card and
        // its separator, and the error panel and spinner are then hidden.
        setPromotionsVisible(false);
        setErrorVisible(false);
        hideLoading();
        if (adapter.eligibleDto != null) {
            // When the list is empty, setupRecyclerView hides the whole card. showRecyclerView
            // below still marks the list visible inside that hidden card.
            setupRecyclerView(recyclerViewOffers, adapter.eligibleDto.getPromotionList());
            // See-all appears only for more than two promotions; for example, three promotions
            // show it and two hide it.
            if (adapter.eligibleDto.getPromotionList().size() > 2) {
                seeAllPromotions.setVisibility(View.VISIBLE);
            } else {
                seeAllPromotions.setVisibility(View.GONE);
            }
            showRecyclerView(recyclerViewOffers);
        } else {
            recyclerViewOffers.setVisibility(View.GONE);
            seeAllPromotions.setVisibility(View.GONE);
            // Both flags must be true to show the error panel. With only one of them set, control
            // falls through to the summaryEmpty check.
            if(adapter.eligibleFallback && adapter.pluginsError) {
                setErrorVisible(true);
            } else {
                // With no data and no error, a set summaryEmpty hides the card. Otherwise the
                // spinner is turned back on, and the list stays hidden.
                if (adapter.summaryEmpty) {
                    setPromotionsVisible(true);
                } else {
                    setLoadingVisible(true);
                }
            }
        }
    }

    /**
     * RecyclerView
     */
    public final void setupRecyclerView(final RecyclerView recyclerView, ArrayList<Promotions> promotionsArrayList) {
        // A new adapter is created on every call, replacing the previous one and its items.
        OfferListAdapter adapter = new OfferListAdapter(activity, promotionsArrayList, homeFragment);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // An empty list hides the separator and, through setPromotionsVisible(true), the whole
        // card and its separate layout.
        if (promotionsArrayList.size() == 0) {
            viewSeparatorOnePromotions.setVisibility(View.GONE);
            setPromotionsVisible(true);
        } else
            viewSeparatorOnePromotions.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the promotions card when value is true, shows it otherwise
     */
    public final void setPromotionsVisible(Boolean value) {
        // The card and its separate layout always change together, so the separator never shows
        // without the card.
        if (value) {
            this.promotions.setVisibility(View.GONE);
            this.viewSeparatePromotionsLayout.setVisibility(View.GONE);
        } else {
            this.viewSeparatePromotionsLayout.setVisibility(View.VISIBLE);
            this.promotions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Visible promotion error
     */
    public final void setErrorVisible(Boolean value) {
        // Showing the error also hides the list. Hiding the error leaves the list's visibility as
        // it was.
        if (value) {
            this.promotions_error.setVisibility(View.VISIBLE);
            this.recyclerViewOffers.setVisibility(View.GONE);
        } else {
            this.promotions_error.setVisibility(View.GONE);
        }
    }

    /**
     * Visible recyclerView
     */
    public final void showRecyclerView(final RecyclerView listView) {
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Event Click refresh card promotion
     */
    @OnClick(R.id.promotions_error)
    public void refreshCard() {
        // Shows the spinner and hides the error before the reload request, so the tapped panel
        // disappears at once.
        showLoading();
        homeFragment.homeController.loadPromotions(true);
    }

    /**
     * Event Click open offer promotion
     */
    @OnClick(R.id.promotions)
    public void OnPromotions() {
        // Navigation runs first, and the two analytics events are sent after the fragment has been
        // added.
        openOffersFragment();

        GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-Area-de-Ofertas", "{SEGMENT}-Ofertas-Para-Voce");
        AnalyticsTracker.getInstance(context).trackEvent("Disparos", "Home:Ofertas-Para-Voce" , "events_app");
    }

    /**
     * Show loading
     */
    public final void setLoadingVisible(Boolean value) {
        // Unlike setErrorVisible, the false branch here also shows the list. This is why
        // hideLoading, which touches only the spinner, is not the same as
        // setLoadingVisible(false).
        if (value) {
            this.promotionsLoading.setVisibility(View.VISIBLE);
            this.recyclerViewOffers.setVisibility(View.GONE);
        } else {
            this.promotionsLoading.setVisibility(View.GONE);
            this.recyclerViewOffers.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Event Click card see all promotions
     */
    @OnClick(R.id.see_all_promotions)
    public void onSeeAllPromotions() {
        // Goes to the same screen as tapping the card; only the analytics differ, and this path
        // also increments the see-more tracker.
        openOffersFragment();
        GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-Ofertas-Para-Voce", "{SEGMENT}-Ver-Mais-Ofertas");
        offerManager.trackSeeMoreClick();

    }
}
