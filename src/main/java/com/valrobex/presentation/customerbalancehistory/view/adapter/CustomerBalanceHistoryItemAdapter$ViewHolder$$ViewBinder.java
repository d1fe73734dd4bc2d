/*
 * Connects an item row's holder to its layout: bind finds the time, description, extra-info, icon,
 * value and divider views by id and stores them in the holder, and unbind nulls all six fields.
 * Each findRequiredView call throws if its id is missing, and the message names the quoted field.
 */
package com.valrobex.presentation.customerbalancehistory.view.adapter;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class CustomerBalanceHistoryItemAdapter$ViewHolder$$ViewBinder<T extends CustomerBalanceHistoryItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_balance_date, "field 'tvBalanceDate'");
    target.tvBalanceDate = finder.castView(view, R.id.tv_balance_date, "field 'tvBalanceDate'");
    view = finder.findRequiredView(source, R.id.tv_balance_info, "field 'tvBalanceInfo'");
    target.tvBalanceInfo = finder.castView(view, R.id.tv_balance_info, "field 'tvBalanceInfo'");
    view = finder.findRequiredView(source, R.id.tv_balance_extra_info, "field 'tvBalanceExtraInfo'");
    target.tvBalanceExtraInfo = finder.castView(view, R.id.tv_balance_extra_info, "field 'tvBalanceExtraInfo'");
    view = finder.findRequiredView(source, R.id.iv_balance_info, "field 'ivBalanceInfo'");
    target.ivBalanceInfo = finder.castView(view, R.id.iv_balance_info, "field 'ivBalanceInfo'");
    view = finder.findRequiredView(source, R.id.tv_balance_value, "field 'tvBalanceValue'");
    target.tvBalanceValue = finder.castView(view, R.id.tv_balance_value, "field 'tvBalanceValue'");
    // The divider is stored as a plain View, so no castView step is needed.
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the row's views be released while the holder object lives on.
    target.tvBalanceDate = null;
    target.tvBalanceInfo = null;
    target.tvBalanceExtraInfo = null;
    target.ivBalanceInfo = null;
    target.tvBalanceValue = null;
    target.divider = null;
  }
}
