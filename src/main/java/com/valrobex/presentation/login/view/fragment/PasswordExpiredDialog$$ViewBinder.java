/*
 * Attaches debounced click listeners to the close and update buttons of the password-expired
 * layout, forwarding each click and its view to closeDialog or UptadePassword on the dialog. Both
 * buttons are required, and no fields are bound.
 */
package com.valrobex.presentation.login.view.fragment;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PasswordExpiredDialog$$ViewBinder<T extends PasswordExpiredDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bt_dialog_password_expired_close, "method 'closeDialog'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.closeDialog(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_dialog_password_expired_update, "method 'UptadePassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.UptadePassword(p0);
        }
      });
  }

  /**
   * Left empty because bind stores nothing in the target that would need clearing.
   */
  @Override public void unbind(T target) {
  }
}
