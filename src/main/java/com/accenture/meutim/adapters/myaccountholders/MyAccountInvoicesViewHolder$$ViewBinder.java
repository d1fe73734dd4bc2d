/*
 * Connects a MyAccountInvoicesViewHolder to its layout with Butter Knife. bind looks up the
 * recycler and the no-bills layout as optional views, so a field stays null when the layout lacks
 * that id, and unbind clears both references.
 */
package com.accenture.meutim.adapters.myaccountholders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class MyAccountInvoicesViewHolder$$ViewBinder<T extends MyAccountInvoicesViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.main_recycler, null);
    target.recyclerView = finder.castView(view, R.id.main_recycler, "field 'recyclerView'");
    view = finder.findOptionalView(source, R.id.no_bills_layout, null);
    target.noBillsLayout = finder.castView(view, R.id.no_bills_layout, "field 'noBillsLayout'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.noBillsLayout = null;
  }
}
