/*
 * Binds the CardVoiceWidget of an UnlimitedTypeOneViewHolder by id, with the finder reporting an
 * error if the layout lacks it, and sets that field to null on unbind.
 */
package com.valrobex.presentation.unlimitedservices.view.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class UnlimitedTypeOneViewHolder$$ViewBinder<T extends UnlimitedTypeOneViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.cardVoiceWidget = finder.castView((View) finder.findRequiredView(source, R.id.cl_card_voice, "field 'cardVoiceWidget'"), R.id.cl_card_voice, "field 'cardVoiceWidget'");
  }

  @Override
  public void unbind(T target) {
    target.cardVoiceWidget = null;
  }
}
