/*
 * Connects the checkbox row holder to its layout: bind looks up the required checkbox and its text
 * view by id and casts each into its field, failing with the quoted name if one is absent, and
 * unbind sets both fields back to null.
 */
package com.valrobex.presentation.accountinterests.view.adapter;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class InterestItemCheckboxAdapter$ViewHolder$$ViewBinder<T extends InterestItemCheckboxAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.interestItemCheckbox, "field 'interestItemCheckbox'");
    target.interestItemCheckbox = finder.castView(view, R.id.interestItemCheckbox, "field 'interestItemCheckbox'");
    view = finder.findRequiredView(source, R.id.interestItemCheckboxText, "field 'interestItemCheckboxText'");
    target.interestItemCheckboxText = finder.castView(view, R.id.interestItemCheckboxText, "field 'interestItemCheckboxText'");
  }

  @Override
  public void unbind(T target) {
    target.interestItemCheckbox = null;
    target.interestItemCheckboxText = null;
  }
}
