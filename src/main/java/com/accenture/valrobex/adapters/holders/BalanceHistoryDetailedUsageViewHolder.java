/*
 * Shows one balance history row that switches among empty, blocked, error, loading and success
 * panels. In the success state it lists entries grouped by date in a nested RecyclerView, with a
 * "show more" footer below the list. The constructor stores the context, the fragment and the
 * date-sorted map, then binds the views. showSuccessState builds the nested list through
 * buildAdapter, and later pages arrive through appendBalanceHistory, which extends the same item
 * list, so buildAdapter must run first. Paging and reloads go through fragment.getAdapter(), and
 * showMoreClicked records whether the user asked for more.
 */
package com.accenture.valrobex.adapters.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.UnitedArch.controllerlayer.adapter.BalanceHistoryDetailedAdapter;
import com.accenture.valrobex.dto.BalanceHistoryDTO;
import com.accenture.meutim.fragments.FragmentBalanceHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class BalanceHistoryDetailedUsageViewHolder extends RecyclerView.ViewHolder {

    public Context context;

    public FragmentBalanceHistory fragment;

    @Bind(R.id.ll_empty_balance_history_detailed)
    public LinearLayout llEmptyStateDetailed;

    @Bind(R.id.balance_history_error)
    public LinearLayout llItemErrorState;

    @Bind(R.id.rl_api_status_block)
    public LinearLayout llApiStatusBlocked;

    @Bind(R.id.ll_loading_consumption_balance_history)
    public LinearLayout llLoadingConsumptionBalanceHistory;

    @Bind(R.id.balance_history_item_recycler_view)
    public RecyclerView contentRecycler;

    @Bind(R.id.ll_show_more_balance_history)
    public LinearLayout showMoreUsage;

    @Bind(R.id.ll_item_success_state)
    public LinearLayout llItemSuccessState;

    @Bind(R.id.ll_show_more_loading)
    public LinearLayout loadingShowMore;

    public BalanceHistoryDetailedAdapter adapter;

    @Bind(R.id.rl_show_more)
    public RelativeLayout rlShowMore;

    @Bind(R.id.ll_item_error_state)
    public LinearLayout showMoreItemError;

    @Bind(R.id.include_show_more_item_loading)
    public ViewGroup includeShowMoreItemLoading;

    public LinearLayout llItemContent;

    /**
     * The map keys are date labels in sorted order, and each value holds that date's entries.
     */
    public SortedMap<String, ArrayList<BalanceHistoryDTO.HistoryEntry>> balanceHistoryByDate;

    /**
     * appendBalanceHistory compares this entry's date with the first entry of a new page to decide
     * whether the page continues the last date shown.
     */
    public BalanceHistoryDTO.HistoryEntry lastBalanceHistory;

    /**
     * The nested adapter holds this same list, so adding to it and then calling
     * notifyDataSetChanged updates what is displayed.
     */
    public List<BalanceHistoryDetailedAdapter.ListItem> adapterItems;

    /**
     * Set only when the user taps show more or retry; showShowMoreError acts only when it is given
     * true.
     */
    public boolean showMoreClicked = false;

    public BalanceHistoryDetailedUsageViewHolder(View itemView, final Context context, final FragmentBalanceHistory fragmentBalanceHistory, SortedMap<String, ArrayList<BalanceHistoryDTO.HistoryEntry>> mapBalanceHistoryByDate) {
        super(itemView);

        this.context = context;
        this.fragment = fragmentBalanceHistory;
        this.balanceHistoryByDate = mapBalanceHistoryByDate;

        // ButterKnife.bind fills the @Bind fields from itemView; every state method depends on it.
        ButterKnife.bind(this, itemView);
    }

    /**
     * When false, nothing changes, so a failure that the user did not trigger through show more
     * leaves the footer as it is.
     */
    public void showShowMoreError(boolean showMoreWasClicked) {
        if (showMoreWasClicked) {
            rlShowMore.setVisibility(View.VISIBLE);
            showMoreItemError.setVisibility(View.VISIBLE);
            showMoreUsage.setVisibility(View.GONE);
            includeShowMoreItemLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the list from scratch. Example: a map of {"01": [a, b], "02": [c]} gives header
     * "01", block [a, b], header "02", block [c], and lastBalanceHistory becomes c. A null map
     * gives an empty list and leaves lastBalanceHistory unchanged.
     */
    public final void buildAdapter() {
        adapterItems = new ArrayList<>();

        // each date gets a header row (0) followed by its entries (1)
        if(balanceHistoryByDate != null)
        for (Map.Entry<String, ArrayList<BalanceHistoryDTO.HistoryEntry>> entry : balanceHistoryByDate.entrySet()) {
            adapterItems.add(new BalanceHistoryDetailedAdapter.ListItem(0, entry.getKey()));
            adapterItems.add(new BalanceHistoryDetailedAdapter.ListItem(1, entry.getValue()));
            lastBalanceHistory = entry.getValue().get(entry.getValue().size() - 1);
        }

        // The adapter receives the same adapterItems object, so later appends show up once it is
        // notified.
        adapter = new BalanceHistoryDetailedAdapter(fragment, context, adapterItems);

        if(contentRecycler != null) {
            contentRecycler.setItemAnimator(new DefaultItemAnimator());
            contentRecycler.setLayoutManager(new LinearLayoutManager(context));
            contentRecycler.setAdapter(adapter);
        }


        // The show-more button appears only when the pager reports a record count above 0;
        // otherwise the footer's visibility is not changed.
        if(fragment.getAdapter().getPager().getRecordCount() > 0) updateShowMoreVisibility(false);
    }

    public LinearLayout getLlItemContent() {
        return llItemContent;
    }

    public void setBalanceHistoryByDate(SortedMap<String, ArrayList<BalanceHistoryDTO.HistoryEntry>> mapBalanceHistoryByDate) {
        this.balanceHistoryByDate = mapBalanceHistoryByDate;
    }

    public boolean isShowMoreClicked() {
        return showMoreClicked;
    }

    public void setShowMoreClicked(boolean showMoreClicked) {
        this.showMoreClicked = showMoreClicked;
    }

    /**
     * Each state method here and showSuccessState makes one panel visible and sets the others to
     * GONE, so calling any one of them replaces the previous state; none of them touches
     * rlShowMore.
     */
    public void showEmptyState(){
        llEmptyStateDetailed.setVisibility(View.VISIBLE);
        llItemErrorState.setVisibility(View.GONE);
        llApiStatusBlocked.setVisibility(View.GONE);
        llItemSuccessState.setVisibility(View.GONE);
        showMoreItemError.setVisibility(View.GONE);
        includeShowMoreItemLoading.setVisibility(View.GONE);
        llLoadingConsumptionBalanceHistory.setVisibility(View.GONE);
    }

    public void showApiStatusBlocked(){
        llApiStatusBlocked.setVisibility(View.VISIBLE);
        llItemErrorState.setVisibility(View.GONE);
        llEmptyStateDetailed.setVisibility(View.GONE);
        llItemSuccessState.setVisibility(View.GONE);
        showMoreItemError.setVisibility(View.GONE);
        includeShowMoreItemLoading.setVisibility(View.GONE);
        llLoadingConsumptionBalanceHistory.setVisibility(View.GONE);
    }

    public void showItemError(){
        llItemErrorState.setVisibility(View.VISIBLE);
        llEmptyStateDetailed.setVisibility(View.GONE);
        llApiStatusBlocked.setVisibility(View.GONE);
        showMoreItemError.setVisibility(View.GONE);
        llItemSuccessState.setVisibility(View.GONE);
        includeShowMoreItemLoading.setVisibility(View.GONE);
        llLoadingConsumptionBalanceHistory.setVisibility(View.GONE);
    }

    public void showLoading(){
        llLoadingConsumptionBalanceHistory.setVisibility(View.VISIBLE);
        llEmptyStateDetailed.setVisibility(View.GONE);
        llItemErrorState.setVisibility(View.GONE);
        llItemSuccessState.setVisibility(View.GONE);
        showMoreItemError.setVisibility(View.GONE);
        includeShowMoreItemLoading.setVisibility(View.GONE);
        llApiStatusBlocked.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_show_more_balance_history)
    public void clickShowMore() {
        // Taps while the fragment's adapter is loading are ignored, which keeps page requests from
        // overlapping.
        if(!fragment.getAdapter().isLoading()) {
            showMoreClicked = true;
            // Asks the pager to load cached records with a count of 10; the result comes back
            // later through appendBalanceHistory.
            fragment.getAdapter().getPager().loadCachedRecords(10L);
        }
    }

    @OnClick(R.id.balance_history_error_reload)
    public void reloadBalanceHistoryDetailed() {
        // Leaves all local state alone; the fragment's adapter restarts the request from reset
        // filters.
        fragment.getAdapter().resetFilters();
    }

    @OnClick(R.id.show_more_error_item)
    public void reloadShowMoreItemBalanceHistory() {
        // A tap is skipped if a reload is already requested. Otherwise the footer error is swapped
        // for the loading include, and showMoreClicked is set so that a new failure shows the
        // footer error again.
        if (!fragment.getAdapter().isReloadRequested()) {
            rlShowMore.setVisibility(View.VISIBLE);
            includeShowMoreItemLoading.setVisibility(View.VISIBLE);
            showMoreItemError.setVisibility(View.GONE);
            showMoreUsage.setVisibility(View.GONE);
            showMoreClicked = true;
            fragment.getAdapter().refreshFilters();
        }
    }

    public void showSuccessState() {
        llItemSuccessState.setVisibility(View.VISIBLE);
        llEmptyStateDetailed.setVisibility(View.GONE);
        llItemErrorState.setVisibility(View.GONE);
        llApiStatusBlocked.setVisibility(View.GONE);
        showMoreItemError.setVisibility(View.GONE);
        includeShowMoreItemLoading.setVisibility(View.GONE);
        llLoadingConsumptionBalanceHistory.setVisibility(View.GONE);
        // Builds from the current balanceHistoryByDate, so setBalanceHistoryByDate must be called
        // first for new data to appear.
        buildAdapter();
    }

    /**
     * True shows the loading indicator in place of the button; false shows the button and hides
     * both loading views. The footer container is visible in either case.
     */
    public final void updateShowMoreVisibility(boolean shouldLoadingBeenVisible) {
        rlShowMore.setVisibility(View.VISIBLE);
        if (shouldLoadingBeenVisible) {
            loadingShowMore.setVisibility(View.VISIBLE);
            showMoreUsage.setVisibility(View.GONE);
        } else {
            showMoreUsage.setVisibility(View.VISIBLE);
            loadingShowMore.setVisibility(View.GONE);
            includeShowMoreItemLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Needs the adapterItems, adapter and lastBalanceHistory set up by buildAdapter. The footer is
     * hidden while the page is appended and shown again only if records remain or loading was
     * requested.
     */
    public void appendBalanceHistory(SortedMap<String, ArrayList<BalanceHistoryDTO.HistoryEntry>> mapBalanceHistoryByDate, boolean shouldLoadingBeenVisible) {
        rlShowMore.setVisibility(View.GONE);

        if(mapBalanceHistoryByDate != null) {
            int i=0;
            for (Map.Entry<String, ArrayList<BalanceHistoryDTO.HistoryEntry>> entry : mapBalanceHistoryByDate.entrySet()) {
                // the first date continuing the previous page keeps the existing header
                if(lastBalanceHistory.getDate().equals(entry.getValue().get(0).getDate()) && i == 0){

                } else
                    adapterItems.add(new BalanceHistoryDetailedAdapter.ListItem(0, entry.getKey()));
                adapterItems.add(new BalanceHistoryDetailedAdapter.ListItem(1, entry.getValue()));
                lastBalanceHistory = entry.getValue().get(entry.getValue().size() - 1);
                i++;
            }
        }

        // Insert positions are not tracked, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
        if(fragment.getAdapter().getPager().getRecordCount() > 0 || shouldLoadingBeenVisible) updateShowMoreVisibility(shouldLoadingBeenVisible);
    }

}
