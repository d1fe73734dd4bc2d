/*
 * Binds the fifteen view fields of a LastBillItemViewHolder to views in its inflated item layout,
 * and clears them again. bind looks up each id under source through the ButterKnife finder, which
 * throws when a required view is absent. The ten text fields are cast to TextView, and the five
 * separator lines are stored as plain View. unbind sets the same fields back to null, so bind has
 * to run again before the holder uses any of them.
 */
package com.valrobex.presentation.bill.view.adapter;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class BillSecondAdapter$LastBillItemViewHolder$$ViewBinder<T extends BillSecondAdapter.LastBillItemViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for every lookup, and each field takes two steps: find the
        // view by id, then assign it.
        View view;
        view = finder.findRequiredView(source, R.id.tv_bills_item_header_status, "field 'tvStatus'");
        // castView converts the found View to the field's declared TextView type. The quoted field
        // description names the field in the error if the lookup or the cast fails.
        target.tvStatus = finder.castView(view, R.id.tv_bills_item_header_status, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tv_last_bills_item_barcode, "field 'tvBarcode'");
        target.tvBarcode = finder.castView(view, R.id.tv_last_bills_item_barcode, "field 'tvBarcode'");
        view = finder.findRequiredView(source, R.id.tv_last_bills_item_copy_barcode, "field 'tvCopyBarcode'");
        target.tvCopyBarcode = finder.castView(view, R.id.tv_last_bills_item_copy_barcode, "field 'tvCopyBarcode'");
        view = finder.findRequiredView(source, R.id.tv_bills_item_header_date, "field 'tvData'");
        target.tvData = finder.castView(view, R.id.tv_bills_item_header_date, "field 'tvData'");
        view = finder.findRequiredView(source, R.id.tv_bills_item_header_value, "field 'tvValue'");
        target.tvValue = finder.castView(view, R.id.tv_bills_item_header_value, "field 'tvValue'");
        view = finder.findRequiredView(source, R.id.tv_bills_item_header_processing_message, "field 'tvProcessingMessage'");
        target.tvProcessingMessage = finder.castView(view, R.id.tv_bills_item_header_processing_message, "field 'tvProcessingMessage'");
        view = finder.findRequiredView(source, R.id.section_pay_account, "field 'tvPayAccount'");
        target.tvPayAccount = finder.castView(view, R.id.section_pay_account, "field 'tvPayAccount'");
        view = finder.findRequiredView(source, R.id.section_send_account_PDF, "field 'tvSeeAccount'");
        target.tvSeeAccount = finder.castView(view, R.id.section_send_account_PDF, "field 'tvSeeAccount'");
        view = finder.findRequiredView(source, R.id.section_send_account_SMS, "field 'tvSendBySMS'");
        target.tvSendBySMS = finder.castView(view, R.id.section_send_account_SMS, "field 'tvSendBySMS'");
        view = finder.findRequiredView(source, R.id.section_send_account_EMAIL, "field 'tvSendByEmail'");
        target.tvSendByEmail = finder.castView(view, R.id.section_send_account_EMAIL, "field 'tvSendByEmail'");
        view = finder.findRequiredView(source, R.id.vi_last_bills_line, "field 'line'");
        // The separator fields are declared as View, so the found view is assigned without a cast.
        target.line = view;
        view = finder.findRequiredView(source, R.id.vi_last_bills_line1, "field 'line1'");
        target.line1 = view;
        view = finder.findRequiredView(source, R.id.vi_last_bills_line2, "field 'line2'");
        target.line2 = view;
        view = finder.findRequiredView(source, R.id.vi_last_bills_line3, "field 'line3'");
        target.line3 = view;
        view = finder.findRequiredView(source, R.id.vi_last_bills_line4, "field 'line4'");
        target.line4 = view;
    }

    @Override
    public void unbind(T target) {
        // Nulling every field releases the holder's references to its views, and any later read of
        // these fields before another bind sees null.
        target.tvStatus = null;
        target.tvBarcode = null;
        target.tvCopyBarcode = null;
        target.tvData = null;
        target.tvValue = null;
        target.tvProcessingMessage = null;
        target.tvPayAccount = null;
        target.tvSeeAccount = null;
        target.tvSendBySMS = null;
        target.tvSendByEmail = null;
        target.line = null;
        target.line1 = null;
        target.line2 = null;
        target.line3 = null;
        target.line4 = null;
    }
}
