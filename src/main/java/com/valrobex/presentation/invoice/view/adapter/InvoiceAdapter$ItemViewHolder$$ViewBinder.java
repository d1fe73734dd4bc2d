/*
 * Binds InvoiceAdapter.ItemViewHolder's six text views (barcode, copy, pay, see account, SMS and
 * email) and four separator views to an inflated detail layout, implementing ButterKnife's
 * ViewBinder. bind finds each view by id, failing with the field description when an id is
 * missing, and casts the text views to their field types. unbind nulls all ten fields.
 */
package com.valrobex.presentation.invoice.view.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class InvoiceAdapter$ItemViewHolder$$ViewBinder<T extends InvoiceAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtBarCode, "field 'txtBarCode'");
    target.txtBarCode = finder.castView(view, R.id.txtBarCode, "field 'txtBarCode'");
    view = finder.findRequiredView(source, R.id.txtCopyBarCode, "field 'txtCopyBarCode'");
    target.txtCopyBarCode = finder.castView(view, R.id.txtCopyBarCode, "field 'txtCopyBarCode'");
    view = finder.findRequiredView(source, R.id.txtPayAccount, "field 'txtPayAccount'");
    target.txtPayAccount = finder.castView(view, R.id.txtPayAccount, "field 'txtPayAccount'");
    // The field name and id differ here: txtSeeAccount is bound to the see_account view.
    view = finder.findRequiredView(source, R.id.see_account, "field 'txtSeeAccount'");
    target.txtSeeAccount = finder.castView(view, R.id.see_account, "field 'txtSeeAccount'");
    view = finder.findRequiredView(source, R.id.txtSendBarCodeBySMS, "field 'txtSendBarCodeBySMS'");
    target.txtSendBarCodeBySMS = finder.castView(view, R.id.txtSendBarCodeBySMS, "field 'txtSendBarCodeBySMS'");
    view = finder.findRequiredView(source, R.id.txtSendBarCodeByEmail, "field 'txtSendBarCodeByEmail'");
    target.txtSendBarCodeByEmail = finder.castView(view, R.id.txtSendBarCodeByEmail, "field 'txtSendBarCodeByEmail'");
    // The separators are plain View fields, so they are assigned straight from findRequiredView
    // with no castView step.
    target.line1 = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = finder.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = finder.findRequiredView(source, R.id.line4, "field 'line4'");
  }

  @Override public void unbind(T target) {
    target.txtBarCode = null;
    target.txtCopyBarCode = null;
    target.txtPayAccount = null;
    target.txtSeeAccount = null;
    target.txtSendBarCodeBySMS = null;
    target.txtSendBarCodeByEmail = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
  }
}
