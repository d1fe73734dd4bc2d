/*
 * Shows a full-screen translucent dialog with a close button and an update button. Callers set the
 * login fragment and the update URL before the update button is pressed. Update forwards the URL
 * to the login fragment's onUrlRequestDelayed and then dismisses. Without a login fragment it only
 * dismisses, and close dismisses the inner Dialog directly.
 */
package com.valrobex.presentation.login.view.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.fragments.LoginFragment;

public class PasswordExpiredDialog extends DialogFragment {
  public Dialog dialog;
  public String updateUrl;
  public LoginFragment loginFragment;

  public void setLoginFragment(LoginFragment loginFragment) {
    this.loginFragment = loginFragment;
  }

  public void setUpdateUrl(String url) {
    this.updateUrl = url;
  }

  /**
   * Builds a plain Dialog and binds the buttons against its inflated content view. The Dialog is
   * kept in a field so closeDialog can dismiss it directly.
   */
  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    final View view = View.inflate(getActivity(), R.layout.dialog_password_expired, null);
    dialog.setContentView(view);
    ButterKnife.bind(this, view);
    dialog.show();

    return dialog;
  }

  @OnClick(R.id.bt_dialog_password_expired_close)
  public void closeDialog(View view) {
    // Dismisses the Dialog object itself, whereas UptadePassword dismisses through the
    // DialogFragment.
    dialog.dismiss();
  }

  @OnClick(R.id.bt_dialog_password_expired_update)
  public void UptadePassword(View view) {
    if (loginFragment != null) {
      // updateUrl is passed as stored, which is null if setUpdateUrl was never called.
      loginFragment.onUrlRequestDelayed(updateUrl);
    }
    dismiss();
  }
}
