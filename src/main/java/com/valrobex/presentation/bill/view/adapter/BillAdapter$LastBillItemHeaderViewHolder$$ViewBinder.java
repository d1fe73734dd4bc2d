/*
 * Binds a bill header row's five views (status text, date, processing message, value and status
 * icon) by resource id and casts each to its field type. unbind nulls all five fields.
 */
package com.valrobex.presentation.bill.view.adapter;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class BillAdapter$LastBillItemHeaderViewHolder$$ViewBinder<T extends BillAdapter.LastBillItemHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a header layout without one of these ids fails to bind, naming
    // the field in the message.
    view = finder.findRequiredView(source, R.id.tv_bills_item_header_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_bills_item_header_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_bills_item_header_date, "field 'tvData'");
    target.tvData = finder.castView(view, R.id.tv_bills_item_header_date, "field 'tvData'");
    view = finder.findRequiredView(source, R.id.tv_bills_item_header_processing_message, "field 'tvProcessingMessage'");
    target.tvProcessingMessage = finder.castView(view, R.id.tv_bills_item_header_processing_message, "field 'tvProcessingMessage'");
    view = finder.findRequiredView(source, R.id.tv_bills_item_header_value, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tv_bills_item_header_value, "field 'tvValue'");
    view = finder.findRequiredView(source, R.id.iv_bills_item_header_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_bills_item_header_status, "field 'ivStatus'");
  }

  @Override public void unbind(T target) {
    target.tvStatus = null;
    target.tvData = null;
    target.tvProcessingMessage = null;
    target.tvValue = null;
    target.ivStatus = null;
  }
}
