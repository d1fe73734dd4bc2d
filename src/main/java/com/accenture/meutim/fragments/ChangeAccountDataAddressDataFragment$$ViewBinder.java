/*
 * ButterKnife binder that assigns the fragment's recycler view from its inflated layout, and
 * clears the field again on unbind.
 */
package com.accenture.meutim.fragments;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ChangeAccountDataAddressDataFragment$$ViewBinder<T extends ChangeAccountDataAddressDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Optional lookup: if the id is absent, the field is set to null instead of binding failing.
    view = finder.findOptionalView(source, R.id.recycleView_account_data, null);
    target.recyclerView = finder.castView(view, R.id.recycleView_account_data, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
