/*
 * Shows a balance history as a flat list of ListItem rows of two kinds: type 0 is a date section
 * header and type 1 carries a list of history entries. getItemViewType reads each item's type.
 * That same value picks both the layout inflated in onCreateViewHolder and the branch taken in
 * onBindViewHolder, so the casts there hold only while the two switches stay in step. Header
 * holders read the adapter's items by position. Detailed holders are handed the fragment, the
 * context and the same items list.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.meutim.UnitedArch.controllerlayer.viewholder.BalanceHistoryDetailedViewHolder;
import com.accenture.valrobex.dto.BalanceHistoryDTO;
import com.accenture.meutim.fragments.FragmentBalanceHistory;

import app.account.adapter.BaseViewHolder;

import java.util.List;

public class BalanceHistoryDetailedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Indexed directly by adapter position for the count, the view types and binding.
     */
    public List<ListItem> items;

    public Context context;

    public FragmentBalanceHistory fragment;

    public BalanceHistoryDetailedAdapter(FragmentBalanceHistory pFragmentBalanceHistory,
                                         Context context, List<ListItem> balanceHistoryItemDetailedList) {

        this.context = context;
        this.fragment = pFragmentBalanceHistory;
        this.items = balanceHistoryItemDetailedList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    /**
     * Non-static so bindDate can read the adapter's items list.
     */
    public class HeaderViewHolder extends BaseViewHolder {

        @Bind(R.id.textSectionHeaderDate)
        public TextView balanceHistoryDate;

        public HeaderViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bindDate(int position) {
            balanceHistoryDate.setText(items.get(position).getDate());
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pi32Position) {
        switch (getItemViewType(pi32Position)) {
            // Type 0 holders are built as HeaderViewHolder in onCreateViewHolder, so this cast
            // matches that branch.
            case 0:
                ((BalanceHistoryDetailedAdapter.HeaderViewHolder)viewHolder).bindDate(pi32Position);
                break;
            case 1:
                BalanceHistoryDetailedViewHolder view = ((BalanceHistoryDetailedViewHolder)viewHolder);
                // Only the position is passed; this holder was given the items list when it was
                // created.
                view.loadExpandableItems(pi32Position);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        switch (viewType) {
            case 0:
                // Type 0 uses the section header layout, and its holder binds only the date text.
                view = LayoutInflater.from(context).inflate(R.layout.section_header_detailed_usage_first_date, parent, false);
                return new BalanceHistoryDetailedAdapter.HeaderViewHolder(view);
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.balance_history_detailed_expandable, parent, false);
                return new BalanceHistoryDetailedViewHolder(view, fragment, context, items);
        }
        return null;
    }

    public static class ListItem {
        public int itemType;
        public String date;

        public List<BalanceHistoryDTO.HistoryEntry> records;

        /**
         * Header constructor: only date is set, and records stays null.
         */
        public ListItem(int type, String dateFormatted) {
            itemType = type;
            date = dateFormatted;
        }

        /**
         * Record constructor: only records is set, so getDate returns null for these rows.
         */
        public ListItem(int pInt32ItemType, List<BalanceHistoryDTO.HistoryEntry> pListItems) {
            this.itemType = pInt32ItemType;
            this.records = pListItems;
        }

        public List<BalanceHistoryDTO.HistoryEntry> getRecords() {
            return records;
        }

        public String getDate() {
            return date;
        }

        public  int getItemType() {
            return this.itemType;
        }
    }
}
