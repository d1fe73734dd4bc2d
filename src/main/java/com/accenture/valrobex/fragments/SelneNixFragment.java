/*
 * Lets the user pick a bank, agency and account for automatic debit and sends that change to the
 * billing profile. onCreate reads the BillingProfileDTO and the stimulus flags from the arguments.
 * onCreateView binds the views, builds the bank spinner and prefills the form; after that, edits
 * to either field, checkbox toggles and spinner choices each call refreshButtonState, which
 * enables the button and rebuilds selectedBank once the form is complete. A click goes through a
 * customerAdi dialog for "Simples" banks or a confirmation dialog, and can then show an
 * online-billing email dialog before BillingProfileController sends the update. The two onEvent
 * methods handle the outcome: they close open dialogs, log analytics and show a success or error
 * popup, using onlineBillingChosen and onlineBillingEmail, which the email dialog sets, to choose
 * texts.
 */
package com.accenture.valrobex.fragments;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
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

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.business.AnalyticsTracker;
import app.balancehistory.ConfigManager;
import app.balancehistory.BillingProfileController;
import com.accenture.valrobex.dto.BillingProfileDTO;
import com.accenture.meutim.dto.CustomerDTO;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.billingprofile.billingprofileput.BillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.ResponseBillingProfilePut;
import com.lanlevio.module.data.model.billingprofileput.BankPut;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractBillingProfilePut;
import com.accenture.meutim.model.billingprofile.billingprofileput.contract.ContractPut;
import com.accenture.meutim.model.billingprofile.contract.Bank;
import com.accenture.meutim.model.billingprofile.contract.BankList;
import com.accenture.meutim.rest.RequestCallBackError;
import app.valrobex.ui.FragmentNavigator;
import app.util.AppUtils2;
import com.valrobex.core.analytics.events.EventTracker;
import com.valrobex.core.logging.ErrorLogger;

import java.util.ArrayList;
import java.util.List;
import app.injection.BaseFragment;

public class SelneNixFragment extends BaseFragment {

    @Bind(R.id.toolbar_white_reload)
    Toolbar toolbar;

    @Bind(R.id.tv_title)
    TextView toolbarTitle;

    /**
     * Both editable containers reuse the child ids txtField and editField, so initViews looks the
     * inner views up inside each container rather than in the whole layout.
     */
    @Bind(R.id.editable_agency)
    ConstraintLayout editableBankAgency;

    @Bind(R.id.editable_bank_account)
    ConstraintLayout editableBankAccount;

    @Bind(R.id.select_spinner)
    Spinner bankSpinner;

    @Bind(R.id.checkBoxAcceptAlterBankProfile)
    CheckBox checkBoxTerms;

    @Bind(R.id.btnAlterBankProfile)
    Button btnAlterBankProfile;

    /**
     * Comes from the "billingProfileDTO" argument; onCreateView, setupBankSpinner and the onEvent
     * handlers read it without a null check, so the argument has to be present.
     */
    private BillingProfileDTO billingProfile;
    /**
     * The bank that gets submitted. It starts as the contract's current bank, refreshButtonState
     * replaces it whenever the form is valid, and the spinner callback overwrites its id and name.
     */
    private Bank selectedBank;

    /**
     * Both are found inside the editable containers by initViews and read by isFormValid and
     * updateBankFromSelection, so they must not be touched before initViews runs.
     */
    private EditText agencyField;
    private EditText accountField;

    /**
     * The spinner's current item. It stays null until the spinner reports a selection; isFormValid
     * and isSimplesAccount both depend on it.
     */
    private BankList selectedBankList;
    /**
     * Created by setupBankSpinner only when the contract has a non-empty bank list; otherwise it
     * stays null.
     */
    private ArrayAdapter bankAdapter;

    /**
     * Set by showConfirmationDialog. Both onEvent handlers close it, which relies on the
     * confirmation dialog having been shown for the request being answered.
     */
    private AlertDialogFragment confirmDialog;
    private AlertDialogFragment onlineBillingDialog;

    //States
    private boolean onlineBillingChosen;
    /**
     * onlineBillingChosen and onlineBillingEmail are set only by the email dialog's listener. They
     * steer confirmBankChange, the success text and the analytics wording, and they are cleared
     * after a success and after most failures.
     */
    private String onlineBillingEmail;
    /**
     * stimulusEmail and stimulusByOnlineAccount come from the arguments. When the flag is true,
     * the bottom bar is hidden for the fragment's lifetime, stimulusEmail is sent with the bank
     * change, and back navigation reopens ChangeAccountType.
     */
    private String stimulusEmail;
    private boolean stimulusByOnlineAccount;

