/*
 * Shows a full-screen dialog that collects the e-mail address for an online bill and submits the
 * billing type change once that address is accepted. A click on send first checks the address
 * format locally, and only a well-formed address goes to the presenter for verification. The
 * presenter answers through onEmailVerified or onEmailUnverified. A verified address is handed to
 * whichever host fragment was set: the account fragment gets a confirmation request, and the
 * contract fragment sends the change itself. Before onCreateDialog runs, the presenter must be
 * injected, an "email" argument supplied and one host fragment set.
 */
package app.account.onlinebill;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevio.module.data.model.billingprofileput.ContractBillingProfilePut;
import com.lanlevio.module.shared.util.StringUtil;
import com.lanlevio.module.shared.util.uicomponent.MaskedEditText;
import com.lanlevio.module.shared.util.uicomponent.SnackbarMessage;
import com.lanlevio.module.shared.util.uicomponent.SnackbarView;
import com.lanlevio.module.shared.util.uicomponent.SnackbarViewManager;

import app.R;
import app.account.presenter.CommunicationPresenter;
import app.account.view.CommunicationView;
import app.analytics.ga.AnalyticsManager;
import app.analytics.ga.type.TrackingTarget;
import app.customer.account.data.TextFieldController;
import app.payment.type.fragment.ChangePaymentTypeFragment2;

import dagger.android.support.DaggerDialogFragment;

/**
 * Asks for the e-mail address of the online bill and, once it is verified,
 * submits the billing type change.
 */

public class OnlineBillDialog extends DaggerDialogFragment implements CommunicationView {
    public Button sendButton;
    public Button closeButton;
    public TextView formLabel;
    public MaskedEditText emailField;
    public CheckBox onlineBillCheckBox;
    public View emailVisibilityView;
    public RelativeLayout loadingLayout;
    public Dialog dialog;
    public TextView messageView;
    public SnackbarView snackbarView;
    /**
     * Only one host is expected. Every branch tests accountFragment for null and otherwise uses
     * contractFragment, so one of the two must be set.
     */
    public ChangeAccountTypeFragment2 accountFragment;
    public ChangePaymentTypeFragment2 contractFragment;
    public CommunicationPresenter presenter;
    public SnackbarViewManager snackbarViewManager = SnackbarViewManager.getInstance();
    public View dialogView;

    /**
     * Keeps the send button's enabled state equal to the checkbox. It runs on each checkbox click,
     * so send is usable only while the online bill box is ticked.
     */
    public void updateSendButtonState() {
        if(onlineBillCheckBox.isChecked()) sendButton.setEnabled(true);
        else sendButton.setEnabled(false);
    }

    /**
     * Runs only from onEmailVerified on the account path. It shows the loading overlay and builds
     * the update from the host's current selection and the typed address. The account fragment's
     * confirm dialog then takes over, and this method does not hide the overlay.
     */
    public void submitBillingProfile() {
        loadingLayout.setVisibility(View.VISIBLE);

        ContractBillingProfilePut contractBillingProfilePut = new ContractBillingProfilePut();
        // The new billing type code is looked up from whatever text the account fragment's type
        // label shows at this moment.
        contractBillingProfilePut.setBillingTypeNew(accountFragment.billingProfile.getBillitingTypeCode(accountFragment.accountTypeLabel.getText().toString()));
        contractBillingProfilePut.setEmail(emailField.getText().toString());

        accountFragment.showConfirmDialog(contractBillingProfilePut);
    }

    public void setAccountFragment(ChangeAccountTypeFragment2 accountFragment) {
        this.accountFragment = accountFragment;
    }

    public void setContractFragment(ChangePaymentTypeFragment2 contractFragment) {
        this.contractFragment = contractFragment;
    }

    /**
     * Each listener forwards to a public handler, so the same logic can also be started without a
     * click.
     */
    public final void setClickListeners() {
        sendButton.setOnClickListener(this::onSendButtonClicked);
        closeButton.setOnClickListener(this::onCloseButtonClicked);
        onlineBillCheckBox.setOnClickListener(this::onCheckBoxClicked);
    }

