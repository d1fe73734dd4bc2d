/*
 * Connects the two views of a payment-option row to the holder's fields. bind looks up each id in
 * source with findRequiredView and assigns it through castView. unbind sets both fields back to
 * null, so the holder no longer references that row's views.
 */
package com.valrobex.presentation.recharge.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class RechargePaymentOptionAdapter$ViewHolder$$ViewBinder<T extends RechargePaymentOptionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_payment_option, "field 'paymentOption'");
    target.paymentOption = finder.castView(view, R.id.tv_payment_option, "field 'paymentOption'");
    view = finder.findRequiredView(source, R.id.layout_recharge_payment_option, "field 'layoutPaymentOption'");
    target.layoutPaymentOption = finder.castView(view, R.id.layout_recharge_payment_option, "field 'layoutPaymentOption'");
  }

  @Override public void unbind(T target) {
    target.paymentOption = null;
    target.layoutPaymentOption = null;
  }
}