    // Customer ADI (Mandante) - Bank Account Type Simples
    private String customerAdi;

    /**
     * Requires non-null arguments and a contract on any billing profile that is passed in. When
     * the stimulus flag is set, the host must be a MainActivity; its bottom bar is hidden here and
     * shown again in onDestroy under the same condition.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle fragmentArguments = getArguments();
        billingProfile = (BillingProfileDTO) fragmentArguments.getSerializable("billingProfileDTO");
        stimulusEmail = fragmentArguments.getString("stimulusByOnlineAccountEmail");
        stimulusByOnlineAccount = fragmentArguments.getBoolean("stimulusByOnlineAccount");
        if (stimulusByOnlineAccount) {
            MainActivity currentActivity = ((MainActivity) getContext());
            currentActivity.getBottomBar().setVisibility(View.GONE);
        }

        // With no contract bank, selectedBank stays null, so the form starts empty and a click
        // shows the error popup until a valid form creates a bank.
        if (billingProfile != null) {
            if (billingProfile.getContract().getBank() != null) {
                selectedBank = billingProfile.getContract().getBank();
            }

            //Customer ADI (Mandante)
            customerAdi = billingProfile.getContract().getCustomerAdi();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key listener is set here rather than in onCreateView because the fragment's root
        // view is available by onResume, and it is set again on every resume.
        setBackKeyListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: binding fills the @Bind fields initViews uses, and initViews creates
        // agencyField, accountField and bankAdapter, which populateFields needs.
        View v = inflater.inflate(R.layout.fragment_alter_banking_profile, container, false);
        ButterKnife.bind(this, v);
        initViews();
        populateFields(selectedBank, agencyField, accountField, bankSpinner, bankAdapter, billingProfile.getContract().getBankLists());
        return v;
    }

    /**
     * Runs exactly one of four outcomes. If there is no bank, an error popup shows. A "Simples"
     * bank with a customerAdi, for example "12 34", shows that value in the ADI dialog. A
     * "Simples" bank with an empty customerAdi shows a notice. Any other type opens the
     * confirmation dialog. Neither Simples branch sends a request.
     */
    @OnClick(R.id.btnAlterBankProfile)
    public void onClickBtnAlterBankProfile() {
        if (selectedBank != null) {
            if (isSimplesAccount() && !TextUtils.isEmpty(customerAdi)) {
                showCustomerAdiDialog();
            } else if (isSimplesAccount() && TextUtils.isEmpty(customerAdi)) {
                showEmptyCustomerAdiDialog();
            } else if (!isSimplesAccount()) {
                showConfirmationDialog(selectedBank);
            }
        } else {
            showErrorDialog(getActivity().getResources().getString(R.string.payment_type_change_error_popup), false);
        }
    }

    /**
     * Builds the detail lines shown to the user: bank "id - name", agency and account. It adds one
     * more line when the remote "bank-message-for-automatic-debit" module is active. Confirming
     * hands the same bank to confirmBankChange.
     */
    private void showConfirmationDialog(final Bank bank) {
        List formatedBankDescList = new ArrayList<>();
        formatedBankDescList.add("Banco: " + bank.getId() + " - " + bank.getName());
        formatedBankDescList.add("Agência: " + bank.getAgency());
        formatedBankDescList.add("Conta: " + bank.getAccountNumber());

        Module bankAutomaticDebitModule = ConfigManager.getInstance(getContext()).getAppSetup().getModuleByName("bank-message-for-automatic-debit");

        //Add the bank's automatic debit message if the module is active
        if (bankAutomaticDebitModule != null && bankAutomaticDebitModule.isActive()) {
            // The extra message is looked up in the module's properties by bank id.
            formatedBankDescList.add(bankAutomaticDebitModule.getPropertiesMap().get(bank.getId()));
        }

        confirmDialog = new AlertDialogFragment.Builder(R.string.txt_title_alert, R.string.txt_alter_bank_msg_popup_confirmation)
                .setActivity(getActivity())
                .setDetails(formatedBankDescList)
                .showCancelButton()
                .setSubtext(R.string.txt_subtext_bank_popup_confirmation)
                .setConfirmButtonText(R.string.action_confirm)
                .setCancelable(false)
                .setConfirmListener(() -> SelneNixFragment.this.confirmBankChange(bank))
                .build();
        confirmDialog.show(getActivity().getSupportFragmentManager(), "DIALOG_APP");
    }

