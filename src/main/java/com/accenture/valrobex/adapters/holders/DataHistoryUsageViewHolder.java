/*
 * Switches one data-usage history card between four view states: empty, error, loading
 * placeholders and loaded list. A tap on the error state's refresh control calls showList, which
 * shows the list with placeholder rows and asks the fragment's adapter for chart data.
 * showUsageData then puts in an adapter built from the summarized traffic and calls refreshList,
 * which shows the list views and notifies the fragment's adapter. Any bound view field may be null
 * when the item layout lacks its id.
 */
package com.accenture.valrobex.adapters.holders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.UnitedArch.controllerlayer.adapter.DataHistoryUsageItemAdapter;
import com.accenture.valrobex.UnitedArch.presenterlayer.po.DataMyUsageDailyPresenterObject;
import com.accenture.valrobex.fragments.FragmentDataHistory;

import app.card.model.ConsumptionData;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DataHistoryUsageViewHolder extends RecyclerView.ViewHolder {

    public FragmentDataHistory fragment;
    /**
     * Replaced with a new instance each time placeholders or usage data are shown, and only ever
     * set on mainRecycler.
     */
    public DataHistoryUsageItemAdapter adapter;
    public Context context;
    @Bind(R.id.viewDividerDataHistoryUsage)
    public View viewDividerDataHistoryUsage;
    @Bind(R.id.lnDataHistoryHeaderTitle)
    public LinearLayout lnDataHistoryHeaderTitle;
    @Bind(R.id.viewDataHistoryEmptyState)
    public LinearLayout lnDataHistoryEmptyStateMain;
    @Bind(R.id.viewDataHistoryErrorState)
    public LinearLayout lnDataHistoryErrorState;
    @Bind(R.id.main_recycler)
    public RecyclerView mainRecycler;

    public DataHistoryUsageViewHolder(View itemView, Context context, FragmentDataHistory fragment) {
        super(itemView);
        this.context = context;
        this.fragment = fragment;
        ButterKnife.bind(this, itemView);
    }

    public void showEmptyState() {
        viewDividerDataHistoryUsage.setVisibility(View.GONE);
        lnDataHistoryHeaderTitle.setVisibility(View.GONE);
        lnDataHistoryEmptyStateMain.setVisibility(View.VISIBLE);
        lnDataHistoryErrorState.setVisibility(View.GONE);
        mainRecycler.setVisibility(View.GONE);
    }

    public void showErrorState() {
        viewDividerDataHistoryUsage.setVisibility(View.VISIBLE);
        lnDataHistoryHeaderTitle.setVisibility(View.GONE);
        lnDataHistoryEmptyStateMain.setVisibility(View.GONE);
        lnDataHistoryErrorState.setVisibility(View.VISIBLE);
        mainRecycler.setVisibility(View.GONE);

        // Both views are looked up inside the error block, so that layout must contain both ids or
        // findViewById returns null here.
        LinearLayout lnRefresh = (LinearLayout) lnDataHistoryErrorState.findViewById(R.id.viewTouchToRefreshLnRefresh);
        ProgressBar prLoader = (ProgressBar) lnDataHistoryErrorState.findViewById(R.id.viewTouchToRefreshPGLoader);

        // The spinner is hidden and the refresh control shown, so the error state always opens
        // ready for a tap.
        prLoader.setVisibility(View.GONE);
        lnRefresh.setVisibility(View.VISIBLE);

        lnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping hides the error block and reloads through showList, which shows
                // placeholder rows and requests the chart data again.
                lnDataHistoryErrorState.setVisibility(View.GONE);
                showList();
            }
        });
    }

    public void refreshList() {
        // Any exception is logged at debug level under the tag "ERRO" and otherwise dropped,
        // leaving whatever visibility had already been set.
        try {
            viewDividerDataHistoryUsage.setVisibility(View.VISIBLE);
            lnDataHistoryHeaderTitle.setVisibility(View.VISIBLE);
            lnDataHistoryEmptyStateMain.setVisibility(View.GONE);
            lnDataHistoryErrorState.setVisibility(View.GONE);
            mainRecycler.setVisibility(View.VISIBLE);
            // Notifies the fragment's adapter, not the inner adapter held in this holder.
            this.fragment.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            Timber.tag("ERRO").d(e);
        }

    }

    public void showList() {
        viewDividerDataHistoryUsage.setVisibility(View.VISIBLE);
        lnDataHistoryHeaderTitle.setVisibility(View.VISIBLE);
        lnDataHistoryEmptyStateMain.setVisibility(View.GONE);
        lnDataHistoryErrorState.setVisibility(View.GONE);
        mainRecycler.setVisibility(View.VISIBLE);

        showLoadingPlaceholders();

    }

    // Null entries act as placeholder rows while the data is loading
    public final void showLoadingPlaceholders() {
        List<ConsumptionData> data = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            data.add(null);
        }
        adapter = new DataHistoryUsageItemAdapter(fragment.getContext(), data);
        // The layout manager is created only here; showUsageData sets an adapter without one, so
        // this method must have run first for those rows to be laid out.
        if (mainRecycler != null && mainRecycler.getContext() != null) {
            mainRecycler.setLayoutManager(new LinearLayoutManager(mainRecycler.getContext()));
            mainRecycler.setAdapter(adapter);
        }
        // Chart data is requested only after the placeholder rows are in place.
        this.fragment.getAdapter().requestChartData();
    }

    public void showUsageData(DataMyUsageDailyPresenterObject po) {
        // po must be non-null; its summarized traffic list becomes the inner adapter's rows.
        adapter = new DataHistoryUsageItemAdapter(fragment.getContext(), po.getTrafficsSummarized());
        mainRecycler.setAdapter(adapter);
        refreshList();
    }
}
