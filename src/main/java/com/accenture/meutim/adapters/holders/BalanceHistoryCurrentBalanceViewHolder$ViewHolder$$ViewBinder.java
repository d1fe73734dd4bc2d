/*
 * Binds the three optional TextViews of one balance history row holder from its inflated row view,
 * and sets them back to null on unbind.
 */
package com.accenture.meutim.adapters.holders;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class BalanceHistoryCurrentBalanceViewHolder$ViewHolder$$ViewBinder<T extends com.accenture.meutim.adapters.holders.BalanceHistoryCurrentBalanceViewHolder.ViewHolder>
        implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T holder, Object source) {
        // A missing id leaves the field null rather than failing. Callers writing to these
        // TextViews assume the row layout provides all three.
        holder.balanceCardReloadIitem =
                (TextView) finder.castView((View) finder.findOptionalView(source, R.id.balance_card_reload_item, null), R.id.balance_card_reload_item, "field 'balanceCardReloadIitem'");
        holder.balanceCardExpireDateItem =
                (TextView) finder.castView((View) finder.findOptionalView(source, R.id.balance_card_expire_date_item, null), R.id.balance_card_expire_date_item, "field 'balanceCardExpireDateItem'");
        holder.balanceCardBalanceValueItem =
                (TextView) finder.castView((View) finder.findOptionalView(source, R.id.balance_card_balance_value_item, null), R.id.balance_card_balance_value_item, "field 'balanceCardBalanceValueItem'");
    }

    @Override
    public void unbind(final T holder) {
        // Only these three fields are cleared. The holder keeps no other bound state.
        holder.balanceCardReloadIitem = null;
        holder.balanceCardExpireDateItem = null;
        holder.balanceCardBalanceValueItem = null;
    }
}
