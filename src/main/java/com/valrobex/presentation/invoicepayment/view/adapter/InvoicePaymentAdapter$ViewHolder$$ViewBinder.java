/*
 * Binds the bank-name TextView and the clickable ConstraintLayout of a bank option row to the
 * holder's fields, and clears both on unbind.
 */
package com.valrobex.presentation.invoicepayment.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class InvoicePaymentAdapter$ViewHolder$$ViewBinder<T extends InvoicePaymentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override  
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    // Fails with an exception naming the field if the row layout lacks this container id.
    view = finder.findRequiredView(source, R.id.cl_invoice_payment_bank_container, "field 'bankItemContainer'");
    target.bankItemContainer = finder.castView(view, R.id.cl_invoice_payment_bank_container, "field 'bankItemContainer'");
  }

  @Override  
  public void unbind(T target) {
    target.tvBankName = null;
    target.bankItemContainer = null;
  }
}
