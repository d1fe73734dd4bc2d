/*
 * A full-screen dialog fragment that shows the customer's e-mail in an editable field and lets
 * them confirm it or send a changed address. onCreateDialog attaches the fragment to the
 * presenter, builds the layout and fills the field from the "email" argument. The send button
 * checks the address. An invalid one shows a snackbar and hint, and a valid one opens a confirm
 * prompt. Confirming an unchanged address marks it confirmed locally. A changed one goes to the
 * presenter, which answers through showUpdateSuccess or showVerifyFailed. Both lead to a result
 * dialog that closes the form, and its close button then dismisses the prompt and the fragment.
 */
package app.confirmemail.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevio.module.data.model.billingprofileput.BillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ContractBillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ContractPut;
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.shared.util.StringUtil;
import com.lanlevio.module.shared.util.uicomponent.AppDialog;
import com.lanlevio.module.shared.util.uicomponent.MaskedEditText;
import com.lanlevio.module.shared.util.uicomponent.SnackbarMessage;
import com.lanlevio.module.shared.util.uicomponent.SnackbarView;

import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.customer.account.data.TextFieldController;
import app.billing.BillingView;
import app.billing.presenter.BillingPresenter;

import dagger.android.support.DaggerDialogFragment;

import org.joda.time.LocalDateTime;

public class ConfirmEmailDialog extends DaggerDialogFragment implements BillingView {

	/**
	 * Assigned from outside by ConfirmEmailInjector and must be set before onCreateDialog, because
	 * setPresenter calls attachView on it.
	 */
	public BillingPresenter presenter;

 	public TextView titleView;
	public TextView messageView;
	public TextView formLabel;
	public MaskedEditText emailEditText;
	public View hintView;
	public RelativeLayout dialogLayout;
	public Button sendButton;
	public Button closeButton;
	public SnackbarView snackbarView;
	public View dialogView;
	/**
	 * The address passed in the "email" argument. It is compared with the field text to skip the
	 * request, and it is sent as the first argument of verifyAndUpdate.
	 */
	public String email;
	public Boolean fromAccount = Boolean.FALSE;

	/**
	 * Null until showConfirmDialog runs. dismissConfirmDialogs relies on it, and every shown path
	 * reaches the result dialog only after the prompt was built.
	 */
	public AppDialog.Builder confirmDialogBuilder;
	/**
	 * The full-screen form. showResultDialog dismisses it, so result dialogs need onCreateDialog
	 * to have run first.
	 */
	public Dialog dialog;

	@Override
	public void showUpdateSuccess(ResponseBillingProfilePut responseBillingProfilePut) {
		// The response's protocol is passed on so the success dialog can show it.
		this.showSuccessDialog(responseBillingProfilePut.getProtocol());
	}

	@Override
	public void showVerifyFailed() {
		this.showErrorDialog();
	}

	public void showErrorDialog() {
		this.showResultDialog(
			this.getString(StringResourceIds.change_email_error_title),
			this.getString(StringResourceIds.change_email_error_message),
			DrawableIds.icn_feedback_red_error,
			null
		);
	}

	public void showSuccessDialog(String protocol) {
		// Both a server success and a confirmed unchanged address land here, so the confirmed flag
		// is stored in both cases before the dialog opens.
		SharedPreferencesManager.INSTANCE.setBoolean(this.getActivity(), SharedPreferencesEnum.KEY_EMAIL_CONFIRMED,true);

		this.showResultDialog(
			this.getString(StringResourceIds.change_email_success_title),
			this.getString(StringResourceIds.change_email_success_message),
			DrawableIds.icn_feedback_green_success,
			protocol
		);
	}

	/**
	 * The result dialog has only a close button, wired to dismissConfirmDialogs. The form
	 * underneath is dismissed right after the result is shown.
	 */
	public final void showResultDialog(String title, String message, int icon, String protocolMessage) {
		new AppDialog.Builder(title, message)
			.setContext(this.getActivity())
			.setIcon(icon)
			.setProtocolMessage(protocolMessage)
			.cancelButtonLabel(StringResourceIds.mensagem_button_fechar)
			.disableConfirmButton()
			.setCancelAction(s -> this.dismissConfirmDialogs(s))
			.build()
			.show();
		this.dialog.dismiss();
	}

	/**
	 * Closes the confirm prompt first and then the fragment itself. The String argument is
	 * ignored.
	 */
	private void dismissConfirmDialogs(String s) {
		this.confirmDialogBuilder.dismiss();
		this.dismiss();
	}

	/**
	 * Shows the dialog asking the user to confirm the new e-mail.
	 */
	public final void showConfirmDialog() {
		// The untrimmed field text is formatted into the prompt message, so stray spaces appear
		// there too.
		String str = String.format(this.getString(StringResourceIds.confirm_change_email_message), this.emailEditText.getText().toString());

		this.confirmDialogBuilder = new AppDialog.Builder(StringResourceIds.confirm_change_email_title, str);

		// The builder is stored even when the fragment has no activity, but the prompt is only
		// shown while one is attached.
		if (this.getActivity() != null) {
			this.confirmDialogBuilder.setContext(getActivity())
				.hideIconHeader()
				.hideCircleView()
				.showLoading(false)
				.dismissable()
				.cancelButtonLabel(StringResourceIds.mensagem_button_cancelar)
				.confirmButtonLabel(StringResourceIds.change_button_uppercase)
				.setConfirmAction(this::onConfirmAction)
				.setCancelAction(this::onCancelAction)
				.build()
				.show();
		}
	}

	private void onCancelAction(String s) {
		// Fires whatever click listener is on the root view. It does not dismiss anything
		// directly.
		this.dialogView.callOnClick();
	}