    private void confirmBankChange(final Bank bank) {
        // Picks one of three requests. When the online-billing offer applies, a confirmed email is
        // sent with the change; if none has been confirmed yet, the email dialog opens. The
        // stimulus flow sends stimulusEmail. Otherwise, the plain bank change is sent.
        if (shouldAskOnlineBilling()) {
            // onlineBillingEmail stays null until the email dialog confirms, and
            // onlineBillingChosen is checked first, so isEmpty is never called on a null email.
            if (onlineBillingChosen && !onlineBillingEmail.isEmpty()) {
                requestBankChangeWithEmail(bank, onlineBillingEmail);
            } else {
                showOnlineBillingDialog();
            }
        } else if (stimulusByOnlineAccount) {
            requestBankChangeWithEmail(bank, stimulusEmail);
        } else {
            requestBankChange(bank);
        }
    }

    /**
     * True only when the current billing type is not digital, the fragment is not in the stimulus
     * flow, and the profile both allows a billing-type change and carries the online-billing
     * stimulus. With no billing profile, both checks stay false, so the method returns false.
     */
    private boolean shouldAskOnlineBilling() {
        boolean isDigitalBilling = false;
        if (billingProfile != null) {
            isDigitalBilling = billingProfile.isDigitalBilling(billingProfile.getBillingType().getDesc());
        }

        boolean isEligibleForOnlineBilling = false;
        if (billingProfile != null) {
            isEligibleForOnlineBilling = billingProfile.canChangeBillingType() && billingProfile.getOnlineBillingStimulus();
        }

        return !isDigitalBilling
               && !stimulusByOnlineAccount
               && isEligibleForOnlineBilling;
    }

    /**
     * Sends agency, account number, an empty string and the bank id, with contract value "1" and
     * the flag list [2]. No result is read here; the onEvent methods react to what comes back.
     */
    private void requestBankChange(Bank bank) {
        BillingProfileController billingProfileService = new BillingProfileController(getContext());
        BankPut bankPut = new BankPut(bank.getAgency(), bank.getAccountNumber(), "", bank.getId());
        ContractBillingProfilePut contractBillingProfilePut = new ContractBillingProfilePut("1", bankPut);
        ContractPut contractPut = new ContractPut(contractBillingProfilePut);
        ArrayList<Integer> listFlags = new ArrayList<>();
        listFlags.add(2);
        billingProfileService.updateBillingProfile(new BillingProfilePut(listFlags, contractPut));
    }

    /**
     * Same body as requestBankChange, plus payment method "1", billing type 3 and the email, with
     * flags [2, 3]. Callers pass onlineBillingEmail from the email dialog or stimulusEmail from
     * the arguments.
     */
    private void requestBankChangeWithEmail(Bank bank, String email) {
        BillingProfileController billingProfileService = new BillingProfileController(getContext());
        BankPut bankPut = new BankPut(bank.getAgency(), bank.getAccountNumber(), "", bank.getId());
        ContractBillingProfilePut contractBillingProfilePut = new ContractBillingProfilePut("1", bankPut);
        contractBillingProfilePut.setPaymentMethodNew("1");
        contractBillingProfilePut.setBillingTypeNew(3);
        contractBillingProfilePut.setEmail(email);
        ContractPut contractPut = new ContractPut(contractBillingProfilePut);
        ArrayList<Integer> listFlags = new ArrayList<>();
        listFlags.add(2);
        listFlags.add(3);
        billingProfileService.updateBillingProfile(new BillingProfilePut(listFlags, contractPut));
    }

    private void initViews() {
        toolbarTitle.setText(getResources().getText(R.string.alter_bank_title));
        // The toolbar arrow goes through handleBackAction, unlike the hardware back key, which
        // setBackKeyListener handles.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.icn_seta_voltar_azul));
        toolbar.setNavigationOnClickListener(v -> {
            handleBackAction(v);
        });

        TextView bankField = (TextView) editableBankAgency.findViewById(R.id.txtField);
        TextView agencyNumberField = (TextView) editableBankAccount.findViewById(R.id.txtField);
        agencyField = (EditText) editableBankAgency.findViewById(R.id.editField);
        accountField = (EditText) editableBankAccount.findViewById(R.id.editField);

        //Enable alphanumeric entry for account number
        accountField.setInputType(InputType.TYPE_CLASS_TEXT);

        // setFilters replaces the field's whole filter array, so these length caps are the only
        // input filters. Text longer than 5 characters for the agency or 14 for the account is cut
        // to fit, whether typed or pasted.
        limitLength(agencyField, 5);
        limitLength(accountField, 14);

        bankField.setText(getResources().getText(R.string.txt_agency_select));
        agencyNumberField.setText(getResources().getText(R.string.txt_bank_account_select));

        // setupBankSpinner must run here, before populateFields, because it creates bankAdapter;
        // the listeners are attached only after both EditText fields exist.
        setupBankSpinner();
        setupTermsListener();
        watchTextChanges(agencyField);
        watchTextChanges(accountField);
    }

