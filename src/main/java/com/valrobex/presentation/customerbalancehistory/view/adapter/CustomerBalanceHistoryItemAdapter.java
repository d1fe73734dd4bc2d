/*
 * Fills the nested list of one balance-history section, one row per TrafficItem. onBindViewHolder
 * formats the record time and the cost. It passes the cost to applyValueStyle, which picks the
 * icon and color from its sign. It passes the item to bindExtraInfo for the secondary text and the
 * position to updateDividerVisibility. Each visibility these helpers may change is set again on
 * every bind, since rows are reused across items.
 */
package com.valrobex.presentation.customerbalancehistory.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.ContextCompat;

import app.util.AppUtils2;
import app.permission2.CurrencyFormat;
import app.permission2.DateUtils;
import app.balancehistory.model.TrafficItem;

import java.util.List;

public class CustomerBalanceHistoryItemAdapter
        extends RecyclerView.Adapter<CustomerBalanceHistoryItemAdapter.ViewHolder> {

    public Context context;
    /**
     * Held by reference; getItemCount and onBindViewHolder read it directly.
     */
    public List<TrafficItem> trafficList;

    public CustomerBalanceHistoryItemAdapter(Context context, List<TrafficItem> trafficList) {
        this.context = context;
        this.trafficList = trafficList;
    }

    @Override
    public CustomerBalanceHistoryItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_balance_history_basket, parent, false);
        return new CustomerBalanceHistoryItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomerBalanceHistoryItemAdapter.ViewHolder holder, int position) {
        TrafficItem trafficItem = trafficList.get(position);
        // recordDate and operationCost must be numeric strings; Long.valueOf and Double.valueOf
        // throw NumberFormatException on anything else, such as an empty value.
        holder.tvBalanceDate.setText(DateUtils.epochToTime(Long.valueOf(trafficItem.getRecordDate())));
        holder.tvBalanceValue.setText(CurrencyFormat.formatCurrencyString(trafficItem.getOperationCost()));
        applyValueStyle(Double.valueOf(trafficItem.getOperationCost()), holder.ivBalanceInfo, holder.tvBalanceValue);
        // Reset to VISIBLE before bindExtraInfo, which may hide it, so a row reused from a hidden
        // case shows its text again.
        holder.tvBalanceExtraInfo.setVisibility(View.VISIBLE);
        bindExtraInfo(holder.tvBalanceInfo, holder.tvBalanceExtraInfo, trafficItem);
        updateDividerVisibility(position, holder.divider);
    }

    /**
     * Picks icon and color from the sign: 12.5 gives the incoming icon and the positive color, 0
     * hides the icon and uses dark grey-blue text, and -3.0 gives the outgoing icon and the
     * negative color. The icon is first made visible to undo a zero row's INVISIBLE.
     */
    public final void applyValueStyle(double value, ImageView ivBalanceInfo, TextView tvBalanceValue) {
        ivBalanceInfo.setVisibility(View.VISIBLE);
        if (value > 0) {
            ivBalanceInfo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icn_saldorecarga_in));
            tvBalanceValue.setTextColor(ContextCompat.getColor(context, R.color.colorPositiveValue));

        } else if (value == 0) {
            ivBalanceInfo.setVisibility(View.INVISIBLE);
            tvBalanceValue.setTextColor(ContextCompat.getColor(context, R.color.colorDarkGreyBlue));

        } else {
            ivBalanceInfo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icn_saldorecarga_out));
            tvBalanceValue.setTextColor(ContextCompat.getColor(context, R.color.colorNegativeValue));
        }
    }

    public final void bindExtraInfo(TextView tvBalanceInfo,
                               TextView tvBalanceExtraInfo, TrafficItem trafficItem) {
        tvBalanceInfo.setText(trafficItem.getItemDescription());

        // A switch on a String throws NullPointerException when the category is null. Matching is
        // case-sensitive, so "Data" falls to default.
        switch (trafficItem.getCategory()) {
            case "data":
                if ((trafficItem.getTrafficDown() != null && !trafficItem.getTrafficDown().isEmpty())
                        && (trafficItem.getTrafficUp() != null && !trafficItem.getTrafficUp().isEmpty())) {

                    // Download and upload are summed before formatting; for example "1.5" and
                    // "0.5" give 2.0, which is passed to formatDataVolume with 2 and 2.
                    Double value = Double.valueOf(trafficItem.getTrafficDown())
                            + Double.valueOf(trafficItem.getTrafficUp());

                    tvBalanceExtraInfo.setText(AppUtils2.formatDataVolume(value, 2, 2));

                } else {
                    tvBalanceExtraInfo.setVisibility(View.GONE);
                }
                break;
            case "voice":
                // Voice rows need both a called number and a duration. The duration is parsed as a
                // double, formatted, and placed with the number into the string resource.
                if ((trafficItem.getCalledNumber() != null && !trafficItem.getCalledNumber().isEmpty())
                        && (trafficItem.getCallDuration() != null && !trafficItem.getCallDuration().isEmpty())) {
                    tvBalanceExtraInfo.setText(
                        context.getString(R.string.balance_history_basket_voice_text,
                        trafficItem.getCalledNumber(),
                            AppUtils2.formatCallDuration(Double.parseDouble(trafficItem.getCallDuration()))));
                } else {
                    tvBalanceExtraInfo.setVisibility(View.GONE);
                }
                break;
            // MMS and SMS rows show only the called number, or hide the label when there is none.
            case "mms":
                if (trafficItem.getCalledNumber() != null && !trafficItem.getCalledNumber().isEmpty()) {
                    tvBalanceExtraInfo.setText(trafficItem.getCalledNumber());
                } else {
                    tvBalanceExtraInfo.setVisibility(View.GONE);
                }
                break;
            case "sms":
                if (trafficItem.getCalledNumber() != null && !trafficItem.getCalledNumber().isEmpty()) {
                    tvBalanceExtraInfo.setText(trafficItem.getCalledNumber());
                } else {
                    tvBalanceExtraInfo.setVisibility(View.GONE);
                }
                break;
            // Any other category hides the label.
            default:
                tvBalanceExtraInfo.setVisibility(View.GONE);
                break;
        }
    }

    public final void updateDividerVisibility(int position, View divider) {
        // Only the last row hides its divider: with 3 items, position 2 gives 2 + 1 == 3 and is
        // hidden, while positions 0 and 1 show it.
        if (position + 1 == getItemCount()) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return trafficList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_balance_date)
        public TextView tvBalanceDate;
        @Bind(R.id.tv_balance_info)
        public TextView tvBalanceInfo;
        @Bind(R.id.tv_balance_extra_info)
        public TextView tvBalanceExtraInfo;
        @Bind(R.id.iv_balance_info)
        public ImageView ivBalanceInfo;
        @Bind(R.id.tv_balance_value)
        public TextView tvBalanceValue;
        @Bind(R.id.divider)
        public View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
