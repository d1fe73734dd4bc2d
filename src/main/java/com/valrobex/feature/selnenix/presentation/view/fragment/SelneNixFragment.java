/*
 * Drives a bank account form for automatic debit, shown as an AppManagerDialog: the user picks a
 * bank in a spinner, types agency, account and digit (and, for one bank id, an operation code),
 * and ticks a terms box. onCreate reads the billing profile and online-account flags from the
 * arguments, onCreateView binds the views, setupViews wires the listeners and presenter, and
 * fillFromBank prefills the fields from the profile's bank. Every spinner pick, text change and
 * checkbox toggle goes through refreshConfirmButton, which checks isFormValid and, when the form
 * is valid, rebuilds selectedBank from the fields. BankCodePresenter answers loadBank through the
 * BankCodeView callbacks showBankName and setLoading. The confirm click shows a customer dialog
 * for "Simples" banks and otherwise opens the bank details confirmation screen.
 */
package com.valrobex.feature.selnenix.presentation.view.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.dto.BillingProfileDTO;
import com.accenture.valrobex.fragments.ChangeAccountTypeFragment;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractBillingProfilePut;
import com.accenture.meutim.model.billingprofile.contract.Bank;
import com.accenture.meutim.model.billingprofile.contract.BankList;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlevio.module.shared.util.StringUtilKt;
import com.lanlevio.module.shared.util.uicomponent.TextInputEditText;

import app.dialog.AppDialog2;
import app.dialog.AppManagerDialog;
import app.valrobex.ui.FragmentNavigator;
import app.error.ui.ErrorBottomSheet;
import com.google.common.base.Strings;
import app.tracking.debit.events.DebitEventTracker;
import app.tracking.debit.screens.DebitScreenTracker;
import app.ui.helpers.CrashReporter;
import app.billing.profile.presenter.BankCodePresenter;
import app.billing.profile.adapter.BankArrayAdapter;
import app.jallerio.confirmbank.SelneNixConfirmBankDetailsFragment;
import app.billingprofile.bank.BankCodeView;
import app.util.DisplayUtils;

import java.util.ArrayList;

public class SelneNixFragment extends AppManagerDialog implements BankCodeView {
    /**
     * Label given to the ClipData that copyCustomerAdi puts on the clipboard.
     */
    private static final String CUSTOMER_ADI_LABEL = "Customer Adi";
    /**
     * Bank id compared with the selected list entry in isSpecialBankSelected; only for this id is
     * the operation code validated, checked on blur and saved into selectedBank.
     */
    public final String SPECIAL_BANK_ID = "104";
    /**
     * Used as both name and id of the Bank that saveSelectedBank builds when no list entry is
     * selected.
     */
    public final String EMPTY_TEXT = "";
    /**
     * Serves as the padding width in formatOperationCode and the minimum length in
     * isOperationCodeMissing, so a typed 7 becomes "007" and passes.
     */
    public final int OPERATION_CODE_LENGTH = 3;

    /**
     * These fields are filled by the generated ViewBinder during onCreateView; they are null
     * before that and after unbind.
     */
    @Bind(R.id.alter_banking_profile_view_flipper) public ViewFlipper viewFlipper;
    @Bind(R.id.il_fragment_alter_banking_profile_agency) public TextInputLayout editableBankAgencyLayout;
    @Bind(R.id.il_fragment_alter_banking_profile_digit) public TextInputLayout editableBankDigitLayout;
    @Bind(R.id.il_fragment_alter_banking_profile_account) public TextInputLayout editableBankAccountLayout;
    @Bind(R.id.et_fragment_alter_banking_profile_agency) public TextInputEditText editableBankAgency;
    @Bind(R.id.et_fragment_alter_banking_profile_digit) public TextInputEditText editableBankDigit;
    @Bind(R.id.et_fragment_code_operation_profile_digit) public TextInputEditText editableOperationCode;
    @Bind(R.id.il_fragment_code_operation_profile_digit) public TextInputLayout editableOperationCodeLayout;
    @Bind(R.id.et_fragment_alter_banking_profile_account) public TextInputEditText editableBankAccount;
    @Bind(R.id.sp_fragment_alter_banking_profile_bank_select) public Spinner bankSpinner;
    @Bind(R.id.cb_fragment_alter_banking_profile_accept_alter_bank_profile) public CheckBox checkBoxTerms;
    @Bind(R.id.bt_fragment_alter_banking_profile_confirm) public Button btnAlterBankProfile;
    @Bind(R.id.tx_fragment_alter_banking_profile_bank_label) public TextView txBankLabel;

