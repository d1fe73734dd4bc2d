/*
 * Renders one card of data-usage history inside a RecyclerView. The card has a header with
 * loading, empty and error states, plus a LinearLayout into which date headers and usage rows are
 * added directly as child views. showSections builds the rows from the sorted map given at
 * construction or through setSections, and appendSections adds a later page, using
 * lastConsumptionItem to decide whether a new date header is needed. appendSections, showErrorItem
 * and the error item's click handler remove the container's last child, expecting it to be the
 * show-more, loading or error item placed at the end. Paging and reloads go through the
 * DataHistoryHost and the fragment adapter's state: current page, refreshing flag and day count.
 */
package com.accenture.valrobex.adapters.holders;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.business.DataHistoryHost;
import com.accenture.valrobex.dto.BalanceHistoryDTO;
import com.accenture.valrobex.fragments.FragmentDataHistory;
import app.util.AppUtils2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.hp.rum.mobile.hooks.UAHookHelpers;
import com.hp.rum.mobile.hooks.uihooks.SimpleUiControlsHooks;
import com.hp.rum.mobile.hooks.uihooks.ViewHooks;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.SortedMap;

public class DataHistoryDetailedUsageViewHolder extends RecyclerView.ViewHolder {
    private Context context           = null;
    private LinearLayout sectionContainer = null;
    /**
     * Maps a date label to the entries for that date and is iterated in key order. Each key
     * becomes the text of a section header.
     */
    private SortedMap<String, ArrayList<BalanceHistoryDTO.BalanceHistoryEntry>> sections = null;
    private FragmentDataHistory fragment = null;
    private DataHistoryHost dataHost = null;
    private boolean loadingInProgress = false;
    /**
     * Set to true when a page is requested from the show-more item or the error item. Inside this
     * class it is cleared only through setLoadingMore, so whoever receives the page or the failure
     * must reset it, or later show-more taps are ignored.
     */
    private boolean isLoadingMore = false;
    /**
     * Holds the loading indicator inside the most recently inflated show-more item. It is replaced
     * each time createShowMoreItem runs.
     */
    private View showMoreLoadingView = null;
    private View parentView = null;
    private boolean pendingRefresh = false;


    /**
     * Holds the last entry added as a row by showSections or appendSections, and is null until a
     * row exists. appendSections compares its date with the first entry of each appended section.
     */
    private BalanceHistoryDTO.BalanceHistoryEntry lastConsumptionItem = null;

    @Nullable @Bind(R.id.lnDataHistoryLoadingStateMain) LinearLayout lnDataHistoryLoadingStateMain;
    @Nullable @Bind(R.id.viewDataHistoryEmptyState) LinearLayout lnDataHistoryEmptyStateMain;
    @Nullable @Bind(R.id.viewDataHistoryErrorState) LinearLayout lnDataHistoryErrorState;
    @Nullable @Bind(R.id.shimmerHeaderTitle) ShimmerFrameLayout shimmerTitle;
    @Nullable @Bind(R.id.txtHeaderLastDays) TextView txtHeaderLastDays;
    @Nullable @Bind(R.id.viewSeparatorLineDataHeader) View viewHeaderSeparatorLine;

    //loading
    @Nullable @Bind(R.id.viewDataHistoryLoadingDate) RelativeLayout rlLoadingDate;
    @Nullable @Bind(R.id.viewDataHistoryLoadingLine1) LinearLayout lnLoadingLine1;
    @Nullable @Bind(R.id.viewDataHistoryLoadingLine2) LinearLayout lnLoadingLine2;
    @Nullable @Bind(R.id.viewDataHistoryLoadingLine3) LinearLayout lnLoadingLine3;

    /**
     * sectionContainer is looked up directly rather than bound, so the view must contain it as a
     * LinearLayout. bindDateHeader runs after ButterKnife.bind because it reads rlLoadingDate.
     */
    public DataHistoryDetailedUsageViewHolder(View view, Context context, FragmentDataHistory fragmentReference, DataHistoryHost host, SortedMap<String, ArrayList<BalanceHistoryDTO.BalanceHistoryEntry>> sections) {
        super(view);

        this.context = context;
        this.parentView = view;
        this.sectionContainer = (LinearLayout) parentView.findViewById(R.id.viewDateHistoryConsumptionItem);
        this.fragment = fragmentReference;
        this.dataHost = host;
        this.sections = sections;

        ButterKnife.bind(this, view);

        bindDateHeader();
    }

