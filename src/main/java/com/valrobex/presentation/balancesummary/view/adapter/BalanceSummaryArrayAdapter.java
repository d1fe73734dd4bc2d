/*
 * Renders each BalanceDomain as a balance summary row with a title, a value and, when present, an
 * expiry date. getView inflates a fresh row, binds its views into this adapter's fields through
 * ButterKnife, and fills them from the item. The bound fields are shared by all rows and are
 * rewritten on every getView call.
 */
package com.valrobex.presentation.balancesummary.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrobex.core.manager.ProfileManager;

import app.util.AppUtils2;
import app.permission2.DateUtils;
import app.balance.model.BalanceDomain;

import java.util.List;

public class BalanceSummaryArrayAdapter extends ArrayAdapter<BalanceDomain> {

    public final Context context;
    public final int layout;

    /**
     * Set by ButterKnife.bind in getView; they point at the views of the row built most recently
     * and are null before the first bind.
     */
    @Bind(R.id.cl_card_balance_summary_item_container)
    public ConstraintLayout clContainer;

    @Bind(R.id.tv_card_balance_summary_title)
    public TextView tvTitle;
    @Bind(R.id.tv_card_balance_summary_value)
    public TextView tvValue;
    @Bind(R.id.tv_card_balance_summary_expire_label)
    public TextView tvExpireLabel;
    @Bind(R.id.tv_card_balance_summary_expire_date)
    public TextView tvExpireDate;

    public BalanceSummaryArrayAdapter(Context context, int layout, List<BalanceDomain> balanceSummaryItens) {
        super(context, layout, balanceSummaryItens);

        this.context = context;
        this.layout = layout;
    }

    /**
     * True when the ProfileManager singleton reports an activated profile or a special customer;
     * getView consults it last, only for items already found past their date.
     */
    public final boolean isBalanceExpiryEnabled() {
        return ProfileManager.INSTANCE.isProfileActivated() ||
                ProfileManager.INSTANCE.isSpecialCustomer();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BalanceDomain item = getItem(position);

        // A null item falls back to ArrayAdapter's default row and skips the binding below.
        if (item == null) {
            return super.getView(position, convertView, parent);
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching is left to the list (false), and convertView is not reused, so every call
        // builds a new row.
        View view = inflater.inflate(layout, parent, false);
        ButterKnife.bind(this, view);

        tvTitle.setText(item.getTitle());
        tvValue.setText(item.getValue());

        if (!android.text.TextUtils.isEmpty(item.getExpirationDate())) {
            String expirationDate = item.getExpirationDate();
            String today = DateUtils.today();
            tvExpireLabel.setText(R.string.expires_title);
            tvExpireDate.setText(item.getExpirationDate());
            // Balances other than the franchise that are past their date are shown as expired
            if (!item.getTitle().equalsIgnoreCase("franquia") && AppUtils2.isDateBefore(
                    expirationDate,
                    today
            ) && isBalanceExpiryEnabled()) {
                // Short-circuit evaluation means a title of "Franquia" or "FRANQUIA" stops at the
                // first test, and isBalanceExpiryEnabled runs only after
                // isDateBefore(expirationDate, today) returned true. When all three pass, the
                // expires_title label set above is replaced and the value turns dark red.
                tvExpireLabel.setText(R.string.expires_balance_expired);
                tvValue.setTextColor(context.getResources().getColor(R.color.darkRed));
            }
        }
        return view;
    }

}
