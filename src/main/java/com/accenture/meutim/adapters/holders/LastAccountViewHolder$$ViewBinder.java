/*
 * Connects each view field of LastAccountViewHolder to its layout view by id and attaches its
 * click handlers, then clears those fields on unbind. bind looks up each view in source, casts it
 * to the field's declared type and stores it on the target. Five of those views (copy, SMS, email,
 * error panel and see-all) also get a listener that calls the holder's handler methods. unbind
 * only nulls the same fourteen fields.
 */
package com.accenture.meutim.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LastAccountViewHolder$$ViewBinder<T extends LastAccountViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string given to each lookup names the field and, where a click is attached,
   * the handler method as well, so a failure message points to the holder member that needs the
   * view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtAccountValue, "field 'txtAccountValue'");
    // castView converts the found View to the type of the field it is assigned to, here a
    // TextView.
    target.txtAccountValue = finder.castView(view, R.id.txtAccountValue, "field 'txtAccountValue'");
    view = finder.findRequiredView(source, R.id.txtAccountDate, "field 'txtAccountDate'");
    target.txtAccountDate = finder.castView(view, R.id.txtAccountDate, "field 'txtAccountDate'");
    view = finder.findRequiredView(source, R.id.txtBarCode, "field 'txtBarCode'");
    target.txtBarCode = finder.castView(view, R.id.txtBarCode, "field 'txtBarCode'");
    // One lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.txtCopyBarCode, "field 'txtCopyBarCode' and method 'onCopyBarCode'");
    target.txtCopyBarCode = finder.castView(view, R.id.txtCopyBarCode, "field 'txtCopyBarCode'");
    // The debouncing listener filters rapid repeat taps before calling doClick, so a double tap
    // does not copy twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCopyBarCode();
      }
    });
    view = finder.findRequiredView(source, R.id.txtSendBarCodeBySMS, "field 'txtSendBarCodeBySMS' and method 'onSendBarCodeBySMS'");
    target.txtSendBarCodeBySMS = finder.castView(view, R.id.txtSendBarCodeBySMS, "field 'txtSendBarCodeBySMS'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The SMS and email handlers receive the clicked view, while the copy and see-all handlers
        // take no arguments.
        target.onSendBarCodeBySMS(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.txtSendBarCodeByEmail, "field 'txtSendBarCodeByEmail' and method 'onClick'");
    target.txtSendBarCodeByEmail = finder.castView(view, R.id.txtSendBarCodeByEmail, "field 'txtSendBarCodeByEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgAccountStatus, "field 'imgAccountStatus'");
    target.imgAccountStatus = finder.castView(view, R.id.imgAccountStatus, "field 'imgAccountStatus'");
    view = finder.findRequiredView(source, R.id.txtAccountStatus, "field 'txtAccountStatus'");
    target.txtAccountStatus = finder.castView(view, R.id.txtAccountStatus, "field 'txtAccountStatus'");
    view = finder.findRequiredView(source, R.id.last_account, "field 'lLastAccount'");
    target.lLastAccount = finder.castView(view, R.id.last_account, "field 'lLastAccount'");
    view = finder.findRequiredView(source, R.id.last_account_loading, "field 'lLastAccountLoading'");
    target.lLastAccountLoading = finder.castView(view, R.id.last_account_loading, "field 'lLastAccountLoading'");
    view = finder.findRequiredView(source, R.id.barcode, "field 'lBarCode'");
    target.lBarCode = finder.castView(view, R.id.barcode, "field 'lBarCode'");
    view = finder.findRequiredView(source, R.id.last_account_empty_state, "field 'lLastAccountEmptyState'");
    target.lLastAccountEmptyState = finder.castView(view, R.id.last_account_empty_state, "field 'lLastAccountEmptyState'");
    view = finder.findRequiredView(source, R.id.last_account_error, "field 'lLastAccountError' and method 'onAccountError'");
    target.lLastAccountError = finder.castView(view, R.id.last_account_error, "field 'lLastAccountError'");
    // Two holder methods are bound to last_account_error, and they share this one listener.
    // refreshCard runs first, which resets the card to loading and starts the invoice reload.
    // onAccountError then runs, and its body is empty.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.refreshCard();
        target.onAccountError();
      }
    });
    view = finder.findRequiredView(source, R.id.see_all_accounts, "field 'lMyAccount' and method 'onMyAccounts'");
    target.lMyAccount = finder.castView(view, R.id.see_all_accounts, "field 'lMyAccount'");
    // A tap on the see-all row switches the app to the accounts screen through onMyAccounts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMyAccounts();
      }
    });
  }

  /**
   * Only the field references are released; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.txtAccountValue = null;
    target.txtAccountDate = null;
    target.txtBarCode = null;
    target.txtCopyBarCode = null;
    target.txtSendBarCodeBySMS = null;
    target.txtSendBarCodeByEmail = null;
    target.imgAccountStatus = null;
    target.txtAccountStatus = null;
    target.lLastAccount = null;
    target.lLastAccountLoading = null;
    target.lBarCode = null;
    target.lLastAccountEmptyState = null;
    target.lLastAccountError = null;
    target.lMyAccount = null;
  }
}
