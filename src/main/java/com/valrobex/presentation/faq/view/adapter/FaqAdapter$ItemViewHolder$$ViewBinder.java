/*
 * Resolves the single answer TextView of a FAQ answer row into the holder's tvAnwers field on
 * bind, and clears it on unbind.
 */
package com.valrobex.presentation.faq.view.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class FaqAdapter$ItemViewHolder$$ViewBinder<T extends FaqAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override  
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvAnwers, "field 'tvAnwers'");
    target.tvAnwers = finder.castView(view, R.id.tvAnwers, "field 'tvAnwers'");
  }

  @Override  
  public void unbind(T target) {
    target.tvAnwers = null;
  }
}
