package com.accenture.meutim.adapters.accountaData;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.adapters.AccountDataBaseViewHolder;
import com.accenture.meutim.adapters.AccountDataPersonalDataAdapter;

import app.account.adapter.AccountDataAdapter;

/**
 * Save and cancel buttons below the personal data form, for either list of that tab. Save stays
 * disabled until a field of the form has changed (the adapter's bottom row was refreshed for it);
 * it validates and asks for confirmation, cancel goes back to the profile.
 */
public class BottomAccountDataViewHolder extends AccountDataBaseViewHolder {

    public Button saveChanges;
    public Button cancelChanges;
    private AccountDataAdapter accountDataAdapter;
    private AccountDataPersonalDataAdapter personalDataAdapter;

    public BottomAccountDataViewHolder(Context context, View view, AccountDataAdapter adapter) {
        super(view);
        this.accountDataAdapter = adapter;
        findViews(view);
    }

    public BottomAccountDataViewHolder(Context context, View view, AccountDataPersonalDataAdapter adapter) {
        super(view);
        this.personalDataAdapter = adapter;
        findViews(view);
    }

    private void findViews(View view) {
        saveChanges = view.findViewById(R.id.change_data_save);
        cancelChanges = view.findViewById(R.id.change_data_cancel);
        saveChanges.setOnClickListener(v -> saveChanges());
        cancelChanges.setOnClickListener(v -> cancelChange());
    }

    /** AccountDataAdapter's form: position is not used. */
    public void resetButtons(int position) {
        saveChanges.setEnabled(accountDataAdapter.bottomShown);
    }

    /** AccountDataPersonalDataAdapter's form: position is not used. */
    public void bind(int position) {
        saveChanges.setEnabled(personalDataAdapter.bottomNotified);
    }

    public void saveChanges() {
        if (accountDataAdapter != null) {
            accountDataAdapter.validateAndConfirm();
        } else {
            personalDataAdapter.onSaveClick();
        }
    }

    public void cancelChange() {
        if (accountDataAdapter != null) {
            accountDataAdapter.postBackEvent();
        } else {
            personalDataAdapter.goBackToProfile();
        }
    }
}