	private void onConfirmAction(String s) {
		if (this.email.equals(this.emailEditText.getText().toString().trim())) {
			this.showSuccessDialog(null);
		} else {
			this.sendEmailUpdate();
		}
	}

	public void onClickCloseButton() {
		// The fragment is dismissed first. The counter and timestamp are then written with the
		// same activity reference.
		this.dismiss();

		// Each close increments a stored counter and records the LocalDateTime.now() value as text for the
		// last close.
		long dialogCancelCount = SharedPreferencesManager.INSTANCE.getLong(this.getActivity(),
			SharedPreferencesEnum.KEY_EMAIL_CONFIRMED_CANCELED_COUNT);
		// The stored count is raised by one per close, for example 2 becomes 3.
		dialogCancelCount++;

		SharedPreferencesManager.INSTANCE.setLong(this.getActivity(),
			SharedPreferencesEnum.KEY_EMAIL_CONFIRMED_CANCELED_COUNT, dialogCancelCount);

		SharedPreferencesManager.INSTANCE.setString(this.getActivity(),
			SharedPreferencesEnum.KEY_EMAIL_CONFIRMED_CANCELED_LAST_DATE, String.valueOf(LocalDateTime.now()));
	}

	public void onClickSendButton() {
		// Validation uses the trimmed text, while sendEmailUpdate later sends the untrimmed text.
		if (StringUtil.INSTANCE.isValidEmailAddress(this.emailEditText.getText().toString().trim())) {
			this.hintView.setVisibility(View.GONE);
			this.showConfirmDialog();
		} else {
			this.getSnackbarView().openAlert(new SnackbarMessage(this.getActivity().getResources().getString(StringResourceIds.data_change_invalid_text), 1,  7000L));
			// The hint text only shows while the field is empty, and the hint view stays visible
			// until a later valid send hides it.
			this.emailEditText.setHint(this.getActivity().getApplicationContext().getText(StringResourceIds.mandatory_field));
			this.hintView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The presenter is attached before any view exists, so its callbacks can reach this
		// fragment once the buttons work.
		this.setPresenter();

		this.dialog = new Dialog(this.getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		dialogView = View.inflate(this.getActivity(), LayoutRes.dialog_confirm_email_dialog_my_accounts, null);
		this.dialog.setContentView(dialogView);

		// Views are bound before the listeners and the mask, because both read the bound fields.
		this.bindViews(dialogView);
		this.bindButtonListeners();
		this.setupEmailMask();

		// The fragment must be created with an arguments bundle; the "email" entry becomes the
		// baseline for the unchanged check.
		this.email = this.getArguments().getString("email");

		this.titleView.setText(StringResourceIds.change_email_title);
		this.emailEditText.setText(this.email);

		// The dialog is shown here as well as being returned to the fragment framework.
		this.dialog.show();
		return dialog;
	}

	public final void bindViews(View view) {
		this.titleView = view.findViewById(ViewIds.confirm_email_dialog_title);
		this.messageView = view.findViewById(ViewIds.confirm_email_dialog_message);
		this.formLabel = view.findViewById(ViewIds.confirm_email_formlabel);
		this.emailEditText = view.findViewById(ViewIds.confirm_email_edittext);
		this.hintView = view.findViewById(ViewIds.confirm_email_hint_email);
		this.dialogLayout = view.findViewById(ViewIds.rl_confirm_email_dialog);
		this.sendButton = view.findViewById(ViewIds.confirm_email_dialog_send);
		this.closeButton = view.findViewById(ViewIds.confirm_email_dialog_close);
	}

	public void setFromAccount(Boolean fromAccount) {
		this.fromAccount = fromAccount;
	}

	@Override
	public void setPresenter() {
		// Registers this fragment as the view the presenter reports results to.
		this.presenter.attachView(this);
	}

	public final void sendEmailUpdate() {
		// Builds the update payload. The contract's billing profile holds the untrimmed new
		// address, while the old address is passed separately to the presenter.
		ContractBillingProfilePut contractBillingProfilePut = new ContractBillingProfilePut();
		contractBillingProfilePut.setEmail(this.emailEditText.getText().toString());

		BillingProfilePut billingProfilePut = new BillingProfilePut();
		ContractPut contractPut = new ContractPut();

		contractPut.setContractBillingProfilePut(contractBillingProfilePut);
		// Event code 4 is added to the profile's event list before the contract is attached.
		billingProfilePut.getEventList().add(Integer.valueOf(4));
		billingProfilePut.setContract(contractPut);

		this.presenter.verifyAndUpdate(this.email, billingProfilePut);
	}

	public final void bindButtonListeners() {
		// Both lambdas drop the clicked view and forward to the matching handler.
		this.sendButton.setOnClickListener(view -> this.handleSendClick(view));
		this.closeButton.setOnClickListener(view -> this.handleCloseClick(view));
	}

	private void handleSendClick(View view) {
		this.onClickSendButton();
	}

	private void handleCloseClick(View view) {
		this.onClickCloseButton();
	}

	public final void setupEmailMask() {
		// The controller is given the label and the field together and installs its touch handling
		// on them.
		TextFieldController controller = new TextFieldController(this.getActivity(), this.formLabel, this.emailEditText);
		controller.setupTouchListeners();
	}

	/**
	 * Create snackbar view
	 * */
	public final SnackbarView getSnackbarView() {
		// Created lazily on the first alert and reused afterwards, so it is added to the layout at
		// most once.
		if (this.snackbarView == null) {
			this.snackbarView = new SnackbarView(this.getActivity());

			// The labeled block only skips addView when the layout is missing. The snackbar is
			// still cached and returned, just not attached.
			the_mesmo: if (this.dialogLayout == null) {
				break the_mesmo;
			}
			this.dialogLayout.addView(this.snackbarView);
		}
		return this.snackbarView;
	}
}