    public void onAttachActivity(Activity activity) {

    }

    /**
     * Closing puts the host back into a retryable state before the dialog goes. The account
     * fragment gets its confirm button visible, enabled and relabelled, its type list enabled and
     * its progress bar hidden. The contract fragment only tracks the cancel.
     */
    public void onClickCloseButton() {
        if(accountFragment != null) {
            accountFragment.confirmButton.setVisibility(View.VISIBLE);
            accountFragment.accountTypesList.setEnabled(true);
            accountFragment.progressBar.setVisibility(View.GONE);
            accountFragment.confirmButton.setText(getString(R.string.mensagem_confirm_data_change));
            accountFragment.confirmButton.setEnabled(true);

            // Cancel events are sent to analytics only when the account screen was opened through
            // the online-bill deep link.
            if(accountFragment.isOnlineDeepLink) {
                AnalyticsManager.Companion.init(accountFragment.getContext()).sendLabeledEvent(
                        "AppExampleTel-{SEGMENT}-Home",
                        "{SEGMENT}-Conta-Online",
                        "{SEGMENT}-Cancelar",
                        TrackingTarget.GA);
                AnalyticsManager.Companion.init(accountFragment.getContext()).logFirebaseEvent(
                        "Disparos",
                        String.format("Alterar-Tipo-De-Conta:Conta-Online-%s", "Cancelar"),
                        "events_app"
                );
            }
        } else {
            // When accountFragment is null, contractFragment is assumed to be set.
            contractFragment.trackOnlineEvent("", "Cancelar");
            contractFragment.trackOnlineAccountEvent("Cancelar");
        }

        // Both branches end by dismissing the dialog.
        dismiss();
    }

    /**
     * The local format check gates the network verification. An invalid address never reaches the
     * presenter and gets the same alert, hint and error marker that onEmailUnverified shows.
     */
    public void onClickSendButton() {
        if (StringUtil.INSTANCE.isValidEmailAddress(emailField.getText().toString())) {
            // Hides the error marker from an earlier failed attempt before the new address is
            // verified.
            emailVisibilityView.setVisibility(View.GONE);
            presenter.verifyEmail(emailField.getText().toString());
        } else {
            snackbarView = getSnackbarView();
            snackbarView.openAlert(
                    new SnackbarMessage(getActivity().getResources().getString((R.string.data_change_invalid_text)),
                            1,
                            7000L));
            emailField.setHint(getActivity().getApplicationContext().getText(R.string.mandatory_field));
            emailVisibilityView.setVisibility(View.VISIBLE);
            emailVisibilityView.setVisibility(View.VISIBLE);
        }
    }

    private void onSendButtonClicked(View v) {
        onClickSendButton();
    }

    private void onCloseButtonClicked(View v) {
        onClickCloseButton();
    }

    private void onCheckBoxClicked(View v) {
        updateSendButtonState();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses a translucent full-screen theme with no title bar for the custom layout.
        dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialogView = View.inflate(getActivity(), R.layout.online_bill_dialog_mt, null);
        dialog.setContentView(dialogView);

        // Must run before setClickListeners and setupEmailValidation, because both use the view
        // fields that this call fills in.
        bindViews(dialogView);

        setClickListeners();
        setupEmailValidation();

        // Fills the field with the address passed in the dialog's arguments.
        String email = getArguments().getString("email");
        emailField.setText(email);

        // Needs the presenter already assigned, for example through OnlineBillDialogInjector.
        setPresenter();

        dialog.show();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Makes sure the snackbar exists and is attached once the dialog starts. Later calls reuse
        // the cached instance.
        snackbarView = getSnackbarView();
    }

    @Override
    public void onStop() {
        super.onStop();
        snackbarView = getSnackbarView();
    }

