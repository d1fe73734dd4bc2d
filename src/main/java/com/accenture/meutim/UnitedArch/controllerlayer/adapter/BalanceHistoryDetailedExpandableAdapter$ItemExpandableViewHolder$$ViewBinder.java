/*
 * Binds the expanded detail row holder's balance-after-event text to its view with a required
 * lookup, so a layout without that id fails at bind time. unbind sets the field back to null
 * again.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class BalanceHistoryDetailedExpandableAdapter$ItemExpandableViewHolder$$ViewBinder<T extends BalanceHistoryDetailedExpandableAdapter.ItemExpandableViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtBalanceAfterEvent, "field 'balanceAfterEvent'");
    target.balanceAfterEvent = finder.castView(view, R.id.txtBalanceAfterEvent, "field 'balanceAfterEvent'");
  }

  @Override
  public void unbind(T target) {
    target.balanceAfterEvent = null;
  }
}
