/*
 * Binds the date header holder's single text field to the section header date view with a required
 * lookup, which fails on a layout that lacks that id. unbind sets the field back to null.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class BalanceHistoryDetailedExpandableAdapter$HeaderViewHolder$$ViewBinder<T extends BalanceHistoryDetailedExpandableAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textSectionHeaderDate, "field 'balanceHistoryDate'");
    target.balanceHistoryDate = finder.castView(view, R.id.textSectionHeaderDate, "field 'balanceHistoryDate'");
  }

  @Override
  public void unbind(T target) {
    target.balanceHistoryDate = null;
  }
}
