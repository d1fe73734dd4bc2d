/*
 * Drives the save and cancel buttons shown under the address form in the account data list. Saving
 * first checks the CEP, street, number and neighborhood cells held by the adapter's contentHolder
 * and marks each bad cell with an error. Only if every cell passes does it ask the adapter for its
 * confirm dialog; otherwise it shows a message through the fragment's MainActivity. Cancel hands
 * off to the adapter's back event, and updateButtonsState sets both buttons from the adapter's
 * save-in-progress flag.
 */
package com.accenture.valrobex.adapters.accountaData;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.adapters.AccountDataAddressDataAdapter;
import com.accenture.meutim.adapters.AccountDataBaseViewHolder;
import app.util.AppUtils2;

/**
 * ViewHolder for the save and cancel buttons below the address fields.
 */
public class BottomAddressViewHolder extends AccountDataBaseViewHolder {
    @Bind(R.id.change_data_cancel)
    public Button cancelChanges;
    @Bind(R.id.rl_change_account_progress)
    RelativeLayout relativeLayoutChangeAccountProgress;
    @Bind(R.id.change_data_save)
    public Button saveChanges;
    private Context context;
    private AccountDataAddressDataAdapter adapter;

    /**
     * Views are bound before the context and adapter are stored, so the button fields exist as
     * soon as the holder is built.
     */
    public BottomAddressViewHolder(Context context, View view,AccountDataAddressDataAdapter adapter) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * Any exception thrown while applying the state is logged at debug level and swallowed, so the
     * caller never sees it.
     */
    public void updateButtonsState(int visibility) {
        try {
            applyButtonsState();
        } catch (Exception ex) {
            Log.d("BottomAddress Error", ex.getMessage());
        }
    }

    private void applyButtonsState() {
        // While the adapter reports a save in progress, both buttons are enabled and cancel is
        // fully opaque; otherwise both are disabled and cancel is drawn at half alpha.
        if (adapter.isSaveInProgress()) {
            saveChanges.setEnabled(true);
            cancelChanges.setEnabled(true);
            cancelChanges.setAlpha(1.0f);
        } else {
            saveChanges.setEnabled(false);
            cancelChanges.setEnabled(false);
            cancelChanges.setAlpha(0.5f);
        }
    }
    /**
     * All four cells have their old errors cleared first, so a field fixed since the last attempt
     * loses its message. Each check then runs without stopping early, so every bad cell is marked
     * in one pass. For example, an empty street plus a malformed CEP marks both cells and returns
     * false.
     */
    private boolean validateFields() {
        boolean OK = true;
        String field1 = "";


        adapter.contentHolder.cepCell.clearError();
        adapter.contentHolder.streetCell.clearError();
        adapter.contentHolder.numberCell.clearError();
        adapter.contentHolder.neighborhoodCell.clearError();
        // The format check runs only on a non-empty CEP, so an empty CEP shows the mandatory-field
        // text rather than the invalid-CEP text.
        if (adapter.contentHolder.cepCell.isEmpty()) {
            field1 = context.getResources().getString(R.string.mandatory_field);
            adapter.contentHolder.cepCell.Error(field1);
            OK = false;

        } else if (!AppUtils2.isValidZipCode(adapter.contentHolder.cepCell.getText())) {
            field1 = context.getResources().getString(R.string.cep_invalid);
            adapter.contentHolder.cepCell.Error(field1);
            OK = false;

        }

        if (adapter.contentHolder.streetCell.isEmpty()) {
            field1 = context.getResources().getString(R.string.mandatory_field);
            adapter.contentHolder.streetCell.Error(field1);
            OK = false;

        }


        if (adapter.contentHolder.numberCell.isEmpty()) {
            field1 = context.getResources().getString(R.string.mandatory_field);
            adapter.contentHolder.numberCell.Error(field1);
            OK = false;

        }

        if (adapter.contentHolder.neighborhoodCell.isEmpty()) {
            field1 = context.getResources().getString(R.string.mandatory_field);
            adapter.contentHolder.neighborhoodCell.Error(field1);
            OK = false;

        }


        return OK;
    }

    @OnClick(R.id.change_data_save)
    public void saveChanges() {
        // The failure branch casts the fragment's activity to MainActivity to show the
        // invalid-data message.
        if (validateFields()) {
            adapter.showConfirmDialog();
        } else {
            ((MainActivity) adapter.fragment.getActivity()).showMessage(adapter.fragment.getActivity().getResources().getString(R.string.data_change_invalid_text), 1);
        }
    }

    @OnClick(R.id.change_data_cancel)
    public void cancelChange() {
        // No cell contents are reset here; cancel only posts the adapter's back event.
        adapter.postBackEvent();
    }
}
