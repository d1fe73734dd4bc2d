/*
 * Shows a full-screen dialog that asks for an e-mail address to switch a billing profile to an
 * online bill, working for a ChangeAccountTypeFragment whose fields it reads and resets.
 * onCreateDialog inflates and binds the layout, creates a CommunicationPresenter and prefills the
 * address from the "email" argument. The send button validates the address and hands it to the
 * presenter. showContent builds the billing-profile request for the fragment to confirm, and
 * setButtonVisible reports failures through snackbars. setChangeAccountTypeFragment must be called
 * before the dialog is created, because creation and most handlers dereference that fragment.
 */
package com.accenture.valrobex.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.ActivityForegroundChangeEvent;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractBillingProfilePut;
import com.accenture.meutim.model.formcell.CustomFormCell;
import com.accenture.meutim.uicomponent.SnackbarView;
import com.accenture.meutim.uicomponent.SnackbarViewForegroundChangeEvent;
import com.accenture.valrobex.util.MaskedEditText;

import de.greenrobot.event.EventBus;

import app.communication.presenter.CommunicationPresenter;
import app.communication.presenter.CommunicationView;
import app.valrobex.ui.SnackbarMessage2;
import app.valrobex.ui.SnackbarQueue;
import app.util.AppUtils2;
import analytics.tracking.GoogleAnalyticsTracker;

public class OnlineBillDialog extends DialogFragment implements CommunicationView {

    public Dialog dialog;
    public View dialogView;
    public SnackbarQueue snackbarManager;
    public SnackbarView snackbarView;
    public Activity activity;
    public ChangeAccountTypeFragment changeAccountTypeFragment;

    @Bind(R.id.online_bill_dialog_send) public Button sendBillButton;
    @Bind(R.id.online_bill_dialog_close) public Button btClose;

    @Bind(R.id.online_bill_formlabel) public TextView label;
    @Bind(R.id.online_bill_edittext) public MaskedEditText email;
    @Bind(R.id.cb_online_bill) public CheckBox cbSaveEmail;

    @Bind(R.id.onlbildiag_visibility_email) public View hint;

    @Bind(R.id.rl_online_bill_loading)
    public RelativeLayout rlLoading;

    public CommunicationPresenter presenter;

    /**
     * Takes the shared queue from getInstance; every message this dialog shows is enqueued there
     * rather than displayed directly.
     */
    public OnlineBillDialog() {
        snackbarManager = SnackbarQueue.getInstance();
    }

    /**
     * Método responsável por ativar o evento para limpar o texto editavel do form
     * */
    public final void setupEditClearEvent() {
        CustomFormCell formCell = new CustomFormCell(this.getActivity(), label, email);
        formCell.setEditClearEvent();
    }

    /**
     * Cria a snackbar na primeira chamada e a adiciona ao layout do dialog, quando existir
     * */
    public final SnackbarView getSnackbarView() {
        // Created once and reused by onStart, onStop and each error path, so the view is added to
        // the container only the first time. It needs dialogView from onCreateDialog. If the
        // container id is absent, the snackbar is still returned but never attached to the layout.
        if (snackbarView == null) {
            snackbarView = new SnackbarView(changeAccountTypeFragment.getContext());
            RelativeLayout snackBarContainer = (RelativeLayout) dialogView.findViewById(R.id.rl_online_bill_dialog);

            if (snackBarContainer != null) {
                snackBarContainer.addView(snackbarView);
            }
        }

        return snackbarView;
    }

