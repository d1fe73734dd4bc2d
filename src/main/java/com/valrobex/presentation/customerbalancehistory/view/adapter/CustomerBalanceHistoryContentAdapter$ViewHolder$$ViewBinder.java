/*
 * Connects a content row's holder to its layout: bind looks up the date, extra-info, section-value
 * and nested-list views by id, casts each to the type of the holder's field and stores it, and
 * unbind sets the same four fields back to null.
 */
package com.valrobex.presentation.customerbalancehistory.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class CustomerBalanceHistoryContentAdapter$ViewHolder$$ViewBinder<T extends CustomerBalanceHistoryContentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the row, and the quoted field name
    // appears in the message.
    view = finder.findRequiredView(source, R.id.tv_balance_date, "field 'tvBalanceDate'");
    target.tvBalanceDate = finder.castView(view, R.id.tv_balance_date, "field 'tvBalanceDate'");
    view = finder.findRequiredView(source, R.id.tv_extra_info, "field 'tvExtraInfo'");
    target.tvExtraInfo = finder.castView(view, R.id.tv_extra_info, "field 'tvExtraInfo'");
    // The holder's tvBalanceValue comes from the tv_balance_value_section id.
    view = finder.findRequiredView(source, R.id.tv_balance_value_section, "field 'tvBalanceValue'");
    target.tvBalanceValue = finder.castView(view, R.id.tv_balance_value_section, "field 'tvBalanceValue'");
    view = finder.findRequiredView(source, R.id.rv_basket_item, "field 'rvBasketItem'");
    target.rvBasketItem = finder.castView(view, R.id.rv_basket_item, "field 'rvBasketItem'");
  }

  @Override
  public void unbind(T target) {
    target.tvBalanceDate = null;
    target.tvExtraInfo = null;
    target.tvBalanceValue = null;
    target.rvBasketItem = null;
  }
}