    /**
     * Inflates one usage row without attaching it, so the caller adds it to the container. The
     * icon, time and description are set to INVISIBLE, so they still take up space in the row.
     * Only phone number, cost and duration get text.
     */
    private View createConsumptionItem(BalanceHistoryDTO.BalanceHistoryEntry item){
        LayoutInflater inflater = LayoutInflater.from(context);
        View consumptionItem = inflater.inflate(R.layout.balance_history_consumption_item, (ViewGroup) parentView, false);

        TextView txtTime = (TextView) consumptionItem.findViewById(R.id.txtTime);
        TextView txtDescription = (TextView) consumptionItem.findViewById(R.id.txtDescription);
        TextView txtDuration = (TextView) consumptionItem.findViewById(R.id.txtDuration);
        TextView txtPhoneNumber = (TextView) consumptionItem.findViewById(R.id.txtPhoneNumber);
        TextView txtCost = (TextView) consumptionItem.findViewById(R.id.txtCost);
        ImageView iconGet = (ImageView) consumptionItem.findViewById(R.id.imgConsumptionItem);

        iconGet.setVisibility(View.INVISIBLE);

        txtTime.setVisibility(View.INVISIBLE);
        txtDescription.setVisibility(View.INVISIBLE);

        txtPhoneNumber.setText(item.getPhoneNumber());
        txtCost.setText(item.getCost());
        txtDuration.setText(item.getDuration());

        return consumptionItem;
    }


