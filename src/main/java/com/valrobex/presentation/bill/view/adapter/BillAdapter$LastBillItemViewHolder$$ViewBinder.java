/*
 * Binds a bill row's ten views. Six text views for the barcode and its actions are cast to their
 * field types, and four divider lines are kept as plain views. unbind clears all ten fields so the
 * holder stops referring to the row's views.
 */
package com.valrobex.presentation.bill.view.adapter;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class BillAdapter$LastBillItemViewHolder$$ViewBinder<T extends BillAdapter.LastBillItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every view is required; a row layout missing any of these ids fails here with the field name
    // in the message.
    view = finder.findRequiredView(source, R.id.tv_last_bills_item_barcode, "field 'tvBarcode'");
    target.tvBarcode = finder.castView(view, R.id.tv_last_bills_item_barcode, "field 'tvBarcode'");
    view = finder.findRequiredView(source, R.id.tv_last_bills_item_copy_barcode, "field 'tvCopyBarcode'");
    target.tvCopyBarcode = finder.castView(view, R.id.tv_last_bills_item_copy_barcode, "field 'tvCopyBarcode'");
    view = finder.findRequiredView(source, R.id.tv_last_bills_item_pay, "field 'tvPayAccount'");
    target.tvPayAccount = finder.castView(view, R.id.tv_last_bills_item_pay, "field 'tvPayAccount'");
    view = finder.findRequiredView(source, R.id.tv_last_bills_item_see, "field 'tvSeeAccount'");
    target.tvSeeAccount = finder.castView(view, R.id.tv_last_bills_item_see, "field 'tvSeeAccount'");
    view = finder.findRequiredView(source, R.id.tv_last_bills_item_send_by_sms, "field 'tvSendBySMS'");
    target.tvSendBySMS = finder.castView(view, R.id.tv_last_bills_item_send_by_sms, "field 'tvSendBySMS'");
    view = finder.findRequiredView(source, R.id.tv_last_bills_item_send_by_email, "field 'tvSendByEmail'");
    target.tvSendByEmail = finder.castView(view, R.id.tv_last_bills_item_send_by_email, "field 'tvSendByEmail'");
    // The four lines are stored without a cast because their fields are declared as plain View.
    view = finder.findRequiredView(source, R.id.vi_last_bills_line1, "field 'line1'");
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.vi_last_bills_line2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.vi_last_bills_line3, "field 'line3'");
    target.line3 = view;
    view = finder.findRequiredView(source, R.id.vi_last_bills_line4, "field 'line4'");
    target.line4 = view;
  }

  /**
   * Must null exactly the fields that bind sets; a field bound above but left out here would keep
   * its view referenced.
   */
  @Override public void unbind(T target) {
    target.tvBarcode = null;
    target.tvCopyBarcode = null;
    target.tvPayAccount = null;
    target.tvSeeAccount = null;
    target.tvSendBySMS = null;
    target.tvSendByEmail = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
  }
}
