/*
 * Binds the CardAppUnlimitedWidget of an UnlimitedTypeTwoViewHolder by id, which must exist in the
 * row layout, and sets that field to null on unbind.
 */
package com.valrobex.presentation.unlimitedservices.view.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class UnlimitedTypeTwoViewHolder$$ViewBinder<T extends UnlimitedTypeTwoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.cardAppUnlimitedWidget = finder.castView((View) finder.findRequiredView(source, R.id.cl_card_app_unlilimited, "field 'cardAppUnlimitedWidget'"), R.id.cl_card_app_unlilimited, "field 'cardAppUnlimitedWidget'");
  }

  @Override
  public void unbind(T target) {
    target.cardAppUnlimitedWidget = null;
  }
}