    /**
     * Inflates the footer that offers more entries and keeps its loading view in
     * showMoreLoadingView. A click asks the host for more only while isLoadingMore is false.
     */
    private View createShowMoreItem(){
        LayoutInflater inflater = LayoutInflater.from(context);
        View items = inflater.inflate(R.layout.balance_history_show_more, (ViewGroup) parentView, false);

        LinearLayout lnShowMore = (LinearLayout) items.findViewById(R.id.lnBalanceHistoryShowMore);
        showMoreLoadingView = items.findViewById(R.id.balanceHistoryShowMoreLoadingState);

        lnShowMore.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                SimpleUiControlsHooks.onClickHook(this, v);
                // A page is requested only while no page this card asked for is still loading.
                if (!isLoadingMore) {

                    isLoadingMore = true;

                    // Requests the next page of 10 entries
                    dataHost.loadMore(10L);
                }
                UAHookHelpers.onUserActionEndHook();
            }
        });

        return items;
    }

    /**
     * First resets the header to its loaded look. Then, for each section in key order, it adds a
     * header with the key as its date text followed by one row per entry. Existing children of the
     * container are left in place.
     */
    public void showSections(){
        showLoadingLayout();

        for (Map.Entry<String, ArrayList<BalanceHistoryDTO.BalanceHistoryEntry>> entry : sections.entrySet())
        {
            ArrayList<BalanceHistoryDTO.BalanceHistoryEntry> items = entry.getValue();

            LayoutInflater inflater = LayoutInflater.from(context);
            View sectionHeader = inflater.inflate(R.layout.section_header_detailed_usage, sectionContainer, false);

            sectionContainer.addView(sectionHeader);

            TextView textSectionHeaderDate = (TextView) sectionHeader.findViewById(R.id.textSectionHeaderDate);
            textSectionHeaderDate.setText(entry.getKey());

            for(BalanceHistoryDTO.BalanceHistoryEntry item : items){
                View consumptionItem = createConsumptionItem(item);
                sectionContainer.addView(consumptionItem);
                lastConsumptionItem = item;
            }

        }

        // The footer is added only when the host reports more than zero remaining entries. With
        // zero, the last child is a usage row.
        if(dataHost.getRemainingCount() > 0) sectionContainer.addView(createShowMoreItem());

        // The whole adapter is notified so the RecyclerView measures this card again with its new
        // children.
        fragment.getAdapter().notifyDataSetChanged();
        sectionContainer.requestLayout();
        sectionContainer.invalidate();
    }

    /**
     * Adds a further page to the existing rows. For each section, a header is added only if the
     * first entry's date differs from lastConsumptionItem's date. For example, if the last shown
     * row and the first appended entry share a date, the appended rows continue under the existing
     * header. Because lastConsumptionItem is updated after every row, each later section is
     * compared with the last row of the section before it.
     */
    public void appendSections(SortedMap<String, ArrayList<BalanceHistoryDTO.BalanceHistoryEntry>> sections){
        // Drops the last child, normally the show-more footer from the previous build, before new
        // rows go below the current last row.
        sectionContainer.removeViewAt(sectionContainer.getChildCount() - 1);

        for (Map.Entry<String, ArrayList<BalanceHistoryDTO.BalanceHistoryEntry>> entry : sections.entrySet())
        {
            ArrayList<BalanceHistoryDTO.BalanceHistoryEntry> items = entry.getValue();

            // Each section must hold at least one entry, because get(0) throws on an empty list.
            // lastConsumptionItem must also be set by an earlier build.
            BalanceHistoryDTO.BalanceHistoryEntry firstItemAppended = items.get(0);

            if (!lastConsumptionItem.getDate().equals(firstItemAppended.getDate())) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View sectionHeader = inflater.inflate(R.layout.section_header_detailed_usage, (ViewGroup) parentView, false);

                sectionContainer.addView(sectionHeader);

                TextView textSectionHeaderDate = (TextView) sectionHeader.findViewById(R.id.textSectionHeaderDate);
                textSectionHeaderDate.setText(entry.getKey());
            }

            for(BalanceHistoryDTO.BalanceHistoryEntry item : items){
                View consumptionItem = createConsumptionItem(item);
                sectionContainer.addView(consumptionItem);
                lastConsumptionItem = item;
            }

        }

        if(dataHost.getRemainingCount() > 0) sectionContainer.addView(createShowMoreItem());

        // The new rows are children of this card's container, not adapter items, so only the
        // container is laid out again.
        sectionContainer.requestLayout();
        sectionContainer.invalidate();
    }

    /**
     * Shows a tap-to-retry row at the end of the container. When removeLastChild is true, it first
     * removes the current last child, for example a loading item. The row's label is set to the
     * load-failed text from resources.
     */
    public void showErrorItem(boolean removeLastChild){

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View errorStateItem =  layoutInflater.inflate(R.layout.item_error_state, fragment.recyclerView, false);
        TextView lblItemErrorStateFailedToLoad = (TextView) errorStateItem.findViewById(R.id.lblItemErrorStateFailedToLoad);
        lblItemErrorStateFailedToLoad.setText(context.getResources().getString(R.string.touch_to_refresh_load_failed));

        errorStateItem.setOnClickListener( new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SimpleUiControlsHooks.onClickHook(this, v);
                // Taps are ignored while the adapter is already refreshing, so repeated taps start
                // one reload.
                if (!fragment.getAdapter().isRefreshing()) {

                    View loadingStateItem = LayoutInflater.from(context).inflate(R.layout.balance_history_consumption_item_loading_state
                            , fragment.recyclerView, false);

                    //Remove Error Item
                    ViewHooks.setUIUpdateFlag();
                    // The error row is the last child at this point, and it is swapped for a
                    // loading row.
                    sectionContainer.removeViewAt(sectionContainer.getChildCount() - 1);
                    ViewHooks.setUIUpdateFlag();
                    sectionContainer.addView(loadingStateItem);

                    fragment.getAdapter().notifyItemChanged(sectionContainer.getChildCount() - 1);
                    fragment.getAdapter().setShowingLoadingItem(true);

                    isLoadingMore = true;
                    fragment.getAdapter().setRefreshing(true);

                    // The retry restarts from page one instead of requesting the next page. The
                    // host's own state is not reset here, unlike in retryLoad.
                    fragment.getAdapter().setCurrentPage(1);

                    dataHost.loadHistory(fragment.getAdapter().getCurrentPage(), null, String.valueOf(fragment.getAdapter().getDays()));
                }
                ViewHooks.setUIUpdateTime();
                UAHookHelpers.onUserActionEndHook();

            }
        });

        if (removeLastChild)
            sectionContainer.removeViewAt(sectionContainer.getChildCount() - 1);

        sectionContainer.addView(errorStateItem);
        fragment.getAdapter().notifyItemChanged(sectionContainer.getChildCount() - 1);
    }

    /**
     * Hides the skeleton rows and shimmer, shows the empty layout and hides the row container.
     */
    public void showEmptyState(){
        setLoadingVisible(false);
        shimmerTitle.setVisibility(View.GONE);
        viewHeaderSeparatorLine.setVisibility(View.VISIBLE);

        lnDataHistoryEmptyStateMain.setVisibility(View.VISIBLE);
        sectionContainer.setVisibility(View.GONE);
    }

    /**
     * Turns the header into a placeholder. The days label gets the same silver colour for
     * background and text, so only a block shows, and it is fixed at 10 dp tall. Its layout params
     * are cast to FrameLayout.LayoutParams, so its parent must be a FrameLayout.
     */
    public void showLoadingState(){
        setLoadingVisible(true);
        shimmerTitle.setVisibility(View.VISIBLE);
        shimmerTitle.setAlpha(0.5f);
        shimmerTitle.setAutoStart(true);
        shimmerTitle.startShimmerAnimation();
        viewHeaderSeparatorLine.setVisibility(View.VISIBLE);
        txtHeaderLastDays.setBackgroundColor(ContextCompat.getColor(context,R.color.colorSilverTwo));
        txtHeaderLastDays.setTextColor(ContextCompat.getColor(context,R.color.colorSilverTwo));


        ViewGroup.LayoutParams params = txtHeaderLastDays.getLayoutParams();
        ((FrameLayout.LayoutParams) params).height = (int)AppUtils2.dpToPx(10.0F, context);
        txtHeaderLastDays.setLayoutParams(params);

        lnDataHistoryEmptyStateMain.setVisibility(View.GONE);
    }

    /**
     * Shows the error panel with its refresh link and hides the spinner, skeleton, empty state and
     * shimmer. Tapping the link hides the panel, switches to the loading look and calls retryLoad.
     */
    public void showErrorState(){
        lnDataHistoryErrorState.setVisibility(View.VISIBLE);
        viewHeaderSeparatorLine.setVisibility(View.VISIBLE);

        LinearLayout lnRefresh = (LinearLayout) lnDataHistoryErrorState.findViewById(R.id.viewTouchToRefreshLnRefresh);
        ProgressBar pb = (ProgressBar) lnDataHistoryErrorState.findViewById(R.id.viewTouchToRefreshPGLoader);

        pb.setVisibility(View.GONE);
        lnRefresh.setVisibility(View.VISIBLE);

        lnRefresh.setOnClickListener( new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                SimpleUiControlsHooks.onClickHook(this, v);
                ViewHooks.setUIUpdateFlag();
                lnDataHistoryErrorState.setVisibility(View.GONE);
                showLoadingState();
                retryLoad();
                ViewHooks.setUIUpdateTime();
                UAHookHelpers.onUserActionEndHook();
            }
        });

        setLoadingVisible(false);
        lnDataHistoryEmptyStateMain.setVisibility(View.GONE);
        shimmerTitle.setVisibility(View.GONE);
    }

    /**
     * Undoes the placeholder look from showLoadingState. The label gets a transparent background,
     * wrap-content height and grey text, and the shimmer stops at full opacity. It also hides the
     * error panel, its refresh link, the skeleton and the empty state.
     */
    private void showLoadingLayout(){
        bindDateHeader();
        sectionContainer.setVisibility(View.VISIBLE);
        lnDataHistoryErrorState.setVisibility(View.GONE);
        viewHeaderSeparatorLine.setVisibility(View.GONE);

        LinearLayout lnRefresh = (LinearLayout) lnDataHistoryErrorState.findViewById(R.id.viewTouchToRefreshLnRefresh);
        lnRefresh.setVisibility(View.GONE);

        setLoadingVisible(false);
        lnDataHistoryEmptyStateMain.setVisibility(View.GONE);

        txtHeaderLastDays.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup.LayoutParams params = txtHeaderLastDays.getLayoutParams();
        ((FrameLayout.LayoutParams) params).height = ViewGroup.LayoutParams.WRAP_CONTENT;
        txtHeaderLastDays.setLayoutParams(params);
        txtHeaderLastDays.setTextColor(ContextCompat.getColor(context,R.color.coolGrey));

        shimmerTitle.setAutoStart(false);
        shimmerTitle.stopShimmerAnimation();
        shimmerTitle.setAlpha(1);
    }

    /**
     * Resets the host before asking again for the first page, which is passed as the string "1".
     * The day count comes from the adapter.
     */
    private void retryLoad(){
        fragment.getAdapter().setRefreshing(true);
        dataHost.reset();
        fragment.getAdapter().setCurrentPage(1);
        dataHost.loadHistory("1", null, String.valueOf(fragment.getAdapter().getDays()));
    }

    /**
     * Writes today's date, formatted by AppUtils2, into the skeleton date header. Nothing happens
     * if that view or its text view is absent.
     */
    private void bindDateHeader(){
        if (rlLoadingDate != null) {
            TextView txtDate = (TextView) rlLoadingDate.findViewById(R.id.textSectionHeaderDate);
            if (txtDate != null) {
                txtDate.setText(AppUtils2.formatDate(new Date()));
            }
        }
    }

    /**
     * Shows or hides the skeleton date header and the three skeleton lines together. All four
     * views must be bound, or this throws.
     */
    private void setLoadingVisible(boolean show){
        if(show){
            rlLoadingDate.setVisibility(View.VISIBLE);
            lnLoadingLine1.setVisibility(View.VISIBLE);
            lnLoadingLine2.setVisibility(View.VISIBLE);
            lnLoadingLine3.setVisibility(View.VISIBLE);
        } else {
            rlLoadingDate.setVisibility(View.GONE);
            lnLoadingLine1.setVisibility(View.GONE);
            lnLoadingLine2.setVisibility(View.GONE);
            lnLoadingLine3.setVisibility(View.GONE);
        }
    }

    /**
     * Getters and Setters
     */

    public void setSections(SortedMap<String, ArrayList<BalanceHistoryDTO.BalanceHistoryEntry>> sections) {
        // The new map takes effect on the next showSections call. appendSections uses the map
        // passed to it instead.
        this.sections = sections;
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        isLoadingMore = loadingMore;
    }

    public LinearLayout getSectionContainer() {
        return sectionContainer;
    }

    public View getShowMoreLoadingView() {
        return showMoreLoadingView;
    }
}