    public void submitBillingProfile() {
        rlLoading.setVisibility(View.VISIBLE);
        String email = this.email.getText().toString();
        ContractBillingProfilePut requestBody = new ContractBillingProfilePut();
        // The new billing type is looked up from the text currently shown in the fragment's
        // selected-account label, so the request follows whatever the user picked there.
        requestBody.setBillingTypeNew(changeAccountTypeFragment.billingProfile.getBillingTypeCodeByDesc(changeAccountTypeFragment.selectedAccountLabel.getText().toString()));
        requestBody.setEmail(email);
        // The fragment shows the confirmation with the built request; this dialog is not dismissed
        // here and its loading overlay stays visible.
        changeAccountTypeFragment.showConfirmationDialog(requestBody);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setChangeAccountTypeFragment(ChangeAccountTypeFragment changeAccountTypeFragment) {
        this.changeAccountTypeFragment = changeAccountTypeFragment;
    }

    /**
     * CommunicationView callback; here it goes straight on to building the billing-profile change.
     */
    @Override
    public void showContent() {
        submitBillingProfile();
    }

    /**
     * Método que é executado para fechar esta popup
     * */
    @OnClick(R.id.online_bill_dialog_close)
    public void onClickCloseButton() {
        // Puts the fragment's confirm controls back in their idle state before dismissing: button
        // visible, enabled and relabelled, account list enabled, progress hidden.
        changeAccountTypeFragment.confirmChangeAccountTypeButton.setVisibility(View.VISIBLE);
        changeAccountTypeFragment.accountTypes.setEnabled(true);
        changeAccountTypeFragment.changeAccountTypeProgress.setVisibility(View.GONE);
        changeAccountTypeFragment.confirmChangeAccountTypeButton.setText(getString(R.string.mensagem_confirm_data_change));
        changeAccountTypeFragment.confirmChangeAccountTypeButton.setEnabled(true);

        // The cancel event is tracked only when the fragment was opened from a deep link.
        if (changeAccountTypeFragment.openedFromDeepLink){
            GoogleAnalyticsTracker.getInstance(changeAccountTypeFragment.getContext()).trackEventWithLabel(
                    "AppValroBex-{SEGMENT}-Home",
                    "{SEGMENT}-Conta-Online",
                    "{SEGMENT}-Cancelar"
            );
        }

        dismiss();
    }

    /**
     * Método executado quando clicado na opção de salvar o e-mail
     * */
    @OnClick(R.id.cb_online_bill)
    public void onClickSaveEmail() {
        // Send is enabled only while the save-email box is checked; unchecking disables it again.
        if (cbSaveEmail.isChecked()) {
            sendBillButton.setEnabled(true);
        } else {
            sendBillButton.setEnabled(false);
        }
    }

    /**
     * Método executado quando se clica em enviar
     * */
    @OnClick(R.id.online_bill_dialog_send)
    public void onClickSendButton() {
        // A valid address hides the warning and goes to the presenter. An invalid one enqueues the
        // invalid-data snackbar, sets the mandatory-field hint and shows the warning view, and
        // nothing is sent.
        if (AppUtils2.isValidEmail(email.getText().toString())) {
            hint.setVisibility(View.GONE);
            if (changeAccountTypeFragment.openedFromDeepLink){
                GoogleAnalyticsTracker.getInstance(changeAccountTypeFragment.getContext()).trackEventWithLabel(
                        "AppValroBex-{SEGMENT}-Home",
                        "{SEGMENT}-Conta-Online",
                        "{SEGMENT}-Enviar"
                );
            }
            presenter.requestMessage(email.getText().toString());
        } else {
            snackbarView = getSnackbarView();
            String message = changeAccountTypeFragment.getContext().getResources().getString(R.string.data_change_invalid_text);
            SnackbarMessage2 snackbarMessage = new SnackbarMessage2(message, 1, 7000L);
            snackbarManager.enqueue(snackbarView, snackbarMessage);
            email.setHint(changeAccountTypeFragment.getContext().getText(R.string.mandatory_field));
            hint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialogView = View.inflate(getActivity(), R.layout.online_bill_dialog, null);
        dialog.setContentView(dialogView);

        // Binding has to happen before setupEditClearEvent and the setText below, which use the
        // bound label and email fields.
        ButterKnife.bind(this, dialogView);

        presenter = new CommunicationPresenter(changeAccountTypeFragment.getContext(), this);
        setupEditClearEvent();

        // getArguments must not be null; a missing "email" key gives null, which leaves the field
        // empty.
        String defaultEmail = getArguments().getString("email");
        email.setText(defaultEmail);
        dialog.show();

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        snackbarView = getSnackbarView();

        // While the dialog is visible, its snackbar is marked foreground and the activity
        // background, so queued messages land in the dialog; onStop posts the reverse pair.
        EventBus.getDefault().post(new SnackbarViewForegroundChangeEvent(true, snackbarView));
        EventBus.getDefault().post(new ActivityForegroundChangeEvent(false));
    }

    @Override
    public void onStop() {
        super.onStop();

        snackbarView = getSnackbarView();

        EventBus.getDefault().post(new SnackbarViewForegroundChangeEvent(false, snackbarView));
        EventBus.getDefault().post(new ActivityForegroundChangeEvent(true));
    }

    @Override
    public void setButtonVisible(Boolean validation) {
        // Callbacks can arrive after the fragment is detached, when getString and getText would
        // throw, so they are ignored then.
        if (!this.isAdded()) {
            return;
        }

        snackbarView = getSnackbarView();

        // true gives the same hint and invalid-data message as the local check in
        // onClickSendButton; false shows the generic data-change error.
        if (validation){
            email.setHint(getText(R.string.mandatory_field));
            hint.setVisibility(View.VISIBLE);
            String message = getString(R.string.data_change_invalid_text);
            SnackbarMessage2 snackbarMessage = new SnackbarMessage2(message, 1, 7000L);
            snackbarManager.enqueue(snackbarView, snackbarMessage);
        }else{
            String message = getString(R.string.data_change_error);
            SnackbarMessage2 snackbarMessage = new SnackbarMessage2(message, 1, 7000L);
            snackbarManager.enqueue(snackbarView, snackbarMessage);
        }
    }
}
