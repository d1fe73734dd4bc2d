/*
 * Shows balance history records as an expandable list in which each record has a header row of
 * type 1000 and a detail row of type 1001. The detail row shows the balance after the event. Items
 * passed to setItems are held by the ExpandableAdapter base class, and the count, the view type
 * and every bind read its visibleItems list by position. Header holders fill time, target, type,
 * cost and value from the record, and they mark positive costs with green text and a refill icon.
 * Detail holders show the record's credit.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.accenture.valrobex.dto.BalanceHistoryDTO;
import com.accenture.meutim.fragments.FragmentBalanceHistory;

import app.account.adapter.ExpandableAdapter;
import app.util.AppUtils2;

import java.util.List;

public class BalanceHistoryDetailedExpandableAdapter extends ExpandableAdapter<BalanceHistoryDetailedExpandableAdapter.BalanceHistoryItem> {

    public final FragmentBalanceHistory fragment;

    /**
     * The base class is built from the fragment's activity. The separately passed context is kept
     * in context2, and header holders use it for drawables and colours.
     */
    public BalanceHistoryDetailedExpandableAdapter(FragmentBalanceHistory fragment, Context context, List<BalanceHistoryItem> balanceHistoryItemDetailedList) {
        super(fragment.getActivity());
        this.context2 = context;
        this.fragment = fragment;
        this.setItems(balanceHistoryItemDetailedList);
    }

    public Context context2;

    @Override
    public void onBindViewHolder(ExpandableAdapter.ExpandableViewHolder holder, int position) {
        // The view type decides which holder class onCreateViewHolder created for this row, so
        // each cast matches that class. A type other than 1000 or 1001 binds nothing.
        switch(getItemViewType(position)) {
            case 1000: // header row
                ((BalanceHistoryDetailedHeaderExpandableViewHolder)holder).bindArrow(position);
                break;
            case 1001: // expanded detail row
                ((ItemExpandableViewHolder) holder).bindData(position);
                break;
        }
    }

    @Override
    public ExpandableAdapter.ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header rows use the consumption item layout and detail rows the expandable detail
        // layout. Any other view type returns null.
        switch (viewType) {
            case 1000:
                return new BalanceHistoryDetailedHeaderExpandableViewHolder(inflateView(R.layout.balance_history_consumption_item, parent), context2);
            case 1001:
                return new ItemExpandableViewHolder(inflateView(R.layout.balance_history_detailed_consumption_item_expandable, parent));
        }

        return null;
    }

    /**
     * Counts visibleItems rather than every item passed to setItems, so all positions in this
     * adapter index that list.
     */
    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    /**
     * The type is the itemType stored in each BalanceHistoryItem: 1000 for headers and 1001 for
     * details, as the switches above use them.
     */
    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).getItemType();
    }

    /**
     * Its constructor hands the base class no view. Its date field is set through its ViewBinder.
     */
    public class HeaderViewHolder extends ExpandableViewHolder {
        @Bind(R.id.textSectionHeaderDate)
        public TextView balanceHistoryDate;

        protected HeaderViewHolder() {
            super((View) null);
        }

    }

    public class ItemExpandableViewHolder extends EmptyViewHolder {
        @Bind(R.id.txtBalanceAfterEvent) public TextView balanceAfterEvent;

        public ItemExpandableViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the credit of the record at this position in visibleItems.
         */
        public void bindData(int position) {
            balanceAfterEvent.setText(visibleItems.get(position).getRecord().getCredit());
        }
    }

    public class BalanceHistoryDetailedHeaderExpandableViewHolder extends ExpandableHeaderViewHolder {
        @Bind(R.id.txtTime)
        public TextView usageTime;
        @Bind(R.id.txtPhoneNumber)
        public TextView phoneNumber;
        @Bind(R.id.txtDescription)
        public TextView description;
        @Bind(R.id.separate_view_principal_record_expandable)
        public View separateViewPrincipalRecordExpandable;
        @Bind(R.id.txtCost)
        public TextView textCost;
        @Bind(R.id.txtDuration)
        public TextView duration;
        @Bind(R.id.imgConsumptionItem) public ImageView iconConsumption;
        @Bind(R.id.item_arrow)
        public ImageView itemArrow;

        public Context context;

        /**
         * Read from the layout before any bind changes it. A holder that was turned green for a
         * positive cost can then get its original cost colours back when it is reused for a row
         * that is not positive.
         */
        private ColorStateList defaultCostColors;

        public BalanceHistoryDetailedHeaderExpandableViewHolder(View headerView, Context context) {
            super(headerView, (ImageView)headerView.findViewById(R.id.item_arrow));
            ButterKnife.bind(this, headerView);
            defaultCostColors = textCost.getTextColors();
            // The separator fades in over 300 ms when the row expands and fades out over 300 ms
            // when it collapses.
            setExpandListener(new OnExpandListener() {
                @Override
                public void onExpanded() {
                    separateViewPrincipalRecordExpandable.animate().setDuration(300).alpha(1);
                }

                @Override
                public void onCollapsed() {
                    separateViewPrincipalRecordExpandable.animate().setDuration(300).alpha(0);
                }
            });

            this.context = context;
        }

        /**
         * Runs the base arrow binding first and then fills the row from its record. Any exception
         * while reading or formatting the record is printed, and the fields not yet set keep their
         * previous contents.
         */
        @Override
        public void bindArrow(int position) {
            super.bindArrow(position);

            try {
                BalanceHistoryDTO.HistoryEntry record = visibleItems.get(position).getRecord();

                // Turn a currency text like "R$ 1.234,56" into a parseable "1234.56"
                String value = record.getCost();
                value = value.replace("R$", "").replaceAll(" ", "").replace(".", "").replace(",", ".");

                // Runs on every header bind, before this row's own fields are set.
                fragment.getAdapter().rebuildViewTypes();

                // The && evaluates isValidNumber first, so parseDouble only receives text that
                // check accepted. For example, "R$ 12,50" becomes "12.50" and parses to 12.5, and
                // if isPositive reports it positive the row gets the icon and the green text.
                if( ( AppUtils2.isValidNumber(value) ) && ( AppUtils2.isPositive(Double.parseDouble(value)) ) ){
                    iconConsumption.setVisibility(View.VISIBLE);
                    iconConsumption.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icn_profile_history_refill));
                    textCost.setTextColor(ContextCompat.getColor(context, R.color.turtleGreen));
                }else {
                    iconConsumption.setVisibility(View.INVISIBLE);
                    textCost.setTextColor(defaultCostColors);
                }



                usageTime.setText(record.getTime());
                this.phoneNumber.setText(record.getTarget());
                description.setText(record.getType());
                // The cost is shown as received, with the currency sign and separators, not in the
                // parsed form used above.
                textCost.setText(record.getCost());
                this.duration.setText(record.getValue());

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Pairs a record with its row type. itemType is also passed to the ExpandableItem constructor,
     * and the adapter reads it back through getItemType.
     */
    public static class BalanceHistoryItem extends app.account.adapter.ExpandableAdapter.ExpandableItem {
        public int itemType;
        public BalanceHistoryDTO.HistoryEntry getRecord() {
            return record;
        }

        public BalanceHistoryDTO.HistoryEntry record;
        public int getItemType() {
            return itemType;
        }
        public BalanceHistoryItem(int itemType, BalanceHistoryDTO.HistoryEntry record) {
            super(itemType);
            this.itemType = itemType;
            this.record = record;
        }
    }
}