    /**
     * In the stimulus flow, this removes the fragment, opens ChangeAccountType in the accounts
     * container and, if that fragment is returned, gives it billing type 3 with stimulusEmail and
     * shows its dialog with the confirm button hidden. Otherwise, it removes the fragment and
     * reloads the accounts screen.
     */
    private void handleBackAction(View v) {
        MainActivity currentActivity = (MainActivity) getActivity();

        if (stimulusByOnlineAccount) {
            FragmentNavigator.removeFragment(getActivity(), getId());
            ChangeAccountTypeFragment changeAccountTypeFragment = FragmentNavigator
                    .openFragment(getActivity(), "ChangeAccountType", null, R.id.myaccounts_container);

            if (changeAccountTypeFragment != null) {
                ContractBillingProfilePut contractBillingProfilePut = new ContractBillingProfilePut();
                contractBillingProfilePut.setBillingTypeNew(3);
                contractBillingProfilePut.setEmail(stimulusEmail);
                changeAccountTypeFragment.setContractBillingProfilePut(contractBillingProfilePut);
                changeAccountTypeFragment.dialogBuilder.hideConfirmButton().applyDefaultStyle().applyStimulusStyle()
                        .setConfirmListener(() -> {}).build().show(getActivity().getSupportFragmentManager(), "dialogChange");
            }
        } else {
            currentActivity.getAccountsFragment().getChildFragmentManager().findFragmentByTag("ChangePaymentTypeFragment");
            FragmentNavigator.removeFragment(getActivity(), getId());
            refreshMainScreen();
        }
    }

    /**
     * Only afterTextChanged is used, so validity is checked once the field holds its new text.
     */
    private void watchTextChanges(EditText field) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshButtonState(btnAlterBankProfile);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // not in use
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // not in use
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names, and the callers pass those fields.
     * Prefilling happens only when the contract bank has both an agency and an account number;
     * dashes are removed, then spaces are trimmed. For example, agency "1234-5" becomes "12345"
     * and account " 0012-3 " becomes "00123".
     */
    private void populateFields(Bank selectedBank, EditText agencyField, EditText accountField, Spinner bankSpinner, ArrayAdapter bankAdapter, ArrayList<BankList> bankLists) {
        boolean shouldCheckFieldsAndTerms = false;

        if (selectedBank != null && selectedBank.getAgency() != null && selectedBank.getAccountNumber() != null) {
            String agencyWithoutDash = selectedBank.getAgency().replace("-", "").trim();
            String accountNumberWithoutDash = selectedBank.getAccountNumber().replace("-", "").trim();
            agencyField.setText(agencyWithoutDash);
            accountField.setText(accountNumberWithoutDash);

            // The loop does not stop at a match, so if ids repeat, the last matching entry decides
            // the spinner position.
            for (BankList bankList : bankLists) {
                if (bankList.getId().equals(selectedBank.getId())) {
                    bankSpinner.setSelection(bankAdapter.getPosition(bankList));
                }
            }

            shouldCheckFieldsAndTerms = isFormValid();
        }

        // The terms box is ticked and the button refreshed only when isFormValid holds at this
        // point.
        if (shouldCheckFieldsAndTerms) {
            checkCheckBox(checkBoxTerms);
            refreshButtonState(btnAlterBankProfile);
        }
    }

    private void checkCheckBox(CheckBox checkBoxTerms) {
        // setChecked fires the listener from setupTermsListener when the state actually changes,
        // which runs refreshButtonState again.
        checkBoxTerms.setChecked(true);
    }