    @Override
    public void onEmailUnverified() {
        // The verification result can arrive after the dialog has left its activity. Without an
        // activity there are no resources or context to show the alert, so the call returns early.
        if (getActivity() == null) return;

        snackbarView = getSnackbarView();
        snackbarView.openAlert(
                new SnackbarMessage(getActivity().getResources().getString((R.string.data_change_invalid_text)),
                        1,
                        7000L));
        emailField.setHint(getActivity().getApplicationContext().getText(R.string.mandatory_field));
        emailVisibilityView.setVisibility(View.VISIBLE);
        emailVisibilityView.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up every widget in the inflated dialog layout. The e-mail visibility view is kept as a
     * plain View because only its visibility is changed.
     */
    public final void bindViews(View view) {
        sendButton = (Button) view.findViewById(R.id.online_bill_dialog_send);
        closeButton = (Button) view.findViewById(R.id.online_bill_dialog_close);
        formLabel = (TextView) view.findViewById(R.id.online_bill_formlabel);
        emailField = (MaskedEditText) view.findViewById(R.id.online_bill_edittext);
        onlineBillCheckBox = (CheckBox) view.findViewById(R.id.cb_online_bill);
        emailVisibilityView = view.findViewById(R.id.onlbildiag_visibility_email);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.rl_online_bill_loading);
        messageView = (TextView) view.findViewById(R.id.online_bill_dialog_message);
    }

    /**
     * Connects the form label with the e-mail field's touch handling.
     */
    public final void setupEmailValidation() {
        new TextFieldController(getActivity(), formLabel, emailField)
                .setupTouchListeners();
    }

    @Override
    public void setPresenter() {
        // Registers this dialog as the presenter's view so the verification callbacks reach it.
        presenter.attachView(this);
    }

    // Lazily creates the snackbar and attaches it to the dialog layout
    public final SnackbarView getSnackbarView() {
        // The snackbar's context comes from whichever host fragment is set. It is cached in
        // snackbarView and built only on the first call. If the container is not found, the
        // snackbar is still returned but is not added to the layout.
        if(accountFragment != null) {
            if (snackbarView == null) {
                snackbarView = new SnackbarView(accountFragment.getActivity());
                RelativeLayout relativeLayout = (RelativeLayout) dialogView.findViewById(R.id.rl_online_bill_dialog);
                if (relativeLayout != null)
                    relativeLayout.addView(snackbarView);
            }
        } else {
            if (snackbarView == null) {
                snackbarView = new SnackbarView(contractFragment.getActivity());
                RelativeLayout relativeLayout = (RelativeLayout) dialogView.findViewById(R.id.rl_online_bill_dialog);
                if (relativeLayout != null)
                    relativeLayout.addView(snackbarView);
            }
        }

        return snackbarView;
    }

    @Override
    public void onEmailVerified() {
        // On the account path, verification leads to submitBillingProfile, which asks for
        // confirmation. On the contract path, the change is sent at once with the selected payment
        // method, the typed address and the current billing profile. Neither path dismisses the
        // dialog here.
        if(accountFragment != null) {
            if(accountFragment.isOnlineDeepLink) {
                AnalyticsManager.Companion.init(accountFragment.getContext()).sendLabeledEvent(
                        "AppExampleTel-{SEGMENT}-Minhas-Contas",
                        "{SEGMENT}-Conta-Online",
                        "{SEGMENT}-Enviar",
                        TrackingTarget.GA);
                AnalyticsManager.Companion.init(accountFragment.getContext()).logFirebaseEvent(
                        "Disparos",
                        String.format("Alterar-Tipo-De-Conta:Conta-Online-%s", "Enviar"),
                        "events_app"
                );
            }

            submitBillingProfile();
        } else {
            contractFragment.trackOnlineEvent("", "Enviar");
            contractFragment.trackOnlineAccountEvent("Enviar");
            contractFragment.sendBillingChange(
                    contractFragment.selectedPaymentMethod,
                    emailField.getText().toString(),
                    contractFragment.billingProfile,
                    getActivity());
        }
    }
}
