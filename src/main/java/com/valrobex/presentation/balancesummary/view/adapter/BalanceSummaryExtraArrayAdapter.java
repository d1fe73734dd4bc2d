/*
 * Renders each BalanceItemDomain as a row of an extra balances list, showing its category, an
 * optional detail, the formatted value, the update date and an optional expiry date. getView
 * inflates a new row, binds its views into this adapter's fields through ButterKnife, and fills
 * them. The cached flag given at construction and the row position together decide whether the
 * section title and update date groups show.
 */
package com.valrobex.presentation.balancesummary.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import app.balance.model.BalanceItemDomain;

import java.util.List;

public class BalanceSummaryExtraArrayAdapter extends ArrayAdapter<BalanceItemDomain> {

    public final Context context;
    public final int layout;
    /**
     * Public and not final, so callers may change it after construction; the next getView call
     * reads the current value.
     */
    public boolean cached;

    @Bind(R.id.ll_card_balance_summary_extra_item_success)
    public LinearLayout llContainerSuccess;

    @Bind(R.id.tv_card_balance_summary_item_title)
    public TextView tvCardBalanceSummaryItemTitle;
    @Bind(R.id.tv_card_balance_summary_item_description)
    public TextView tvCardBalanceSummaryItemDescription;
    @Bind(R.id.tv_card_balance_summary_item_expire_date)
    public TextView getTvCardBalanceSummaryItemExpireDate;
    @Bind(R.id.tv_card_balance_summary_item_expire_label)
    public TextView tvCardBalanceSummaryItemExpireLabel;
    @Bind(R.id.tv_card_balance_summary_item_value)
    public TextView tvCardBalanceSummaryItemValue;
    @Bind(R.id.iv_card_balance_summary_item_balance_history_arrow)
    public ImageView ivArrow;
    @Bind(R.id.tv_card_balance_summary_item_update_date)
    public TextView tvCardBalanceSummaryItemUpdateDate;

    @Bind(R.id.gr_card_balance_summary_extra_item_update_date)
    public Group grCardBalanceSummaryExtraItemUpdateDate;

    @Bind(R.id.cl_other_balance_summary_item_extra_container)
    public ConstraintLayout clOtherContainer;

    @Bind(R.id.gr_balance_summary_extra_title)
    public Group grBalanceSummaryExtraTitle;

    /**
     * The list backs the ArrayAdapter that getItem reads; cached matters only for position 0.
     */
    public BalanceSummaryExtraArrayAdapter(Context context, int layout, List<BalanceItemDomain> balanceSummaryItensDomain, boolean cached) {
        super(context, layout, balanceSummaryItensDomain);
        this.context = context;
        this.layout = layout;
        this.cached = cached;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BalanceItemDomain item = getItem(position);

        // A null item falls back to ArrayAdapter's default row without binding any field.
        if (item == null) {
            return super.getView(position, convertView, parent);
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(layout, parent, false);
        // Binding must follow inflation: only from here on do the fields below refer to views
        // inside the new row.
        ButterKnife.bind(this, view);

        tvCardBalanceSummaryItemTitle.setText(item.getCategory());

        // An empty detail leaves the description at its layout-defined visibility instead of
        // hiding it.
        if (!item.getDetail().isEmpty()) {
            tvCardBalanceSummaryItemDescription.setText(item.getDetail());
            tvCardBalanceSummaryItemDescription.setVisibility(View.VISIBLE);
        }

        tvCardBalanceSummaryItemValue.setText(item.getFormattedValue());
        tvCardBalanceSummaryItemUpdateDate.setText(item.getUpdatedDate());

        // TextUtils.isEmpty treats null and "" alike, so either one hides the expiry label and
        // date with GONE; any other value shows both.
        if (!android.text.TextUtils.isEmpty(item.getValidateDate())) {
            tvCardBalanceSummaryItemExpireLabel.setText(R.string.expires_title);
            tvCardBalanceSummaryItemExpireLabel.setVisibility(View.VISIBLE);
            getTvCardBalanceSummaryItemExpireDate.setText(item.getValidateDate());
            getTvCardBalanceSummaryItemExpireDate.setVisibility(View.VISIBLE);
        } else {
            tvCardBalanceSummaryItemExpireLabel.setVisibility(View.GONE);
            getTvCardBalanceSummaryItemExpireDate.setVisibility(View.GONE);
        }

        // Only the first row shows the section title and, for cached data, the update date
        if (position == 0) {
            // Example with three items and cached true: row 0 shows the title group and the update
            // date group, while rows 1 and 2 hide the title group and leave the update date group
            // as the layout sets it. With cached false, row 0 hides the update date group.
            grBalanceSummaryExtraTitle.setVisibility(View.VISIBLE);

            if (cached) {
                grCardBalanceSummaryExtraItemUpdateDate.setVisibility(View.VISIBLE);
            } else {
                grCardBalanceSummaryExtraItemUpdateDate.setVisibility(View.GONE);
            }
        } else {
            grBalanceSummaryExtraTitle.setVisibility(View.GONE);
        }

        return view;
    }

}