    private void setupTermsListener() {
        checkBoxTerms.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshButtonState(btnAlterBankProfile);
            }
        });
    }

    /**
     * The parameter selectedBank is a BankList and shadows the Bank field; this.selectedBank is
     * the field. A fresh Bank gets the spinner entry's name and id plus the raw field text, so
     * typing agency "12345" replaces whatever agency the contract bank had.
     */
    private void updateBankFromSelection(BankList selectedBank, EditText agencyField, EditText accountField) {
        if (selectedBank != null) {
            this.selectedBank = new Bank();
            this.selectedBank.setName(selectedBank.getName());
            this.selectedBank.setId(selectedBank.getId());
            this.selectedBank.setAgency(agencyField.getText().toString());
            this.selectedBank.setAccountNumber(accountField.getText().toString());
        } else if (!isSimplesAccount()) {
            this.selectedBank = new Bank();
            this.selectedBank.setName("");
            this.selectedBank.setId("");
            this.selectedBank.setAgency(agencyField.getText().toString());
            this.selectedBank.setAccountNumber(accountField.getText().toString());
        }
    }

    /**
     * All four must hold. For example, with bank id "001", the box ticked, agency "1234" and an
     * empty account, the result is false.
     */
    private boolean isFormValid() {
        return (selectedBankList != null && !selectedBankList.getId().isEmpty()
                && checkBoxTerms.isChecked()
                && agencyField.getText().length() > 0
                && accountField.getText().length() > 0);
    }

    /**
     * Only a valid form rebuilds selectedBank. When the form becomes invalid, selectedBank keeps
     * its last value, and the disabled button is what stops submission.
     */
    private void refreshButtonState(Button button) {
        boolean isFormValid = isFormValid();
        if (isFormValid) {
            updateBankFromSelection(selectedBankList, agencyField, accountField);
        }

        button.setClickable(isFormValid);
        button.setEnabled(isFormValid);
    }

    /**
     * Copies only the id and name, so the agency and account already on the bank are kept.
     */
    private void applyBankListToBank(Bank bank, BankList bankList) {
        bank.setId(bankList.getId());
        bank.setName(bankList.getName());
    }

    private void limitLength(EditText editText, int max) {
        InputFilter lengthFilter = new InputFilter.LengthFilter(max);
        editText.setFilters(new InputFilter[]{lengthFilter});
    }

    /**
     * Builds the spinner only when the contract has at least one bank. Otherwise, bankAdapter and
     * the selection listener are never set.
     */
    private void setupBankSpinner() {
        if (billingProfile.getContract().getBankLists() != null && billingProfile.getContract().getBankLists().size() > 0) {
            ArrayList<BankList> bankListDTOS = billingProfile.getContract().getBankLists();

            // The blank placeholder goes in front only when the first entry has a non-empty name,
            // so a list whose head is already blank does not get a second one.
            if (!TextUtils.isEmpty(bankListDTOS.get(0).getName())) {
                bankListDTOS.add(0, createPlaceholderBankList());
            }

            bankAdapter = new ArrayAdapter<BankList>(getContext(), R.layout.spinner_item, bankListDTOS) {
                @Override
                public boolean isEnabled(int position) {
                    // Position 0 is the placeholder; disabling it in the drop-down stops the user
                    // from picking the blank row once a real bank is chosen.
                    return position != 0;
                }
            };

            bankAdapter.setDropDownViewResource(R.layout.dropdown_item);
            bankSpinner.setAdapter(bankAdapter);

            // Besides user choices, the spinner reports its current item after the adapter is set,
            // so selectedBankList can start as the placeholder.
            bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    selectedBankList = (BankList) bankSpinner.getSelectedItem();
                    // The id and name are patched only when a bank already exists;
                    // refreshButtonState may then replace the whole Bank anyway.
                    if (selectedBank != null) {
                        applyBankListToBank(selectedBank, selectedBankList);
                    }
                    refreshButtonState(btnAlterBankProfile);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // not in use
                }
            });
        }
    }

    /**
     * Matches the type "Simples" regardless of case, so "SIMPLES" counts too. A null type, a null
     * id or no selection gives false.
     */
    private boolean isSimplesAccount() {
        return this.selectedBankList != null && this.selectedBankList.getType() != null &&
                this.selectedBankList.getId() != null && this.selectedBankList.getType().equalsIgnoreCase("Simples");
    }

    /**
     * The lint suppression covers passing a transaction to show, which commits it. Confirming
     * copies customerAdi, and cancelling calls returnToPaymentMenu.
     */
    @SuppressLint("CommitTransaction")
    private void showCustomerAdiDialog() {
        AlertDialogFragment dialogFragment = new AlertDialogFragment
                .Builder(getString(R.string.number_customer_adi), getString(R.string.message_customer_adi) + "\n\n" + customerAdi)
                .setActivity(getActivity())
                .setConfirmButtonLabel(getString(R.string.copy_id_number))
                .showCancelButton()
                .useInfoStyle()
                .setConfirmListener(() -> SelneNixFragment.this.copyCustomerAdi())
                .setCancelButtonText(R.string.mensagem_button_fechar)
                .setCancelListener(SelneNixFragment.this::returnToPaymentMenu)
                .build();

        dialogFragment.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogNumberIdBank");
    }

    /**
     * Has no confirm action; the close button only dismisses the notice and leaves the form as it
     * is.
     */
    @SuppressLint("CommitTransaction")
    private void showEmptyCustomerAdiDialog() {
        AlertDialogFragment dialogFragment = new AlertDialogFragment
                .Builder(getString(R.string.message_attention), getString(R.string.message_customer_adi_empty))
                .setActivity(getActivity()).showCancelButton()
                .hideConfirmButton()
                .useInfoStyle()
                .setCancelButtonText(R.string.mensagem_button_fechar)
                .build();

        dialogFragment.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogTypeBankSimpleAndEmpty");
    }

    private void copyCustomerAdi() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The field itself is overwritten, so "12 345 6" becomes "123456" both on the clipboard
        // and in any later customerAdi dialog.
        customerAdi = customerAdi.replaceAll(" ", "");
        clipboard.setPrimaryClip(ClipData.newPlainText("Customer Adi", customerAdi));
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The custom layout is inflated with the activity's toast_linear view as its parent and
        // shown as a long toast centred vertically.
        View layout = inflater.inflate(R.layout.custom_toast, (ViewGroup) getActivity().findViewById(R.id.toast_linear));
        Toast customToast = new Toast(getActivity().getApplicationContext());
        customToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        customToast.setDuration(Toast.LENGTH_LONG);
        customToast.setView(layout);
        customToast.show();
    }

    private void returnToPaymentMenu() {
        // Removes this screen's entry from the manager, then pops one back-stack entry only if a
        // "ChangePaymentTypeFragment" tag is found.
        FragmentManager fragmentManager = getFragmentManager();
        FragmentNavigator.removeFromManager(fragmentManager, R.layout.fragment_alter_banking_profile);

        Fragment paymentTypeFragment = fragmentManager.findFragmentByTag("ChangePaymentTypeFragment");
        if (paymentTypeFragment != null) {
            fragmentManager.popBackStack();
        }
    }

    private BankList createPlaceholderBankList() {
        BankList bankList = new BankList();
        // The empty name is what makes the first spinner row blank, and what setupBankSpinner
        // checks to tell whether a placeholder is already in place.
        bankList.setName("");
        return bankList;
    }

    @SuppressLint("CommitTransaction")
    private void showChangeResultPopup(ResponseBillingProfilePut responseBillingProfilePut) {
        String description = getString(R.string.popup_text_change_payment_bank_success);
        String descriptionFromAppSetup = "";

        // onlineBillingChosen is checked before the stimulus flag, and each reads a different key
        // of the "stimulus" module. A null or empty configured text keeps the default success
        // string.
        if (onlineBillingChosen) {
            Module stimulusModule = ConfigManager.getInstance(getContext()).getAppSetup().getModuleByName("stimulus");
            descriptionFromAppSetup = (String) stimulusModule.getPropertiesMap().get("success-message-debit-automatic");
        } else if (stimulusByOnlineAccount) {
            Module stimulusModule = ConfigManager.getInstance(getContext()).getAppSetup().getModuleByName("stimulus");
            descriptionFromAppSetup = (String) stimulusModule.getPropertiesMap().get("success-message-account-type-online");
        }

        if (descriptionFromAppSetup != null && !descriptionFromAppSetup.isEmpty()) {
            description = descriptionFromAppSetup;
        }

        // The version name is parsed as a number. For example, "5.1" is at most 5.2 and gets the
        // legacy layout, while "6.0" gets the standard dialog.
        if (Double.parseDouble(AppUtils2.getVersionName(getContext())) <= 5.2) {
            showSuccessDialogVariant(description, responseBillingProfilePut);
        } else {
            showSuccessDialog(description, responseBillingProfilePut);
        }
    }

    /**
     * Shows the protocol from the response with only a close action. Closing calls removeFragment
     * twice with this fragment's id and then reloads the accounts screen.
     */
    private void showSuccessDialog(String description, final ResponseBillingProfilePut responseBillingProfilePut) {
        AlertDialogFragment dialogFragment = new AlertDialogFragment.Builder(R.string.popup_title_change_payment_bank_success, description)
                .setActivity(getActivity())
                .setIcon(R.drawable.icn_feedback_sucesso)
                .hideConfirmButton()
                .setProtocol(responseBillingProfilePut.getProtocol())
                .setCancelListener(new AlertDialogFragment.ButtonListener() {
                    @Override
                    public void perform() {
                        FragmentNavigator.removeFragment(getActivity(), getId());
                        FragmentNavigator.removeFragment(getActivity(), getId());
                        refreshMainScreen();
                    }
                })
                .build();

        dialogFragment.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogChangePaymentType");
    }

    /**
     * Identical to showSuccessDialog except that it uses the legacy layout.
     */
    private void showSuccessDialogVariant(String description, final ResponseBillingProfilePut responseBillingProfilePut) {
        AlertDialogFragment dialogFragment = new AlertDialogFragment.Builder(R.string.popup_title_change_payment_bank_success, description)
                .setActivity(getActivity())
                .setIcon(R.drawable.icn_feedback_sucesso)
                .hideConfirmButton()
                .useLegacyLayout()
                .setProtocol(responseBillingProfilePut.getProtocol())
                .setCancelListener(new AlertDialogFragment.ButtonListener() {
                    @Override
                    public void perform() {
                        FragmentNavigator.removeFragment(getActivity(), getId());
                        FragmentNavigator.removeFragment(getActivity(), getId());
                        refreshMainScreen();
                    }
                })
                .build();

        dialogFragment.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogChangePaymentType");
    }

    @SuppressLint("CommitTransaction")
    private void showOnlineBillingDialog() {
        // The builder is kept final so the email listener can switch it to loading while the
        // request runs; onEvent closes the dialog later.
        final AlertDialogFragment.Builder builder = new AlertDialogFragment
                .Builder(R.string.online_bill_title, getString(R.string.motivate_online_bill_dialog));

        onlineBillingDialog = builder.setActivity(getActivity())
                .showEmailField()
                .showCancelButton()
                .setCancelable(false)
                .setConfirmButtonText(R.string.change_to_online_billing)
                .setEmailListener(new AlertDialogFragment.InputListener() {
                    // Stores the choice and email before sending, because confirmBankChange, the
                    // success text and the analytics wording all read them when the response
                    // arrives.
                    @Override
                    public void perform(String s) {
                        builder.setLoading(true);
                        onlineBillingChosen = true;
                        onlineBillingEmail = s;
                        CustomerDTO customerDTO = ((MainActivity) getContext()).getCustomer();
                        EventTracker.getInstance(getContext(), customerDTO).trackEvent("AppExample-{SEGMENT}-Minhas-Contas", "{SEGMENT}-Alterar-Tipo-de-Conta", "{SEGMENT}-Mudar-Para-Conta-Online");
                        requestBankChangeWithEmail(selectedBank, onlineBillingEmail);
                    }
                })
                .setCancelButtonText(R.string.dont_want_change_to_online_billing)
                .setCancelListener(new AlertDialogFragment.ButtonListener() {
                    @Override
                    public void perform() {
                        // onlineBillingDialog is assigned by build before any button can fire, so
                        // it is already set when this listener runs. This path sends the change
                        // without an email and leaves onlineBillingChosen false.
                        onlineBillingDialog.close();
                        requestBankChange(selectedBank);
                    }
                })
                .build();

        onlineBillingDialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogEmail");
    }

    @SuppressLint("CommitTransaction")
    private void showErrorDialog(String error, final Boolean refreshOnClose) {
        AlertDialogFragment dialogFragment = new AlertDialogFragment.Builder(R.string.error, error)
                .setActivity(getActivity())
                .setIcon(R.drawable.icn_feedback_erro)
                .hideConfirmButton()
                .useErrorStyle()
                .setCancelListener(new AlertDialogFragment.ButtonListener() {
                    @Override
                    public void perform() {
                        if (refreshOnClose) {
                            FragmentNavigator.removeFragment(getActivity(), getId());
                            FragmentNavigator.removeFragment(getActivity(), getId());
                            refreshMainScreen();
                        }
                    }
                }).build();

        dialogFragment.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogChangePaymentType");
    }

    /**
     * Reloads only when the fragment is attached to a MainActivity whose accounts fragment exists;
     * otherwise it does nothing.
     */
    public void refreshMainScreen() {
        if (isActivityReady() && ((MainActivity) getActivity()).getAccountsFragment() != null) {
            ((MainActivity) getActivity()).getAccountsFragment().reload();
        }
    }

    private boolean isActivityReady() {
        return getActivity() != null && getActivity() instanceof MainActivity && getActivity() != null;
    }

    /**
     * The result popup and the analytics both read onlineBillingChosen, so the flag and email are
     * reset only after them. With payment method "Boleto" and protocol "123" on the plain path,
     * the analytics text is "Alteracao de Boleto para Débito Automático | 123" with flow "29". The
     * stimulus path uses flow "28".
     */
    public void onEvent(ResponseBillingProfilePut responseBillingProfilePut) {
        confirmDialog.close();
        showChangeResultPopup(responseBillingProfilePut);

        String analyticsDescription;
        String analyticsFlow;

        if (stimulusByOnlineAccount) {
            analyticsDescription = String.format("Alteracao de %1$s para %2$s e de %3$s para %4$s | %5$s",
                    billingProfile.getBillingType().getDesc(), "Conta Digital",
                    billingProfile.getPaymentMethod().getDesc(), "Débito Automático",
                    responseBillingProfilePut.getProtocol());
            analyticsFlow = "28";
        } else if (onlineBillingChosen) {
            analyticsDescription = String.format("Alteracao de %1$s para %2$s e de %3$s para %4$s | %5$s",
                    billingProfile.getPaymentMethod().getDesc(), "Débito Automático",
                    billingProfile.getBillingType().getDesc(), "Conta Digital",
                    responseBillingProfilePut.getProtocol());
            analyticsFlow = "29";
        } else {
            analyticsDescription = String.format("Alteracao de %1$s para %2$s | %3$s",
                    billingProfile.getPaymentMethod().getDesc(), "Débito Automático",
                    responseBillingProfilePut.getProtocol());
            analyticsFlow = "29";
        }

        AnalyticsTracker.getInstance(getContext())
                .trackRequest(analyticsFlow, "2", analyticsDescription, null, AppUtils2.getCurrentDate());

        if (onlineBillingChosen) {
            if (onlineBillingDialog != null) {
                onlineBillingDialog.close();
            }
            onlineBillingChosen = false;
            onlineBillingEmail = "";
        }
    }

    /**
     * Handles only "requestPutBillingProfile"; other request names fall through. A null name makes
     * the String switch throw, and any exception, including that one, is caught and logged.
     */
    public void onEvent(RequestCallBackError requestCallBackError) {
        try {
            switch (requestCallBackError.getRequestName()) {
                case "requestPutBillingProfile":
                    confirmDialog.close();

                    if (onlineBillingDialog != null) {
                        onlineBillingDialog.close();
                    }

                    String analyticsDescription;
                    String analyticsFlow;

                    if (stimulusByOnlineAccount) {
                        analyticsDescription = String.format("Alteracao de %1$s para %2$s e de %3$s para %4$s | FALHA",
                                billingProfile.getBillingType().getDesc(), "Conta Digital",
                                billingProfile.getPaymentMethod().getDesc(), "Débito Automático");
                        analyticsFlow = "28";
                    } else if (onlineBillingChosen) {
                        analyticsDescription = String.format("Alteracao de %1$s para %2$s e de %3$s para %4$s | FALHA",
                                billingProfile.getPaymentMethod().getDesc(), "Débito Automático",
                                billingProfile.getBillingType().getDesc(), "Conta Digital");
                        analyticsFlow = "29";
                    } else {
                        analyticsDescription = String.format("Alteracao de %1$s para %2$s | FALHA",
                                billingProfile.getPaymentMethod().getDesc(), "Débito Automático");
                        analyticsFlow = "29";
                    }

                    AnalyticsTracker.getInstance(getContext())
                            .trackRequest(analyticsFlow, "2", analyticsDescription, null, AppUtils2.getCurrentDate());

                    // The error code is null-checked before equals. Status 520 with code "-31001"
                    // or "-31002" shows the debit message without refreshing on close and keeps
                    // onlineBillingChosen and onlineBillingEmail. Any other failure refreshes on
                    // close and clears them.
                    if (requestCallBackError.getErrorCode() != null && requestCallBackError.getStatusCode() == 520
                            && (requestCallBackError.getErrorCode().equals("-31001")
                                || requestCallBackError.getErrorCode().equals("-31002"))) {
                        showErrorDialog(getActivity().getResources().getString(R.string.payment_debit_change_error_msg), false);
                    } else {
                        if (!stimulusByOnlineAccount && !onlineBillingChosen) {
                            showErrorDialog(getActivity().getResources().getString(R.string.payment_type_change_error_popup), true);
                        } else {
                            showErrorDialog(getActivity().getResources().getString(R.string.payment_type_change_stimulus_error_popup), true);
                        }

                        onlineBillingChosen = false;
                        onlineBillingEmail = "";
                    }
                    break;
            }
        } catch (Exception e) {
            ErrorLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * The root view has to be focusable in touch mode and hold focus to receive key events.
     */
    private void setBackKeyListener(final Fragment fragment) {
        try {
            fragment.getView().setFocusableInTouchMode(true);
            fragment.getView().requestFocus();
            fragment.getView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Returns true for every key event, so the view consumes every key it
                    // receives. A back press on ACTION_DOWN only removes the fragment and does not
                    // run handleBackAction.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            FragmentNavigator.removeFragment(getActivity(), getId());
                        }
                        return true;
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            ErrorLogger.logError(e.getMessage(), e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the bottom-bar hiding from onCreate under the same flag, so the bar is shown
        // again even if the fragment is left some other way.
        if (stimulusByOnlineAccount) {
            MainActivity currentActivity = ((MainActivity) getContext());
            currentActivity.getBottomBar().setVisibility(View.VISIBLE);
        }
    }
}
