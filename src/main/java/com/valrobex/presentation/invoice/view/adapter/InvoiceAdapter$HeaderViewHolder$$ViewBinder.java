/*
 * Binds the invoice header row's fields (status icon, due date, status text, amount, processing
 * message and expand arrow) to views in an inflated header layout, implementing ButterKnife's
 * ViewBinder for InvoiceAdapter.HeaderViewHolder. bind finds each view by id, failing with the
 * field description when an id is missing, and casts it to the field's type. unbind sets every
 * field back to null.
 */
package com.valrobex.presentation.invoice.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class InvoiceAdapter$HeaderViewHolder$$ViewBinder<T extends InvoiceAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgAccountStatus, "field 'imgAccountStatus'");
    target.imgAccountStatus = finder.castView(view, R.id.imgAccountStatus, "field 'imgAccountStatus'");
    view = finder.findRequiredView(source, R.id.txtAccountDate, "field 'txtAccountDate'");
    target.txtAccountDate = finder.castView(view, R.id.txtAccountDate, "field 'txtAccountDate'");
    view = finder.findRequiredView(source, R.id.txtAccountStatus, "field 'txtAccountStatus'");
    target.txtAccountStatus = finder.castView(view, R.id.txtAccountStatus, "field 'txtAccountStatus'");
    view = finder.findRequiredView(source, R.id.txtAccountValue, "field 'txtAccountValue'");
    target.txtAccountValue = finder.castView(view, R.id.txtAccountValue, "field 'txtAccountValue'");
    view = finder.findRequiredView(source, R.id.txtInvoiceProcessingMessage, "field 'txtInvoiceProcessingMessage'");
    target.txtInvoiceProcessingMessage = finder.castView(view, R.id.txtInvoiceProcessingMessage, "field 'txtInvoiceProcessingMessage'");
    // HeaderViewHolder's constructor has already fetched this same arrow view by id to pass to its
    // base class, so both references point at one view.
    view = finder.findRequiredView(source, R.id.item_arrow, "field 'itemArrow'");
    target.itemArrow = finder.castView(view, R.id.item_arrow, "field 'itemArrow'");
  }

  @Override public void unbind(T target) {
    target.imgAccountStatus = null;
    target.txtAccountDate = null;
    target.txtAccountStatus = null;
    target.txtAccountValue = null;
    target.txtInvoiceProcessingMessage = null;
    target.itemArrow = null;
  }
}
