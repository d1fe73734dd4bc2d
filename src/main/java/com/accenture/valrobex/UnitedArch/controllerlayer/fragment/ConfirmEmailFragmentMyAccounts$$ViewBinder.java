/*
 * Wires the email-confirmation dialog's views and buttons. bind looks up each view by id in source
 * and stores it, cast, in the target's field. It then gives the send and close buttons debounced
 * click listeners that call the target's handlers. findRequiredView fails, with the given field or
 * method description, when a view is absent. unbind later clears the view fields again.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ConfirmEmailFragmentMyAccounts$$ViewBinder<T extends ConfirmEmailFragmentMyAccounts> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.confirm_email_dialog_title, "field 'confirmEmailTitle'");
    target.confirmEmailTitle = finder.castView(view, R.id.confirm_email_dialog_title, "field 'confirmEmailTitle'");
    view = finder.findRequiredView(source, R.id.confirm_email_dialog_message, "field 'confirmEmailMessage'");
    target.confirmEmailMessage = finder.castView(view, R.id.confirm_email_dialog_message, "field 'confirmEmailMessage'");
    view = finder.findRequiredView(source, R.id.confirm_email_formlabel, "field 'label'");
    target.label = finder.castView(view, R.id.confirm_email_formlabel, "field 'label'");
    view = finder.findRequiredView(source, R.id.confirm_email_edittext, "field 'email'");
    target.email = finder.castView(view, R.id.confirm_email_edittext, "field 'email'");
    // The hint view is optional, so it stays null when the layout lacks it; it needs no cast
    // because the field is a plain View.
    view = finder.findOptionalView(source, R.id.confirm_email_hint_email, null);
    target.hint = view;
    view = finder.findRequiredView(source, R.id.rl_confirm_email_dialog, "field 'rlConfirmEmailDialog'");
    target.rlConfirmEmailDialog = finder.castView(view, R.id.rl_confirm_email_dialog, "field 'rlConfirmEmailDialog'");
    view = finder.findRequiredView(source, R.id.confirm_email_dialog_send, "method 'onClickSendButton'");
    // The debouncing listener drops a second click that comes in while the first is still pending,
    // so a quick double tap calls onClickSendButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickSendButton();
      }
    });
    view = finder.findRequiredView(source, R.id.confirm_email_dialog_close, "method 'onClickCloseButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickCloseButton();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners stay set on the button views.
   */
  @Override public void unbind(T target) {
    target.confirmEmailTitle = null;
    target.confirmEmailMessage = null;
    target.label = null;
    target.email = null;
    target.hint = null;
    target.rlConfirmEmailDialog = null;
  }
}
