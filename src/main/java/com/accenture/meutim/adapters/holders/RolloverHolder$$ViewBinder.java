/*
 * Connects the rollover holder's recycler and last-days label to their views by id, and nulls both
 * on unbind. Both lookups are optional, so either field can stay null when the layout lacks the
 * view, and RolloverHolder checks for that before use.
 */
package com.accenture.meutim.adapters.holders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class RolloverHolder$$ViewBinder<T extends RolloverHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.rollover_expandable_recycler, null);
    target.recyclerView = finder.castView(view, R.id.rollover_expandable_recycler, "field 'recyclerView'");
    view = finder.findOptionalView(source, R.id.txtRolloverXavierLastDays, null);
    target.txtRolloverXavierLastDays = finder.castView(view, R.id.txtRolloverXavierLastDays, "field 'txtRolloverXavierLastDays'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.txtRolloverXavierLastDays = null;
  }
}
