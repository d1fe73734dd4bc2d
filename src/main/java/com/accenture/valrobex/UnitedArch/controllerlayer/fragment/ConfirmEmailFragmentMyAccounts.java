/*
 * Shows a full-screen dialog where the user confirms or changes the billing email. onCreateDialog
 * inflates and binds the layout, registers for EventBus events, builds the presenter and fills the
 * field from the "email" argument. Send checks the email's format and passes it to the presenter,
 * which answers through the CommunicationView callbacks: showContent opens a confirmation dialog,
 * and setButtonVisible queues snackbar messages. Confirming an unchanged email goes straight to
 * success; a changed one is sent through billingProfileBO. That result comes back as a
 * ResponseBillingProfilePut or RequestCallBackError event, which opens a success or error response
 * dialog.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.ActivityForegroundChangeEvent;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.adapters.myaccountholders.MyAccountInfoViewHolder;
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractBillingProfilePut;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractPut;
import com.accenture.meutim.model.formcell.CustomFormCell;
import com.accenture.meutim.rest.RequestCallBackError;
import com.accenture.meutim.uicomponent.SnackbarView;
import com.accenture.meutim.uicomponent.SnackbarViewForegroundChangeEvent;
import com.accenture.valrobex.util.MaskedEditText;

import de.greenrobot.event.EventBus;

import app.balancehistory.BillingProfileController;
import app.communication.presenter.CommunicationPresenter;
import app.communication.presenter.CommunicationView;
import app.dialog.AppDialog2;
import app.valrobex.ui.SnackbarMessage2;
import app.valrobex.ui.SnackbarQueue;
import app.util.AppUtils2;
import app.util.PrefsHelper;
import org.joda.time.LocalDateTime;

/**
 * Dialog to verify email information about billing in my accounts
 */
public class ConfirmEmailFragmentMyAccounts extends DialogFragment implements CommunicationView {

    //region Components
    @Bind(R.id.rl_confirm_email_dialog)
    RelativeLayout rlConfirmEmailDialog;
    @Bind(R.id.confirm_email_dialog_title)
    TextView confirmEmailTitle;
    @Bind(R.id.confirm_email_dialog_message)
    TextView confirmEmailMessage;
    @Bind(R.id.confirm_email_formlabel)
    TextView label;
    @Bind(R.id.confirm_email_edittext)
    MaskedEditText email;
    @Bind(R.id.confirm_email_hint_email)
    View hint;
    //endregion

    private View dialogView;
    /**
     * Must be set through setBillingProfileBO before a changed email is confirmed, because
     * sendBillingProfileUpdate calls it directly.
     */
    private BillingProfileController billingProfileBO;
    /**
     * Taken from the arguments and later compared with the trimmed field text to decide whether a
     * request is needed at all.
     */
    private String initialEmail;
    /**
     * The full-screen dialog made in onCreateDialog; showResponseDialog dismisses it once a result
     * dialog is on screen.
     */
    private Dialog dialog;
    private CommunicationPresenter presenter;
    /**
     * Static, so every instance shares one holder and the last setAccountInfoHolder call wins; it
     * is reloaded when a response dialog is closed.
     */
    private static MyAccountInfoViewHolder accountInfoHolder;

    //region Snackbar
    private SnackbarQueue snackbarManager;
    /**
     * Created lazily by getSnackbarView and reused afterwards, so all snackbar messages go into
     * the same view.
     */
    private SnackbarView snackbarView;
    //endregion

    // Dialog to confirm email even if already filled in the services
    private AppDialog2.Builder dialogBuilder;

