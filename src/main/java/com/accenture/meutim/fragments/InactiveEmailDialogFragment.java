package com.accenture.meutim.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import br.com.timbrasil.valrobex.R;

/**
 * Tells that the bar code could not be sent by e-mail (no e-mail app took it); opened by the
 * accounts list's e-mail action. Written from its caller (MyAccountsExpandableItemAdapter).
 */
public class InactiveEmailDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.send_my_accounts_without_email)
                .setMessage(R.string.send_my_accounts_without_email_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