    @Bind(R.id.toolbar_white_reload) public Toolbar toolbar;
    @Bind(R.id.tv_title) public TextView toolbarTitle;

    /**
     * Read from the "billingProfileDTO" argument. onCreateView and setupBankSpinner call
     * getContractBillingProfile on it without a null check, so the arguments must carry it.
     */
    public BillingProfileDTO billingProfile;
    /**
     * Starts as the profile's bank. It is replaced by saveSelectedBank each time the form is
     * valid, so it holds the last valid input. The confirm click requires it to be non-null.
     */
    public Bank selectedBank;
    /**
     * The spinner's current item, set only in the selection listener; null until the first
     * selection. The placeholder entry at position 0 has no id, so isFormValid rejects it.
     */
    public BankList selectedBankList;
    /**
     * Set from the arguments. When true, onCreate hides the bottom navigation and the toolbar back
     * icon takes the account type change path; the flag is also forwarded to the confirmation
     * screen.
     */
    public boolean stimulusByOnlineAccount;
    public String stimulusEmail;
    public String customerAdi;
    public BankCodePresenter presenter;
    /**
     * Created in setupBankSpinner; fillFromBank uses it to find the spinner position of the
     * profile's bank.
     */
    public ArrayAdapter<BankList> bankAdapter;
    /**
     * Both trackers are built in onCreate because setupViews, which runs from onCreateView,
     * already reports the screen view.
     */
    public DebitScreenTracker screenTracker;
    public DebitEventTracker analytics;

    /**
     * Shows the operation code field with the given message as its tooltip.
     */
    @Override
    public void showBankName(String name) {
        // The presenter may return nothing. The field was hidden by the spinner listener on the
        // new selection, so an empty name keeps it hidden.
        if (Strings.isNullOrEmpty(name))
            return;
        editableOperationCodeLayout.setVisibility(View.VISIBLE);
        editableOperationCode.disableActionMode();
        editableOperationCode.setButtonWithTooltip(R.drawable.icn_menu_duvidas_azul, name);
    }

    /**
     * Callback that cleans up the text of a field.
     */
    public interface Validator {
        /**
         * Implemented by the sanitize methods through method references in setupTextWatchers;
         * addFormatWatcher calls it from inside onTextChanged.
         */
        void validate();
    }

    /**
     * Refreshes the accounts screen and dismisses the given dialog.
     * @param dialog current dialog
     */
    private void dismissDialogAndRefresh(BottomSheetDialogFragment dialog) {
        // Used as the ErrorBottomSheet listener in showPaymentChangeError. The refresh happens
        // only when the host is a MainActivity with an accounts fragment.
        notifyMainActivity();
        dialog.dismiss();
    }

