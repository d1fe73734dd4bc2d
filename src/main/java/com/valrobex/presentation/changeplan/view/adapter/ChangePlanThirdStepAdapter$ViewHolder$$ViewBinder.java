/*
 * Connects a date row's text and card to its inflated view by ID, failing with the field's name if
 * either is missing; unbind clears both references.
 */
package com.valrobex.presentation.changeplan.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ChangePlanThirdStepAdapter$ViewHolder$$ViewBinder<T extends ChangePlanThirdStepAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.textDatePay = finder.castView((View) finder.findRequiredView(source, R.id.text_date_pay, "field 'textDatePay'"), R.id.text_date_pay, "field 'textDatePay'");
    // The card is both the click target and the view carrying the selection colour.
    target.cardDatePay = finder.castView((View) finder.findRequiredView(source, R.id.card_date_pay, "field 'cardDatePay'"), R.id.card_date_pay, "field 'cardDatePay'");
  }

  @Override public void unbind(T target) {
    target.textDatePay = null;
    target.cardDatePay = null;
  }
}
