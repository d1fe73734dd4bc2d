/*
 * Finds the required promotion_name view in the source, casts it into the holder's promotionName
 * field, and nulls that field on unbind.
 */
package com.valrobex.presentation.activeoffer.view.viewholder.adapter;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ActiveOffersAdapter$ViewHolder$$ViewBinder<T extends ActiveOffersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.promotion_name, "field 'promotionName'");
    target.promotionName = finder.castView(view, R.id.promotion_name, "field 'promotionName'");
  }

  @Override public void unbind(T target) {
    target.promotionName = null;
  }
}
