/*
 * Binds the invoice payment fragment's four view fields from a view source through ButterKnife's
 * finder. Each id is looked up as a required view, then cast to the field's declared type and
 * stored on the target. unbind sets the same four fields back to null so the target stops holding
 * those views.
 */
package com.valrobex.presentation.invoicepayment.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class InvoicePaymentFragment$$ViewBinder<T extends InvoicePaymentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the required view cannot be found
    // in the source.
    view = finder.findRequiredView(source, R.id.toolbar_invoice_payment, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar_invoice_payment, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_bank_selection_subtitle, "field 'textBankDescription'");
    target.textBankDescription = finder.castView(view, R.id.tv_bank_selection_subtitle, "field 'textBankDescription'");
    view = finder.findRequiredView(source, R.id.tv_bank_selection_info_extra, "field 'textBankDescriptionMessage'");
    target.textBankDescriptionMessage = finder.castView(view, R.id.tv_bank_selection_info_extra, "field 'textBankDescriptionMessage'");
    view = finder.findRequiredView(source, R.id.rv_list_bank, "field 'selectBankOptionsRecyclerView'");
    target.selectBankOptionsRecyclerView = finder.castView(view, R.id.rv_list_bank, "field 'selectBankOptionsRecyclerView'");
  }

  /**
   * This must mirror bind, so any field added there also needs clearing here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.textBankDescription = null;
    target.textBankDescriptionMessage = null;
    target.selectBankOptionsRecyclerView = null;
  }
}