    /**
     * Handles the back button press event.
     * If the back button is pressed, the fragment navigator pops the current fragment.
     *
     * @return true for the back key's events, false for other keys.
     */
    private boolean handleKeyEvent(View v, int keyCode, KeyEvent event) {
        // Back's events are consumed, including ACTION_UP. Back pops only on ACTION_DOWN, so one
        // press pops the fragment once.
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return false;
        if (event.getAction() != KeyEvent.ACTION_DOWN)
            return true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Pops the fragment registered under this fragment's own id.
            FragmentNavigator.popFragment(getActivity(), getId());
        }
        return true;
    }

    /**
     * Handles the state change of the terms checkbox.
     * @param buttonView the checkbox that was clicked
     * @param isChecked whether the checkbox is now checked
     */
    private void onTermsCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkbox state is one of isFormValid's conditions, so each toggle re-evaluates the
        // button. Unchecking also disables it.
        refreshConfirmButton(btnAlterBankProfile);
    }

    /**
     * Removes every non-digit character from the agency field.
     */
    private void sanitizeAgency() {
        if (editableBankAgency.getText() != null) {
            // Only ASCII digits survive, so "12a-3" becomes "123". setText fires the watcher
            // again, and addFormatWatcher's skip flag absorbs that nested call.
            editableBankAgency.setText(editableBankAgency.getText().toString().replaceAll("[^0123456789]", ""));
        }
    }

    /**
     * Removes every non-digit character from the account field.
     */
    private void sanitizeAccount() {
        if (editableBankAccount.getText() != null) {
            // Same filter as the agency field: "98 76" becomes "9876", and the nested change from
            // setText is skipped by the watcher.
            editableBankAccount.setText(editableBankAccount.getText().toString().replaceAll("[^0123456789]", ""));
        }
    }

    /**
     * Removes every non-alphanumeric character from the digit field.
     */
    private void sanitizeDigit() {
        if (editableBankDigit.getText() != null) {
            // Letters are kept as well as digits, so "1-x" becomes "1x".
            editableBankDigit.setText(editableBankDigit.getText().toString().replaceAll("[^a-zA-Z0-9]", ""));
        }
    }

    /**
     * Handles focus changes in the agency field, validating length.
     * @param v the focused view
     * @param hasFocus true if focus was gained, false if lost
     */
    private void validateAgencyFocus(View v, boolean hasFocus) {
        // The error appears only on leaving a field that holds 1 to 3 characters: "123" on blur
        // shows it, "1234" or an empty field clears it. Gaining focus always clears it.
        if (!hasFocus && editableBankAgency.length() != 0 && editableBankAgency.length() < 4) {
            editableBankAgencyLayout.setError(getResources().getString(R.string.alert_message_automatic_debit_agency));
            editableBankAgency.setIcon(R.drawable.ic_edit_text_error);
        } else {
            editableBankAgencyLayout.setError(null);
            editableBankAgency.setIcon(null);
        }
    }

    /**
     * Handles focus changes in the account number field, validating length.
     * @param v the focused view
     * @param hasFocus true if focus was gained, false if lost
     */
    private void validateAccountFocus(View v, boolean hasFocus) {
        // Same rule as the agency field, with the same threshold of four characters, which matches
        // isFormValid's length > 3.
        if (!hasFocus && editableBankAccount.length() != 0 && editableBankAccount.length() < 4) {
            editableBankAccountLayout.setError(getResources().getString(R.string.alert_message_automatic_debit_account_bank));
            editableBankAccount.setIcon(R.drawable.ic_edit_text_error);
        } else {
            editableBankAccountLayout.setError(null);
            editableBankAccount.setIcon(null);
        }
    }

    /**
     * Handles focus changes in the digit field, validating length.
     * @param v the focused view
     * @param hasFocus true if focus was gained, false if lost
     */
    private void validateDigitFocus(View v, boolean hasFocus) {
        if (!hasFocus && editableBankDigit.length() != 0 && editableBankDigit.length() < 1) {
            editableBankDigitLayout.setError(getResources().getString(R.string.alert_message_automatic_debit_digit_bank));
            editableBankDigit.setIcon(R.drawable.ic_edit_text_error);
        } else {
            editableBankDigitLayout.setError(null);
            editableBankDigit.setIcon(null);
        }
    }

    /**
     * Handles focus changes in the operation code field, formatting value and validating presence.
     * @param v the focused view
     * @param hasFocus true if focus was gained, false if lost
     */
    private void validateOperationCodeFocus(View v, boolean hasFocus) {
        // Runs on every focus change. For example, "7"
        // becomes "007", and "0" or "000" becomes "". Empty, non-numeric or out-of-int-range text
        // throws and is left as typed.
        if (editableOperationCode.getText() != null) {
            String value = editableOperationCode.getText().toString();
            try {
                value = formatOperationCode(Integer.parseInt(value));
                // This setText fires the operation code watcher, which refreshes the confirm
                // button with the padded value.
                editableOperationCode.setText(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // After the padding above, any nonzero number already has three digits. Only the special
        // bank on blur can show the error, for example when the text is empty, when "0" was
        // cleared to "", or when the text is non-numeric like "ab".
        if (isOperationCodeMissing(hasFocus)) {
            editableOperationCodeLayout.setError(getString(R.string.mandatory_field_cap));
            editableOperationCode.setIcon(R.drawable.ic_edit_text_error);
        } else {
            editableOperationCodeLayout.setError(null);
            editableOperationCode.setIcon(null);
        }
    }

    /**
     * Handles navigation icon click in the toolbar.
     * When the flow started from the online account, returns to the account type change and shows its dialog;
     * otherwise leaves this screen and refreshes the accounts screen.
     * @param view the navigation icon view
     */
    private void onNavigationClick(View view) {
        // The cast assumes the host activity is MainActivity; the else branch dereferences the
        // result.
        MainActivity activity = (MainActivity) getActivity();
        if (this.stimulusByOnlineAccount) {
            // This fragment is popped first, and then the account type change fragment is found or
            // added in the accounts container.
            FragmentNavigator.popFragment(getActivity(), getId());
            ChangeAccountTypeFragment fragment = FragmentNavigator.addOrFindFragment(getActivity(), "ChangeAccountType", null, R.id.myaccounts_container);
            if (fragment != null) {
                ContractBillingProfilePut model = new ContractBillingProfilePut();
                // A billing profile update with billing type 3 and the stimulus email from the
                // arguments is sent through that fragment before its dialog is shown.
                model.setBillingTypeNew(3);
                model.setEmail(this.stimulusEmail);
                fragment.sendBillingProfileUpdate(model);
                // The confirm callback is empty, so the single button only closes the dialog.
                fragment.loadingDialog.dialogBuilder().withoutTitle().withSingleButton().setOnConfirm(() -> {}).build().show(getActivity().getSupportFragmentManager(), "dialogChange");
            }
        } else {
            activity.getAccountsFragment().getChildFragmentManager().findFragmentByTag("ChangePaymentTypeFragment");
            // Outside the online-account flow, this screen is popped and the accounts screen is
            // refreshed.
            FragmentNavigator.popFragment(getActivity(), getId());
            notifyMainActivity();
        }
    }

    /**
     * Called from every input listener. Besides toggling the button, it rebuilds selectedBank from
     * the current fields when the form is valid; while the form is invalid, selectedBank keeps its
     * previous value.
     */
    public final void refreshConfirmButton(Button confirmButton) {
        boolean formValid = isFormValid();
        if (formValid)
            saveSelectedBank(selectedBankList, editableBankAgency, editableBankAccount, editableBankDigit, editableOperationCode);
        // Both clickable and enabled follow the same flag, so the button greys out and ignores
        // taps together.
        confirmButton.setClickable(formValid);
        confirmButton.setEnabled(formValid);
    }

    /**
     * For example, agency "123" fails because it needs at least four characters, as does account,
     * while digit needs one. The placeholder entry fails on its empty id, and the operation code
     * is checked only for the special bank.
     */
    public final boolean isFormValid() {
        return selectedBankList != null
                && !TextUtils.isEmpty(selectedBankList.getId())
                && checkBoxTerms.isChecked()
                && editableBankAgency.length() > 3
                && editableBankAccount.length() > 3
                && editableBankDigit.length() > 0
                && isOperationCodeValid();
    }

    @OnClick(R.id.bt_fragment_alter_banking_profile_confirm)
    public void onClickBtnAlterBankProfile() {
        // selectedBank is null only when the profile had no bank and the form has never been
        // valid.
        if (selectedBank != null) {
            // For "Simples" banks the customer number decides between the dialog that shows it and
            // the attention dialog; other banks go on to the confirmation screen. Tracking runs in
            // all three branches.
            if (isSimplesBankSelected() && !TextUtils.isEmpty(customerAdi)) {
                showCustomerAdiDialog();
            } else if (isSimplesBankSelected() && TextUtils.isEmpty(customerAdi)) {
                showCustomerAdiEmptyDialog();
            } else if (!isSimplesBankSelected()) {
                // The spinner goes back to the placeholder at position 0 before the confirmation
                // screen opens.
                bankSpinner.setSelection(0);
                openBankSelectionScreen(selectedBank);
            }
            screenTracker.trackAccountDataClick(getString(R.string.txt_button_advance));
            analytics.trackDebitConfirmClick(getString(R.string.txt_button_advance));
        } else {
            // Without a bank, an error sheet is shown, and closing it refreshes the accounts
            // screen.
            showPaymentChangeError(getString(R.string.payment_type_change_error_popup));
        }
    }

    /**
     * The message gets the customer number appended after a blank line. The dialog is not
     * cancelable, so it closes only through copy or close, and close also leaves this screen via
     * returnToPreviousScreen.
     */
    public final void showCustomerAdiDialog() {
        if (getActivity() != null) {
            new AppDialog2.Builder(getString(R.string.number_customer_adi), getString(R.string.message_customer_adi) + "\n\n" + customerAdi)
                    .setActivity(getActivity())
                    .setPositiveButtonText(getString(R.string.copy_id_number))
                    .withoutIcon()
                    .notCancelable()
                    .setOnPositiveClick(this::copyCustomerAdi)
                    .setNegativeButtonText(R.string.mensagem_button_fechar)
                    .setOnNegativeClick(this::returnToPreviousScreen)
                    .build()
                    .show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogNumberIdBank");
        }
    }

    /**
     * Only a close button is offered, and it has no callback, so the user stays on the form.
     */
    public final void showCustomerAdiEmptyDialog() {
        if (getActivity() != null) {
            new AppDialog2.Builder(getString(R.string.message_attention), getString(R.string.message_customer_adi_empty))
                    .setActivity(getActivity())
                    .withoutIcon()
                    .hidePositiveButton()
                    .notCancelable()
                    .setNegativeButtonText(R.string.mensagem_button_fechar)
                    .build()
                    .show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogTypeBankSimpleAndEmpty");
        }
    }

    /**
     * Banks other than the special one always pass. For the special bank any non-empty text passes
     * here, while the three-character rule is enforced separately on blur by
     * isOperationCodeMissing.
     */
    public final boolean isOperationCodeValid() {
        if (isSpecialBankSelected() && editableOperationCode.getText() != null)
            return !Strings.isNullOrEmpty(editableOperationCode.getText().toString());
        return true;
    }

    /**
     * Opens the {@link SelneNixConfirmBankDetailsFragment} and
     * adds it to the fragment manager.  Binds the necessary data
     * to the fragment through the `Bundle` object.
     */
    public final void openBankSelectionScreen(final Bank selectedBank) {
        Fragment alterProfile = new SelneNixConfirmBankDetailsFragment();
        Bundle bundle = new Bundle();
        // The profile and stimulus keys are the same ones onCreate reads, so the next screen gets
        // this screen's argument set plus the chosen bank and list entry.
        bundle.putSerializable("bank", selectedBank);
        bundle.putSerializable("bankListSelected", selectedBankList);
        bundle.putSerializable("billingProfileDTO", billingProfile);
        bundle.putBoolean("stimulusByOnlineAccount", this.stimulusByOnlineAccount);
        bundle.putString("stimulusByOnlineAccountEmail", this.stimulusEmail);
        alterProfile.setArguments(bundle);
        // The new screen is added in the accounts container under the confirmation fragment's TAG.
        FragmentNavigator.addFragment(getActivity(), SelneNixConfirmBankDetailsFragment.TAG, alterProfile, R.id.myaccounts_container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenTracker = new DebitScreenTracker(requireContext());
        analytics = new DebitEventTracker(requireContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.billingProfile = (BillingProfileDTO) bundle.getSerializable("billingProfileDTO");
            this.stimulusEmail = bundle.getString("stimulusByOnlineAccountEmail");
            this.stimulusByOnlineAccount = bundle.getBoolean("stimulusByOnlineAccount");
            // In the online-account flow the bottom navigation is hidden; this casts the context
            // to MainActivity.
            if (this.stimulusByOnlineAccount && getContext() != null)
                ((MainActivity) getContext()).getBottomNavigationView().setVisibility(View.GONE);
            if (this.billingProfile != null) {
                // getContractBillingProfile is dereferenced without a null check; only a missing
                // bank is tolerated.
                if (this.billingProfile.getContractBillingProfile().getBank() != null) {
                    this.selectedBank = this.billingProfile.getContractBillingProfile().getBank();
                }
                // customerAdi may be null or empty, and the confirm click then shows the
                // empty-number dialog for "Simples" banks.
                this.customerAdi = billingProfile.getContractBillingProfile().getCustomerAdi();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alter_banking_profile, container, false);
        // Binding must precede setupViews, because setupViews uses the bound fields.
        ButterKnife.bind(this, view);
        setupViews();
        // Runs after setupViews so the adapter and watchers are in place; its setText calls go
        // through the watchers, which sanitize the text and refresh the button.
        fillFromBank(selectedBank, editableBankAgency, editableBankAccount, bankSpinner, bankAdapter, billingProfile.getContractBillingProfile().getBankLists());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reinstalled on each resume: the root view takes focus so back key events reach
        // handleKeyEvent.
        setupKeyListener(this);
        DisplayUtils.hideKeyboard(getContext(), getView());
        // Terms are cleared on every resume. If the box was ticked, its listener fires and
        // disables the confirm button, so coming back to this screen requires ticking it again.
        checkBoxTerms.setChecked(false);
    }

    public final void setupKeyListener(Fragment fragment) {
        // Any exception while wiring the listener is reported rather than thrown.
        try {
            if (fragment.getView() != null) {
                fragment.getView().setFocusableInTouchMode(true);
                fragment.getView().requestFocus();
                fragment.getView().setOnKeyListener((v, keyCode, event) -> handleKeyEvent(v, keyCode, event));
            }
        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }
    }

    public final void copyCustomerAdi() {
        if (getActivity() != null) {
            ClipboardManager clipboard = (ClipboardManager)
                    getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // Spaces are removed before copying, and the stripped value is stored back into
            // customerAdi.
            customerAdi = customerAdi.replaceAll(" ", "");
            ClipData clip = ClipData.newPlainText(CUSTOMER_ADI_LABEL, customerAdi);
            clipboard.setPrimaryClip(clip);
            // A custom toast layout confirms the copy, centred vertically and shown for the long
            // duration.
            View layout = getActivity().getLayoutInflater().inflate(R.layout.custom_toast, (ViewGroup) getActivity().findViewById(R.id.toast_linear));
            Toast toast = new Toast(getActivity().getApplicationContext());
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }
    }

    /**
     * Does nothing without a context or with an empty bank list, and then the spinner has no
     * adapter.
     */
    public final void setupBankSpinner() {
        if (getContext() != null
                && billingProfile.getContractBillingProfile().getBankLists() != null
                && billingProfile.getContractBillingProfile().getBankLists().size() > 0) {
            ArrayList<BankList> bankListsMutable = billingProfile.getContractBillingProfile().getBankLists();
            // The label shows when a non-placeholder item is selected and is hidden otherwise.
            if (bankSpinner.isSelected()) {
                if (!bankSpinner.getSelectedItem().equals(getString(R.string.automatic_debit_bank_spinner_default_value))) {
                    txBankLabel.setVisibility(View.VISIBLE);
                }
            } else {
                txBankLabel.setVisibility(View.INVISIBLE);
            }
            // The placeholder is kept at index 0 exactly once: [placeholder, A, B] becomes [new
            // placeholder, A, B], and [A, B] becomes [placeholder, A, B]. When the first entry has
            // an empty name, nothing is added.
            if (!TextUtils.isEmpty(bankListsMutable.get(0).getName())) {
                if (bankListsMutable.get(0).getName().equals(getString(R.string.automatic_debit_bank_spinner_default_value))) {
                    bankListsMutable.remove(0);
                }
                bankListsMutable.add(0, createDefaultBankItem());
            }
            bankAdapter = new BankArrayAdapter(getContext(), R.layout.alter_banking_profile_dropdown_item, bankListsMutable);
            bankSpinner.setAdapter(bankAdapter);
            bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Reference comparison, so reporting the same item again skips the refresh and
                    // the reload.
                    if (bankSpinner.getSelectedItem() != selectedBankList) {
                        selectedBankList = (BankList) bankSpinner.getSelectedItem();
                        refreshConfirmButton(btnAlterBankProfile);
                        // The operation code field is hidden on each new pick; showBankName shows
                        // it again only if the presenter returns a name.
                        editableOperationCodeLayout.setVisibility(View.GONE);
                        // The placeholder triggers no load. A real bank starts loadBank and flips
                        // to child 1, and setLoading(false) flips back to child 0.
                        if (position != 0) {
                            txBankLabel.setVisibility(View.VISIBLE);
                            presenter.loadBank(selectedBankList.getId());
                            viewFlipper.setDisplayedChild(1);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    txBankLabel.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    public final void setupTermsCheckbox() {
        checkBoxTerms.setOnCheckedChangeListener((buttonView, isChecked) -> onTermsCheckedChanged(buttonView, isChecked));
    }

    public final void setupTextWatchers() {
        addFormatWatcher(editableBankAgency, this::sanitizeAgency);
        addFormatWatcher(editableBankAccount, this::sanitizeAccount);
        addFormatWatcher(editableBankDigit, this::sanitizeDigit);
        // The operation code field has no sanitizer; it only refreshes the button here, and its
        // padding happens in the focus listener.
        editableOperationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshConfirmButton(btnAlterBankProfile);
            }
        });
    }

    /**
     * Called from refreshConfirmButton only when isFormValid holds, so the non-null branch is the
     * one used there.
     */
    public final void saveSelectedBank(BankList bankListSelected, EditText agencyText, EditText accountText, EditText digitText, EditText operationCodeText) {
        if (bankListSelected != null) {
            selectedBank = new Bank();
            selectedBank.setName(bankListSelected.getName());
            selectedBank.setId(bankListSelected.getId());
            selectedBank.setAgency(agencyText.getText().toString());
            selectedBank.setAccountDigit(digitText.getText().toString());
            selectedBank.setAccountNumber(accountText.getText().toString());
            // Only the special bank stores an operation code; other banks leave it unset on the
            // new Bank.
            if (isSpecialBankSelected())
                selectedBank.setOperationCode(operationCodeText.getText().toString());
        } else {
            // Without a list entry, a bank with empty name and id still keeps the typed agency,
            // digit and account.
            if (!isSimplesBankSelected()) {
                selectedBank = new Bank();
                selectedBank.setName(EMPTY_TEXT);
                selectedBank.setId(EMPTY_TEXT);
                selectedBank.setAgency(agencyText.getText().toString());
                selectedBank.setAccountDigit(digitText.getText().toString());
                selectedBank.setAccountNumber(accountText.getText().toString());
            }
        }
    }

    /**
     * Fills the agency, account and bank selection with the data of the given {@link Bank},
     * then checks the terms box when the form is valid.
     */
    public final void fillFromBank(Bank bank, EditText editableBankAgency, EditText editableBankAccount, Spinner bankSpinner, ArrayAdapter<BankList> bankAdapter, ArrayList<BankList> bankListArrayList) {
        // Runs only when both agency and account exist. Dashes are removed and the ends trimmed,
        // so " 1234-5 " becomes "12345".
        if (bank != null && bank.getAgency() != null && bank.getAccountNumber() != null) {
            editableBankAgency.setText(bank.getAgency().replace("-", "").trim());
            editableBankAccount.setText(bank.getAccountNumber().replace("-", "").trim());
            // Selects the spinner entry whose id matches the bank's id; if several entries match,
            // the last one wins.
            for (BankList b : bankListArrayList)
                if (b.getId() != null && b.getId().equals(bank.getId()))
                    bankSpinner.setSelection(bankAdapter.getPosition(b));

            if (isFormValid()) {
                checkTermsBox(checkBoxTerms);
                refreshConfirmButton(btnAlterBankProfile);
            }
        }
    }

    public final void checkTermsBox(CheckBox checkBox) {
        // Checking the box fires the terms listener, which re-evaluates the confirm button.
        checkBox.setChecked(true);
    }

    public final void returnToPreviousScreen() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            // Also pops the back stack when the payment type change fragment is present in this
            // manager.
            FragmentNavigator.removeFragment(fragmentManager, R.layout.fragment_alter_banking_profile);
            if (fragmentManager.findFragmentByTag("ChangePaymentTypeFragment") != null)
                fragmentManager.popBackStack();
        }
    }

    public final void notifyMainActivity() {
        // The refresh happens only when hosted in MainActivity with an accounts fragment;
        // otherwise nothing happens.
        if (getActivity() != null
                && getActivity() instanceof MainActivity
                && ((MainActivity) getActivity()).getAccountsFragment() != null)
            ((MainActivity) getActivity()).getAccountsFragment().refresh();
    }

    public final void createPresenter() {
        // The presenter gets this fragment as its BankCodeView, so its results come back through
        // showBankName and setLoading.
        presenter = new BankCodePresenter(this);
    }

    /**
     * Adds a watcher that runs the validator on every other text change, keeps the cursor at the end
     * and refreshes the confirm button.
     */
    public final void addFormatWatcher(EditText field, final Validator validator) {
        field.addTextChangedListener(new TextWatcher() {
            public boolean skipNextChange = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trace for typing "1a": the flag is false, so it is set and the sanitizer calls
                // setText("1"), which re-enters here, finds the flag set, clears it and returns.
                // Then the outer call moves the cursor.
                if (skipNextChange) {
                    skipNextChange = false;
                    return;
                }
                skipNextChange = true;
                validator.validate();
                // setText puts the cursor at the start, so it is moved back to the end after each
                // sanitize.
                field.setSelection(field.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs for both the user's change and the sanitizer's setText, so the button
                // is refreshed twice per keystroke.
                refreshConfirmButton(btnAlterBankProfile);
            }
        });
    }

    public final void setupFocusListeners() {
        editableBankAgency.setOnFocusChangeListener((v, hasFocus) -> validateAgencyFocus(v, hasFocus));
        editableBankAccount.setOnFocusChangeListener((v, hasFocus) -> validateAccountFocus(v, hasFocus));
        editableBankDigit.setOnFocusChangeListener((v, hasFocus) -> validateDigitFocus(v, hasFocus));
        // The operation code field is normalized only here on focus change.
        editableOperationCode.setOnFocusChangeListener((v, hasFocus) -> validateOperationCodeFocus(v, hasFocus));
    }

    public final void setupViews() {
        toolbarTitle.setText(getString(R.string.automatic_debit_title));
        if (getActivity() != null) {
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_seta_voltar_branco));
            toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorDarkBlueNewDefault));
            toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
        }
        // The toolbar back icon uses onNavigationClick, which picks the online-account path or a
        // plain pop with refresh.
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // The spinner is set up before the other inputs, and the presenter it calls is created a
        // few steps later in the same method.
        setupBankSpinner();
        setupTermsCheckbox();
        setupFocusListeners();
        setupTextWatchers();
        createPresenter();
        screenTracker.trackScreenView(getString(R.string.automatic_debit_tag_screenview));
        analytics.trackDebitScreenView();
    }

    public final BankList createDefaultBankItem() {
        // Only the name is set, so the entry has no id: isFormValid rejects it and
        // isSpecialBankSelected is false for it.
        BankList bankList = new BankList();
        bankList.setName(getString(R.string.automatic_debit_bank_spinner_default_value));
        return bankList;
    }

    public final String formatOperationCode(int value) {
        // Zero maps to an empty string; any other value is zero-padded to OPERATION_CODE_LENGTH
        // digits.
        return value == 0 ? "" : StringUtilKt.padZeroStart(value, OPERATION_CODE_LENGTH);
    }

    @Override
    public void setLoading(boolean isLoading){
        // Only the end of loading is handled here; the switch to child 1 happens in the spinner
        // listener.
        if(!isLoading){
            viewFlipper.setDisplayedChild(0);
        }
    }

    public final boolean isSpecialBankSelected() {
        // The placeholder entry has no id.
        return selectedBankList != null && SPECIAL_BANK_ID.equals(selectedBankList.getId());
    }

    public final boolean isSimplesBankSelected() {
        // The type is compared with "Simples" case-insensitively, and an entry without id or type
        // never counts, which rules out the placeholder.
        return selectedBankList != null
                && selectedBankList.getType() != null
                && selectedBankList.getId() != null
                && selectedBankList.getType().equalsIgnoreCase("Simples");
    }

    public final boolean isOperationCodeMissing(boolean hasFocus) {
        // True only on blur for the special bank with fewer than three characters; gaining focus
        // always returns false, so the error clears.
        return !hasFocus
                && isSpecialBankSelected()
                && (editableOperationCode.length() < OPERATION_CODE_LENGTH);
    }

    public final void showPaymentChangeError(String errorMessage) {
        // Closing the sheet runs dismissDialogAndRefresh, which refreshes the accounts screen
        // before dismissing.
        new ErrorBottomSheet(getFragmentManager())
                .setDescription(errorMessage)
                .setIconRes(R.drawable.ic_edit_text_error)
                .setButtonText(getString(R.string.automatic_debit_button_close))
                .setListener(this::dismissDialogAndRefresh)
                .showDialog();
    }
}
