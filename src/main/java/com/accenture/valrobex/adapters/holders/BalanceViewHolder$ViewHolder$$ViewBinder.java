/*
 * Binds the fields of a BalanceViewHolder.ViewHolder to one inflated balance item row and clears
 * them on unbind. source is the row view given to the ViewHolder constructor. IDs that the card
 * layout also uses, such as progress_bar_loader and balance_card_reload_item, therefore resolve to
 * the row's own children and not to the card header.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class BalanceViewHolder$ViewHolder$$ViewBinder<T extends BalanceViewHolder.ViewHolder> implements ButterKnife.ViewBinder<T>
{
	/**
	 * Every lookup here is optional, so a row layout missing an ID leaves that field null instead
	 * of failing. BalanceViewHolder then calls these fields without null checks, so such a row
	 * would throw there.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		target.balanceCardReloadIitem = finder.castView((View) finder.findOptionalView(source, R.id.balance_card_reload_item, null), R.id.balance_card_reload_item, "field 'balanceCardReloadIitem'");
		target.balanceCardExpireLabelItem = finder.castView((View) finder.findOptionalView(source, R.id.balance_card_expire_label_item, null), R.id.balance_card_expire_label_item, "field 'balanceCardExpireLabelItem'");
		target.balanceCardExpireDateItem = finder.castView((View) finder.findOptionalView(source, R.id.balance_card_expire_date_item, null), R.id.balance_card_expire_date_item, "field 'balanceCardExpireDateItem'");
		target.balanceCardBalanceValueItem = finder.castView((View) finder.findOptionalView(source, R.id.balance_card_balance_value_item, null), R.id.balance_card_balance_value_item, "field 'balanceCardBalanceValueItem'");
		target.progressBarLoaderItem = finder.castView((View) finder.findOptionalView(source, R.id.progress_bar_loader, null), R.id.progress_bar_loader, "field 'progressBarLoaderItem'");
		target.shimmerExpireDateItem = finder.castView((View) finder.findOptionalView(source, R.id.shimmer_expire_date_item, null), R.id.shimmer_expire_date_item, "field 'shimmerExpireDateItem'");
		target.shimmerItemDesc = finder.castView((View) finder.findOptionalView(source, R.id.shimmer_balance_item_desc, null), R.id.shimmer_balance_item_desc, "field 'shimmerItemDesc'");
        target.balanceItemDesc = finder.castView((View) finder.findOptionalView(source,R.id.balance_item_desc,null),R.id.balance_item_desc,"field 'balanceItemDesc'");
	}

	/**
	 * Resets all eight fields that bind set.
	 */
	@Override
	public void unbind(T target)
	{
		target.balanceCardReloadIitem = null;
		target.balanceCardExpireLabelItem = null;
		target.balanceCardExpireDateItem = null;
		target.balanceCardBalanceValueItem = null;
		target.progressBarLoaderItem = null;
		target.shimmerExpireDateItem = null;
		target.shimmerItemDesc = null;
		target.balanceItemDesc = null;
	}
}
