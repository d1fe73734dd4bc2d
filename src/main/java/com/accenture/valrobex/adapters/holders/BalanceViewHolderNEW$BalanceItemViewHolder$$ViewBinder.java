/*
 * Binds one balance row, a BalanceItemViewHolder, to an inflated row layout. bind looks up every
 * id with findOptionalView, so each of the 17 fields is null when the row layout lacks that id.
 * The only listener goes on the error layout and calls onClickErrorBasket. unbind nulls the same
 * 17 fields.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The target is the inner holder class, so the listener reaches the row holder's handler and,
 * through it, the outer card holder.
 */
public class BalanceViewHolderNEW$BalanceItemViewHolder$$ViewBinder<T extends BalanceViewHolderNEW.BalanceItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from BalanceItemViewHolder's constructor each time a row is rebound. Every call repeats
   * all lookups and attaches the error listener again.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.rl_balance_item_empty, null);
    target.balanceItemEmptyLayout = finder.castView(view, R.id.rl_balance_item_empty, "field 'balanceItemEmptyLayout'");
    view = finder.findOptionalView(source, R.id.shimmer_balance_item_title, null);
    target.shimmerItemTitle = finder.castView(view, R.id.shimmer_balance_item_title, "field 'shimmerItemTitle'");
    view = finder.findOptionalView(source, R.id.balance_item_title, null);
    target.balanceItemTitle = finder.castView(view, R.id.balance_item_title, "field 'balanceItemTitle'");
    view = finder.findOptionalView(source, R.id.shimmer_balance_item_desc, null);
    target.shimmerItemDesc = finder.castView(view, R.id.shimmer_balance_item_desc, "field 'shimmerItemDesc'");
    view = finder.findOptionalView(source, R.id.balance_item_desc, null);
    target.balanceItemDesc = finder.castView(view, R.id.balance_item_desc, "field 'balanceItemDesc'");
    view = finder.findOptionalView(source, R.id.ll_balance_item_refresh, null);
    target.refreshLayout = finder.castView(view, R.id.ll_balance_item_refresh, "field 'refreshLayout'");
    view = finder.findOptionalView(source, R.id.balance_item_update_label, null);
    target.balanceItemUpdateDateLabel = finder.castView(view, R.id.balance_item_update_label, "field 'balanceItemUpdateDateLabel'");
    view = finder.findOptionalView(source, R.id.shimmer_balance_item_update_date, null);
    target.shimmerBalanceItemUpdate = finder.castView(view, R.id.shimmer_balance_item_update_date, "field 'shimmerBalanceItemUpdate'");
    view = finder.findOptionalView(source, R.id.balance_item_update_date_textview, null);
    target.balanceItemUpdateDateTextView = finder.castView(view, R.id.balance_item_update_date_textview, "field 'balanceItemUpdateDateTextView'");
    // balance_card_expire_label_new is also an id in the outer card layout. Here it is searched
    // only inside the row passed as source, so the card's field and the row's field stay separate.
    view = finder.findOptionalView(source, R.id.balance_card_expire_label_new, null);
    target.balanceCardExpireLabelNew = finder.castView(view, R.id.balance_card_expire_label_new, "field 'balanceCardExpireLabelNew'");
    view = finder.findOptionalView(source, R.id.balance_card_expire_label_item, null);
    target.balanceCardExpireLabelItem = finder.castView(view, R.id.balance_card_expire_label_item, "field 'balanceCardExpireLabelItem'");
    view = finder.findOptionalView(source, R.id.balance_card_expire_date_item, null);
    target.balanceCardExpireDateItem = finder.castView(view, R.id.balance_card_expire_date_item, "field 'balanceCardExpireDateItem'");
    view = finder.findOptionalView(source, R.id.balance_card_balance_value_item, null);
    target.balanceCardBalanceValueItem = finder.castView(view, R.id.balance_card_balance_value_item, "field 'balanceCardBalanceValueItem'");
    // The row's progress bar also marks shimmer state: stopItemsShimmer resets only the rows where
    // this view is visible.
    view = finder.findOptionalView(source, R.id.progress_bar_loader, null);
    target.progressBarLoaderItem = finder.castView(view, R.id.progress_bar_loader, "field 'progressBarLoaderItem'");
    view = finder.findOptionalView(source, R.id.shimmer_expire_date_item, null);
    target.shimmerExpireDateItem = finder.castView(view, R.id.shimmer_expire_date_item, "field 'shimmerExpireDateItem'");
    // The same view is both stored in balanceItemErrorLayout and given the listener, so a tap on
    // the error block runs onClickErrorBasket. The null check keeps rows without this id from
    // throwing.
    view = finder.findOptionalView(source, R.id.rl_balance_item_error, null);
    target.balanceItemErrorLayout = finder.castView(view, R.id.rl_balance_item_error, "field 'balanceItemErrorLayout'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClickErrorBasket();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.cardBalanceItemAlertCircle, null);
    target.imgBalanceItemAlertCircle = finder.castView(view, R.id.cardBalanceItemAlertCircle, "field 'imgBalanceItemAlertCircle'");
  }

  /**
   * Only the field references are cleared; the click listener stays on the error layout.
   */
  @Override public void unbind(T target) {
    target.balanceItemEmptyLayout = null;
    target.shimmerItemTitle = null;
    target.balanceItemTitle = null;
    target.shimmerItemDesc = null;
    target.balanceItemDesc = null;
    target.refreshLayout = null;
    target.balanceItemUpdateDateLabel = null;
    target.shimmerBalanceItemUpdate = null;
    target.balanceItemUpdateDateTextView = null;
    target.balanceCardExpireLabelNew = null;
    target.balanceCardExpireLabelItem = null;
    target.balanceCardExpireDateItem = null;
    target.balanceCardBalanceValueItem = null;
    target.progressBarLoaderItem = null;
    target.shimmerExpireDateItem = null;
    target.balanceItemErrorLayout = null;
    target.imgBalanceItemAlertCircle = null;
  }
}
