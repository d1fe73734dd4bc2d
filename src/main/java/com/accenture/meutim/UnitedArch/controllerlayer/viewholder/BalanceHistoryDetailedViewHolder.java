/*
 * Holds one row whose inner RecyclerView lists the history records of one entry from items.
 * loadExpandableItems picks the entry by index, turns each record into one or two list items and
 * passes them to setupExpandableList. setupExpandableList then gives the RecyclerView a new
 * adapter, animator and linear layout manager. The constructor binds expandableRecycler, so the
 * field is set before either method runs.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.viewholder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.UnitedArch.controllerlayer.adapter.BalanceHistoryDetailedAdapter;
import com.accenture.meutim.UnitedArch.controllerlayer.adapter.BalanceHistoryDetailedExpandableAdapter;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.dto.BalanceHistoryDTO;
import com.accenture.meutim.fragments.FragmentBalanceHistory;
import com.valrobex.core.manager.ProfileManager;

import androidx.recyclerview.widget.DefaultItemAnimator;

import app.account.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BalanceHistoryDetailedViewHolder extends BaseViewHolder {

    public Context context;
    public FragmentBalanceHistory fragment;
    /**
     * loadExpandableItems reads this list by position, so an index outside its size throws.
     */
    public List<BalanceHistoryDetailedAdapter.ListItem> items;


    @Bind(R.id.balance_history_expandable_recycler_view)
    public RecyclerView expandableRecycler;

    public BalanceHistoryDetailedViewHolder(View itemView, FragmentBalanceHistory fragment, Context context, List<BalanceHistoryDetailedAdapter.ListItem> items) {
        super(itemView);
        this.context = context;
        this.fragment = fragment;
        this.items = items;
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each call builds a fresh adapter instead of updating the old one, so the whole inner list is
     * replaced.
     */
    public final void setupExpandableList(List<BalanceHistoryDetailedExpandableAdapter.BalanceHistoryItem> list) {
        BalanceHistoryDetailedExpandableAdapter expandableAdapter = new BalanceHistoryDetailedExpandableAdapter(this.fragment ,this.context, list);
        expandableRecycler.setItemAnimator(new DefaultItemAnimator());
        expandableRecycler.setLayoutManager(new LinearLayoutManager(context));
        expandableRecycler.setAdapter(expandableAdapter);
    }

    public void loadExpandableItems(int index) {
        BalanceHistoryDetailedAdapter.ListItem item = items.get(index);

        List<BalanceHistoryDetailedExpandableAdapter.BalanceHistoryItem> list = new ArrayList<>();

        for (BalanceHistoryDTO.HistoryEntry entry : item.getRecords()) {
            // Every record yields an item tagged 1000, and when the service helper is enabled and
            // the profile is activated, a second item tagged 1001 follows it. Three records give
            // six items alternating 1000 and 1001, or otherwise three items.
            list.add(new BalanceHistoryDetailedExpandableAdapter.BalanceHistoryItem(1000, entry));
            // The cast requires context to be a MainActivity.
            if(((MainActivity)context).getServiceHelper().isEnabled() && ProfileManager.INSTANCE.isProfileActivated()) {
                list.add(new BalanceHistoryDetailedExpandableAdapter.BalanceHistoryItem(1001, entry));
            }
        }
        setupExpandableList(list);
    }
}
