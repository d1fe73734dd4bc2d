/*
 * Connects an option row's radio button and price text to its inflated view by ID, failing with
 * the field's name if either is missing; unbind clears both references.
 */
package com.valrobex.presentation.changeplan.view.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ChangePlanSecondStepRadioButtonAdapter$ViewHolder$$ViewBinder<T extends ChangePlanSecondStepRadioButtonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Both IDs carry a no-fidelization name, but this binder uses them for every option row,
    // loyalty or not.
    target.radioButtonOfferChoice = finder.castView((View) finder.findRequiredView(source, R.id.rb_no_fidelization_description, "field 'radioButtonOfferChoice'"), R.id.rb_no_fidelization_description, "field 'radioButtonOfferChoice'");
    target.tvOfferPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_fidelization_offer_price, "field 'tvOfferPrice'"), R.id.tv_no_fidelization_offer_price, "field 'tvOfferPrice'");
  }

  @Override public void unbind(T target) {
    target.radioButtonOfferChoice = null;
    target.tvOfferPrice = null;
  }
}
