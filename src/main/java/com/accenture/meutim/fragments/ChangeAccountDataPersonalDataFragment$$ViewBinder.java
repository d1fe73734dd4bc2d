/*
 * Binds the optional recycler view of the account-data layout into
 * ChangeAccountDataPersonalDataFragment and clears it on unbind.
 */
package com.accenture.meutim.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ChangeAccountDataPersonalDataFragment$$ViewBinder<T extends ChangeAccountDataPersonalDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is optional, so a layout without this id leaves recyclerView null instead of
    // throwing.
    view = finder.findOptionalView(source, R.id.recycleView_account_data, null);
    target.recyclerView = finder.castView(view, R.id.recycleView_account_data, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
