/*
 * Binds the loading overlay, form label, masked phone field, close button and send button of
 * ForgotPasswordFragment, all as required views. Only the send button also gets a click handler
 * here. unbind clears the five fields but leaves the listener on the button.
 */
package com.accenture.meutim.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.accenture.valrobex.util.MaskedEditText;

public class ForgotPasswordFragment$$ViewBinder<T extends ForgotPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_forgot_password_loading, "field 'rl_loading'");
    target.rl_loading = finder.castView(view, R.id.rl_forgot_password_loading, "field 'rl_loading'");
    view = finder.findRequiredView(source, R.id.fp_formlabel, "field 'label'");
    target.label = finder.castView(view, R.id.fp_formlabel, "field 'label'");
    view = finder.findRequiredView(source, R.id.fp_msisdn, "field 'mMsisdn'");
    target.mMsisdn = finder.castView(view, R.id.fp_msisdn, "field 'mMsisdn'");
    view = finder.findRequiredView(source, R.id.forgot_password_dialog_close, "field 'btClose'");
    target.btClose = finder.castView(view, R.id.forgot_password_dialog_close, "field 'btClose'");
    view = finder.findRequiredView(source, R.id.forgot_password_dialog_send, "field 'send_sms_button'");
    target.send_sms_button = finder.castView(view, R.id.forgot_password_dialog_send, "field 'send_sms_button'");
    // view still holds the send button at this point, so this debouncing listener, which drops
    // rapid repeat clicks, calls sandForm. A later setOnClickListener on the same button in the
    // fragment replaces it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.sandForm();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.rl_loading = null;
    target.label = null;
    target.mMsisdn = null;
    target.btClose = null;
    target.send_sms_button = null;
  }
}
