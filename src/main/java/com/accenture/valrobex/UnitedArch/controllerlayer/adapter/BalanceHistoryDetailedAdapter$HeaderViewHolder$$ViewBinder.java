/*
 * Fills HeaderViewHolder's balanceHistoryDate field from the section header layout during
 * ButterKnife.bind and nulls it on unbind. A missing text view is treated as an error.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.adapter;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class BalanceHistoryDetailedAdapter$HeaderViewHolder$$ViewBinder<T extends BalanceHistoryDetailedAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.balanceHistoryDate = finder.castView((View) finder.findRequiredView(source, R.id.textSectionHeaderDate, "field 'balanceHistoryDate'"), R.id.textSectionHeaderDate, "field 'balanceHistoryDate'");
  }

  @Override public void unbind(T target) {
    target.balanceHistoryDate = null;
  }
}