    /**
     * Snackbar messages are queued on the shared SnackbarQueue instance fetched here rather than
     * shown directly.
     */
    public ConfirmEmailFragmentMyAccounts() {
        snackbarManager = SnackbarQueue.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialog = new Dialog(getActivity(),
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        // Inflate the dialog view
        dialogView = View.inflate(getActivity(), R.layout.confirm_email_dialog_my_accounts,
                null);

        dialog.setContentView(dialogView);

        // EventBus raises an error when an already registered subscriber registers again, so a
        // second onCreateDialog call skips registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Binding must follow inflation and come before setupEmailFormCell and the setText calls,
        // which all use the bound fields.
        ButterKnife.bind(this, dialogView);

        setupEmailFormCell();

        setPresenter();

        // Initial parameters
        initialEmail = getArguments().getString("email");

        confirmEmailTitle.setText(R.string.change_email_title);
        email.setText(initialEmail);

        dialog.show();
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        snackbarView = getSnackbarView();
        // While the dialog is started, its own snackbar view is announced as the foreground one
        // and the activity is marked as not in the foreground; onStop reverses both.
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
    public void onDestroy() {
        // Unregistering happens only at destroy, so billing events that arrive after onStop are
        // still delivered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    //region Dialog to confirm the change of billing email
    private void showConfirmDialog() {

        // Format the message with the typed email
        String message = String.format(getString(R.string.confirm_change_email_message), email.getText().toString());

        // region Dialog (confirmation to change billing email)
        dialogBuilder = new AppDialog2.Builder(
                /* title */ R.string.confirm_change_email_title,
                /* message */ message);

        // The host context must be a MainActivity, or this cast throws ClassCastException.
        dialogBuilder.setActivity((MainActivity) getContext());

        dialogBuilder.
                disableConfirmable().
                setLoadingVisible(false).
                enableAndShow().
                cancelLabel(R.string.mensagem_button_cancelar).
                confirmLabel(R.string.change_button_uppercase).
                setConfirmListener(new AppDialog2.ActionListener() {
                    @Override
                    public void onAction() {

                        if (initialEmail.equals(email.getText().toString().trim())) {
                            showSuccessDialog(null);
                        } else {
                            // Request the services to change the billing email information
                            sendBillingProfileUpdate();
                        }
                    }
                }).setCancelListener(new AppDialog2.ActionListener() {
            @Override
            public void onAction() {
                // Cancelling runs the root view's click handler, if one is set; nothing is sent.
                dialogView.callOnClick();
            }
        });

        AppDialog2 dialog = dialogBuilder.build();
        dialog.show(((MainActivity) getContext()).getSupportFragmentManager().beginTransaction(), "dialogConfirmFilledEmail");
    }
    //endregion

    //region Dialog to show information about changing billing email
    private void showResponseDialog(String title, String message, int iconResid, String protocol) {

        // region Email change response dialog
        AppDialog2.Builder builder = new AppDialog2.Builder(
                /* title */ title,
                /* message */ message);

        // The response dialog offers only a close button, and closing it tears down this whole
        // flow.
        builder.setActivity((MainActivity) getContext()).
                setIconResid(iconResid).
                setProtocol(protocol).
                cancelLabel(R.string.mensagem_button_fechar).
                hideConfirm().
                setCancelListener(new AppDialog2.ActionListener() {
                    @Override
                    public void onAction() {
                        // If the user is on the new billing profile confirmation dialog
                        // Close it
                        if (dialogBuilder != null) {
                            // dialogBuilder is non-null only after showConfirmDialog ran, so this
                            // closes that confirmation dialog when it exists.
                            dialogBuilder.dismiss2();
                        }

                        dismiss();
                        // Reload the account information
                        if (accountInfoHolder != null)
                            accountInfoHolder.reloadBillingProfile();
                    }
                });

        AppDialog2 localDialog = builder.build();
        localDialog.show(((MainActivity) getContext()).getSupportFragmentManager().beginTransaction(), "dialogConfirmEmailResponse");
        // endregion
        if (dialog != null)
            dialog.dismiss();
    }

    public void showErrorDialog() {

        // Show dialog if still on fragment
        if (isAdded()) {
            showResponseDialog(
                    getString(R.string.change_email_error_title),
                    getString(R.string.change_email_error_message),
                    R.drawable.icn_feedback_erro, null);
        }
    }

    public void showSuccessDialog(String protocol) {

        // Show dialog if still on fragment
        if (isAdded()) {
            // The "EC" flag is set on every success, including the unchanged-email case that sends
            // no request.
            PrefsHelper.putPrefixedBoolean(requireContext(), "EC", true);

            showResponseDialog(
                    getString(R.string.change_email_success_title),
                    getString(R.string.change_email_success_message),
                    R.drawable.icn_feedback_sucesso, protocol);
        }
    }
    //endregion

    //region Event Bus
    public void onEvent(ResponseBillingProfilePut responseBillingProfilePut) {
        // The protocol from the update response is shown in the success dialog.
        showSuccessDialog(responseBillingProfilePut.getProtocol());
    }

    public void onEvent(RequestCallBackError requestCallBackError) {
        try {
            String requestName = requestCallBackError.getRequestName();

            // Only failures of requestPutBillingProfile open the error dialog; other request
            // errors are ignored, and a null name makes the switch throw, which the catch absorbs.
            switch (requestName) {
                case "requestPutBillingProfile":
                    showErrorDialog();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region Buttons
    @OnClick(R.id.confirm_email_dialog_close)
    void onClickCloseButton() {

        // Close
        dismiss();

        // Count how many times the popup was cancelled
        final long cancelCount = PrefsHelper.getLong2(getContext(), "KEY_EMAIL_CONFIRMED_CANCELED_COUNT");

        // Each close adds one to the stored cancel count, so a stored 2 becomes 3.
        PrefsHelper.putLong2(getContext(), "KEY_EMAIL_CONFIRMED_CANCELED_COUNT", cancelCount + 1L);

        // Save the closing date
        PrefsHelper.putDate2(getContext(), "KEY_EMAIL_CONFIRMED_CANCELED_LAST_DATE", String.valueOf(new LocalDateTime().now()));
    }

    @OnClick(R.id.confirm_email_dialog_send)
    void onClickSendButton() {

        // The untrimmed text is validated; the hint is hidden on success and shown again on
        // failure.
        if (AppUtils2.isValidEmail(email.getText().toString())) {

            hint.setVisibility(View.GONE);

            // Request your email to be for billing
            presenter.requestMessage(email.getText().toString());

        } else {
            snackbarView = getSnackbarView();
            // An invalid email gets a queued snackbar message, and the field's hint changes to the
            // mandatory-field text.
            snackbarManager.enqueue(snackbarView, new SnackbarMessage2(getContext().getResources().getString(R.string.data_change_invalid_text),
                    1, 7000L));
            email.setHint(getContext().getText(R.string.mandatory_field));
            hint.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    //region Setups
    public void setAccountInfoHolder(MyAccountInfoViewHolder holder) {
        // Because the field is static, this also changes the holder seen by every other instance.
        accountInfoHolder = holder;
    }

    private void setPresenter() {
        // The presenter reports back to this fragment through the CommunicationView methods below.
        presenter = new CommunicationPresenter(getContext(), this);
    }

    public void setBillingProfileBO(BillingProfileController bo) {
        billingProfileBO = bo;
    }

    private void setupEmailFormCell() {
        // Sets up the clear text event of the email field
        CustomFormCell customFormCell = new CustomFormCell(getActivity(), label, email);
        // Gives the email field its clear-text behaviour, with the label passed alongside it.
        customFormCell.setEditClearEvent();
    }
    //endregion

    private void sendBillingProfileUpdate() {
        // Prepare the object for changing the billing profile
        ContractBillingProfilePut billingProfilePut = new ContractBillingProfilePut();
        // The untrimmed field text is sent, though the unchanged check in showConfirmDialog uses
        // trimmed text.
        billingProfilePut.setEmail(email.getText().toString());

        BillingProfilePut request = new BillingProfilePut();
        ContractPut contract = new ContractPut();
        contract.setContractBillingProfilePut(billingProfilePut);
        request.getEventList().add(4);
        // The update result does not come back here; it arrives through the onEvent methods.
        request.setContract(contract);

        // Request services to change the billing email
        billingProfileBO.updateBillingProfile(request);
    }


    @Override
    public void setButtonVisible(Boolean isVisible) {
        // Any exception, such as getContext returning null after detach, is printed and swallowed
        // so a late callback cannot crash the app.
        try {
            snackbarView = getSnackbarView();

            // true means the email was rejected, so the mandatory hint is shown with an
            // invalid-data message; false queues a general error message instead.
            if (isVisible) {
                email.setHint(getContext().getText(R.string.mandatory_field));
                hint.setVisibility(View.VISIBLE);
                snackbarManager.enqueue(snackbarView,
                        new SnackbarMessage2(getString(R.string.data_change_invalid_text), 1, 7000L));
            } else {
                snackbarManager.enqueue(snackbarView,
                        new SnackbarMessage2(getString(R.string.data_change_error), 1, 7000L));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SnackbarView getSnackbarView() {
        // The view is cached after its first creation, so it is added to the root layout at most
        // once; if the root isn't bound yet it is created without being attached.
        if (snackbarView == null) {
            snackbarView = new SnackbarView(getContext());
            if (rlConfirmEmailDialog != null) {
                rlConfirmEmailDialog.addView(snackbarView);
            }
        }

        return snackbarView;
    }

    @Override
    public void showContent() {
        // The presenter's content callback is what opens the confirmation dialog after a valid
        // send.
        showConfirmDialog();
    }

    /**
     * No loading indicator is shown while the presenter works.
     */
    @Override
    public void showLoading() {
        //nothing to do
    }

    @Override
    public void hideLoading() {
        //nothing to do
    }

}
