/*
 * Wires the views of the online bill dialog layout into an OnlineBillDialog and releases them
 * again. bind finds each view by id in the source, casts it to the field's type and stores it on
 * the target. It also attaches click listeners that forward to the dialog's send, close and
 * save-email handlers. unbind nulls the same fields, so bind must run before any handler or field
 * is used.
 */
package com.accenture.valrobex.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.accenture.valrobex.util.MaskedEditText;

public class OnlineBillDialog$$ViewBinder<T extends OnlineBillDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so the layout must
    // contain every required id; the text names the field and the method that depend on it.
    view = (View) finder.findRequiredView(source, R.id.online_bill_dialog_send, "field 'sendBillButton' and method 'onClickSendButton'");
    target.sendBillButton = (Button) finder.castView(view, R.id.online_bill_dialog_send, "field 'sendBillButton'");
    // The debouncing listener drops taps that arrive in quick succession, so a double tap triggers
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSendButton();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.online_bill_dialog_close, "field 'btClose' and method 'onClickCloseButton'");
    target.btClose = (Button) finder.castView(view, R.id.online_bill_dialog_close, "field 'btClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCloseButton();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.online_bill_formlabel, "field 'label'");
    target.label = (TextView) finder.castView(view, R.id.online_bill_formlabel, "field 'label'");
    view = (View) finder.findRequiredView(source, R.id.online_bill_edittext, "field 'email'");
    target.email = (MaskedEditText) finder.castView(view, R.id.online_bill_edittext, "field 'email'");
    view = (View) finder.findRequiredView(source, R.id.cb_online_bill, "field 'cbSaveEmail' and method 'onClickSaveEmail'");
    target.cbSaveEmail = (CheckBox) finder.castView(view, R.id.cb_online_bill, "field 'cbSaveEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSaveEmail();
      }
    });
    // The hint is the only optional binding: if the layout lacks that id the field is left null
    // instead of failing.
    target.hint = (View) finder.findOptionalView(source, R.id.onlbildiag_visibility_email, null);
    view = (View) finder.findRequiredView(source, R.id.rl_online_bill_loading, "field 'rlLoading'");
    target.rlLoading = (RelativeLayout) finder.castView(view, R.id.rl_online_bill_loading, "field 'rlLoading'");
  }

  /**
   * Clears every field set in bind, including the optional hint, so the dialog stops holding its
   * views.
   */
  @Override public void unbind(T target) {
    target.sendBillButton = null;
    target.btClose = null;
    target.label = null;
    target.email = null;
    target.cbSaveEmail = null;
    target.hint = null;
    target.rlLoading = null;
  }
}
