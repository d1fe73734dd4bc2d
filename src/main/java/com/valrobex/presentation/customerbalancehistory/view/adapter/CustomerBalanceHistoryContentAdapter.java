/*
 * Fills an outer list in which each row is one TrafficSection. A row shows the section's date and
 * hides its value. It shows an extra label only on a first row dated today. It also gets a nested
 * list of that section's TrafficItem entries through a fresh CustomerBalanceHistoryItemAdapter.
 * The section list is held by reference and read on every bind and count, so the caller must call
 * a notify method after replacing it.
 */
package com.valrobex.presentation.customerbalancehistory.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.permission2.DateUtils;

import app.balancehistory.model.TrafficSection;

import java.util.List;

public class CustomerBalanceHistoryContentAdapter extends RecyclerView.Adapter <CustomerBalanceHistoryContentAdapter.ViewHolder> {

    public Context context;
    public List<TrafficSection> balanceHistory;

    public CustomerBalanceHistoryContentAdapter(Context context,
                                                List<TrafficSection> balanceHistoryBasketDomainList) {
        this.context = context;
        this.balanceHistory = balanceHistoryBasketDomainList;
    }

    @Override
    public CustomerBalanceHistoryContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.section_balance_history_basket, parent, false);
        return new CustomerBalanceHistoryContentAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(CustomerBalanceHistoryContentAdapter.ViewHolder holder, int position) {
        TrafficSection sectionBalance = balanceHistory.get(position);
        holder.tvBalanceDate.setText(sectionBalance.getDate());
        makeInvisible(sectionBalance, holder.tvBalanceValue);

        // Only position 0 can show the label, and only when its date text equals today's date from
        // DateUtils.epochToDate on the current time in seconds, ignoring case. Both branches set
        // visibility because holders are reused.
        if (position == 0 && (sectionBalance.getDate()
                    .equalsIgnoreCase(DateUtils.epochToDate(System.currentTimeMillis() / 1000)))) {
            holder.tvExtraInfo.setVisibility(View.VISIBLE);
        } else {
            holder.tvExtraInfo.setVisibility(View.GONE);
        }

        // Nested scrolling is turned off so the inner list moves with the outer one instead of
        // scrolling on its own.
        holder.rvBasketItem.setHasFixedSize(true);
        holder.rvBasketItem.setNestedScrollingEnabled(false);

        // Each bind builds a new inner adapter, animator and layout manager, replacing whatever a
        // reused holder showed.
        CustomerBalanceHistoryItemAdapter itemAdapter =
                new CustomerBalanceHistoryItemAdapter(this.context, balanceHistory.get(position).getTrafficList());

        holder.rvBasketItem.setItemAnimator(new DefaultItemAnimator());
        holder.rvBasketItem.setLayoutManager(new LinearLayoutManager(this.context));
        holder.rvBasketItem.setAdapter(itemAdapter);

    }

    @Override
    public int getItemCount() {
        return balanceHistory.size();
    }

    public void setBalanceHistory(List<TrafficSection> balanceHistoryBasketDomainList) {
        this.balanceHistory = balanceHistoryBasketDomainList;
    }

    /**
     * Always sets INVISIBLE, which keeps the value's space in the row layout.
     */
    public final void makeInvisible(TrafficSection sectionBalance, TextView tvBalanceValue) {
        tvBalanceValue.setVisibility(View.INVISIBLE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_balance_date)
        public TextView tvBalanceDate;
        @Bind(R.id.tv_extra_info)
        public TextView tvExtraInfo;
        @Bind(R.id.tv_balance_value_section)
        public TextView tvBalanceValue;
        @Bind(R.id.rv_basket_item)
        public RecyclerView rvBasketItem;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
