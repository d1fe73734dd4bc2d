/*
 * Connects each view of the bill-address dialog's layout to a field of the target dialog, wires
 * three of those views to click handlers, and later releases them all. bind looks up every id with
 * findRequiredView, converts the view to the field's declared type with castView and stores it on
 * the target. For the send, close and CEP-search views it also installs a listener that forwards
 * the click to the target's handler method. unbind nulls the same 31 fields, and the fields stay
 * null until bind has run.
 */
package com.accenture.meutim.fragments;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Typed to DetailSummaryBillDialog or a subclass so every field and handler it touches is
 * reachable on the target; the dialog's ButterKnife.bind(this, dialogView) call reaches bind
 * through this interface.
 */
public class DetailSummaryBillDialog$$ViewBinder<T extends DetailSummaryBillDialog> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the inflated dialog root, and finder performs the lookups inside it. The
     * description string given with each lookup names the field, plus the method when there is
     * one, that the finder reports when the id is absent or the view has an unexpected type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each field is assigned before the variable is
        // overwritten. Order only matters for the listeners, which must be attached to the view
        // just looked up.
        View view;
        view = finder.findRequiredView(source, R.id.tv_detail_summary_bill_dialog_title, "field 'lblTitle'");
        target.lblTitle = finder.castView(view, R.id.tv_detail_summary_bill_dialog_title, "field 'lblTitle'");
        // This view backs both a field and a handler, so the listener below has to be set on it
        // before view is reassigned to the close button.
        view = finder.findRequiredView(source, R.id.bt_detail_summary_bill_dialog_send, "field 'sendBillButton' and method 'onClickSendButton'");
        target.sendBillButton = finder.castView(view, R.id.bt_detail_summary_bill_dialog_send, "field 'sendBillButton'");
        // The debouncing base class ignores clicks that arrive before the main thread re-enables
        // it after the last dispatched one, so a quick double tap on send runs onClickSendButton
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Reads target from the final parameter, so the listener keeps that dialog
                // instance reachable for as long as the view holds the listener.
                target.onClickSendButton();
            }
        });
        view = finder.findRequiredView(source, R.id.bt_detail_summary_bill_dialog_close, "field 'btClose' and method 'onClickCloseButton'");
        target.btClose = finder.castView(view, R.id.bt_detail_summary_bill_dialog_close, "field 'btClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCloseButton();
            }
        });
        // The hint markers are declared as plain View, so the found view is stored directly with
        // no castView step.
        view = finder.findRequiredView(source, R.id.detail_summary_visibility_cep, "field 'cepHint'");
        target.cepHint = view;
        view = finder.findRequiredView(source, R.id.et_detail_summary_bill_cep, "field 'etCep'");
        target.etCep = finder.castView(view, R.id.et_detail_summary_bill_cep, "field 'etCep'");
        view = finder.findRequiredView(source, R.id.tv_detail_summary_bill_cep, "field 'lblCep'");
        target.lblCep = finder.castView(view, R.id.tv_detail_summary_bill_cep, "field 'lblCep'");
        // Only the search image, send and close views receive listeners; every other view is bound
        // for reading and styling only.
        view = finder.findRequiredView(source, R.id.iv_detail_summary_search_image, "field 'ivSearchCep' and method 'onClickCepSearch'");
        target.ivSearchCep = finder.castView(view, R.id.iv_detail_summary_search_image, "field 'ivSearchCep'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCepSearch();
            }
        });
        view = finder.findRequiredView(source, R.id.detail_summary_visibility_address, "field 'addressHint'");
        target.addressHint = view;
        view = finder.findRequiredView(source, R.id.et_detail_summary_bill_address, "field 'etAddress'");
        target.etAddress = finder.castView(view, R.id.et_detail_summary_bill_address, "field 'etAddress'");
        // The sl views are ShimmerFrameLayout placeholders, and castView checks the found view
        // against that type.
        view = finder.findRequiredView(source, R.id.sl_details_summary_bill_address, "field 'slAddress'");
        target.slAddress = finder.castView(view, R.id.sl_details_summary_bill_address, "field 'slAddress'");
        view = finder.findRequiredView(source, R.id.tv_detail_summary_bill_address, "field 'lblAddress'");
        target.lblAddress = finder.castView(view, R.id.tv_detail_summary_bill_address, "field 'lblAddress'");
        view = finder.findRequiredView(source, R.id.detail_summary_visibility_number, "field 'numberHint'");
        target.numberHint = view;
        view = finder.findRequiredView(source, R.id.et_detail_summary_bill_number, "field 'etNumber'");
        target.etNumber = finder.castView(view, R.id.et_detail_summary_bill_number, "field 'etNumber'");
        view = finder.findRequiredView(source, R.id.sl_details_summary_bill_number, "field 'slNumber'");
        target.slNumber = finder.castView(view, R.id.sl_details_summary_bill_number, "field 'slNumber'");
        view = finder.findRequiredView(source, R.id.tv_detail_summary_bill_number, "field 'lblNumber'");
        target.lblNumber = finder.castView(view, R.id.tv_detail_summary_bill_number, "field 'lblNumber'");
        view = finder.findRequiredView(source, R.id.et_detail_summary_bill_complement, "field 'etComplement'");
        target.etComplement = finder.castView(view, R.id.et_detail_summary_bill_complement, "field 'etComplement'");
        view = finder.findRequiredView(source, R.id.sl_details_summary_bill_complement, "field 'slComplement'");
        target.slComplement = finder.castView(view, R.id.sl_details_summary_bill_complement, "field 'slComplement'");
        view = finder.findRequiredView(source, R.id.tv_detail_summary_bill_complement, "field 'lblComplement'");
        target.lblComplement = finder.castView(view, R.id.tv_detail_summary_bill_complement, "field 'lblComplement'");
        view = finder.findRequiredView(source, R.id.detail_summary_visibility_neighborhood, "field 'neighborhoodHint'");
        target.neighborhoodHint = view;
        view = finder.findRequiredView(source, R.id.et_detail_summary_bill_neighborhood, "field 'etNeighborhood'");
        target.etNeighborhood = finder.castView(view, R.id.et_detail_summary_bill_neighborhood, "field 'etNeighborhood'");
        view = finder.findRequiredView(source, R.id.sl_details_summary_bill_neighborhood, "field 'slNeighborhood'");
        target.slNeighborhood = finder.castView(view, R.id.sl_details_summary_bill_neighborhood, "field 'slNeighborhood'");
        view = finder.findRequiredView(source, R.id.tv_detail_summary_bill_neighborhood, "field 'lblNeighborhood'");
        target.lblNeighborhood = finder.castView(view, R.id.tv_detail_summary_bill_neighborhood, "field 'lblNeighborhood'");
        view = finder.findRequiredView(source, R.id.detail_summary_visibility_city, "field 'cityHint'");
        target.cityHint = view;
        view = finder.findRequiredView(source, R.id.et_detail_summary_bill_city, "field 'etCity'");
        target.etCity = finder.castView(view, R.id.et_detail_summary_bill_city, "field 'etCity'");
        view = finder.findRequiredView(source, R.id.sl_details_summary_bill_city, "field 'slCity'");
        target.slCity = finder.castView(view, R.id.sl_details_summary_bill_city, "field 'slCity'");
        view = finder.findRequiredView(source, R.id.tv_detail_summary_bill_city, "field 'lblCity'");
        target.lblCity = finder.castView(view, R.id.tv_detail_summary_bill_city, "field 'lblCity'");
        view = finder.findRequiredView(source, R.id.detail_summary_visibility_state, "field 'stateHint'");
        target.stateHint = view;
        view = finder.findRequiredView(source, R.id.et_detail_summary_bill_state, "field 'etState'");
        target.etState = finder.castView(view, R.id.et_detail_summary_bill_state, "field 'etState'");
        view = finder.findRequiredView(source, R.id.sl_details_summary_bill_state, "field 'slState'");
        target.slState = finder.castView(view, R.id.sl_details_summary_bill_state, "field 'slState'");
        view = finder.findRequiredView(source, R.id.tv_detail_summary_bill_state, "field 'lblState'");
        target.lblState = finder.castView(view, R.id.tv_detail_summary_bill_state, "field 'lblState'");
        view = finder.findRequiredView(source, R.id.rl_detail_summary_bill_loading, "field 'rlLoading'");
        target.rlLoading = finder.castView(view, R.id.rl_detail_summary_bill_loading, "field 'rlLoading'");
    }

    /**
     * Sets each of the 31 fields bound above back to null so the dialog no longer holds the
     * layout's views; the click listeners set in bind are not removed here and stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.lblTitle = null;
        target.sendBillButton = null;
        target.btClose = null;
        target.cepHint = null;
        target.etCep = null;
        target.lblCep = null;
        target.ivSearchCep = null;
        target.addressHint = null;
        target.etAddress = null;
        target.slAddress = null;
        target.lblAddress = null;
        target.numberHint = null;
        target.etNumber = null;
        target.slNumber = null;
        target.lblNumber = null;
        target.etComplement = null;
        target.slComplement = null;
        target.lblComplement = null;
        target.neighborhoodHint = null;
        target.etNeighborhood = null;
        target.slNeighborhood = null;
        target.lblNeighborhood = null;
        target.cityHint = null;
        target.etCity = null;
        target.slCity = null;
        target.lblCity = null;
        target.stateHint = null;
        target.etState = null;
        target.slState = null;
        target.lblState = null;
        target.rlLoading = null;
    }
}
