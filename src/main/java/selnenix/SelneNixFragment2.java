/*
 * A form fragment for changing the bank account used for automatic debit. onCreate reads the
 * billing profile and flow flags from the arguments. onCreateView binds the views, then fills a
 * bank spinner and attaches watchers and focus listeners that clean and check the agency, account,
 * digit and operation-code fields. Every edit, spinner pick or terms toggle re-runs isFormValid,
 * which enables the confirm button and rebuilds selectedBank. Picking a real bank asks the
 * injected presenter for that bank's code, and the presenter answers through showBankCode and
 * setLoading. Confirming either shows a customer ADI dialog for "Simples" lists or opens
 * ConfirmBankDetailsFragment with the built Bank.
 */
package selnenix;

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

import com.google.android.material.textfield.TextInputLayout;
import com.lanlevio.module.data.model.billingprofile.Bank;
import com.lanlevio.module.data.model.billingprofile.BankList;
import com.lanlevio.module.data.model.billingprofile.BillingProfile;
import com.lanlevio.module.data.model.billingprofileput.ContractBillingProfilePut;
import com.lanlevio.module.shared.util.StringUtil;
import com.lanlevio.module.shared.util.StringUtilKt;
import com.lanlevio.module.shared.util.UIUtil;
import com.lanlevio.module.shared.util.uicomponent.AppDialog;
import com.lanlevio.module.shared.util.uicomponent.TextInputEditText;

import app.resources2.DrawableIds;
import app.resources2.ColorResources;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.resources2.ViewIds;
import app.injection.ViewModelFragment;
import app.analytics.AnalyticsTracker;
import app.analytics.ga.AnalyticsManager;
import app.analytics.ga.type.TrackingTarget;
import app.debit.segment.AutomaticDebitSegmentTracker;
import app.debit.analytics.AutomaticDebitEventTracker;
import app.billing.view.BankSelectionView;
import jallerio.presenter.BankPresenter;
import jallerio.adapter.BankListAdapter;
import selnenix.stimulus.ConfirmBankDetailsFragment;
import app.account.onlinebill.ChangeAccountTypeFragment2;
import app.fragment.FragmentNavigator;
import com.google.common.base.Strings;
import app.ui.helpers.CrashReporter;

import java.util.ArrayList;

/**
 * As a BankSelectionView it receives presenter callbacks: showBankCode reveals the operation-code
 * field and setLoading returns the flipper to the form.
 */
public class SelneNixFragment2 extends ViewModelFragment
    implements BankSelectionView {

  public Toolbar toolbar;
  public ViewFlipper viewFlipper;
  public TextView titleView;
  public TextInputLayout agencyLayout;
  public TextInputLayout digitLayout;
  public TextInputLayout accountLayout;
  public TextInputEditText agencyInput;
  public TextInputEditText accountInput;
  public Spinner bankSpinner;
  public CheckBox termsCheckBox;
  public Button confirmButton;
  public TextInputEditText digitInput;
  public TextView bankLabel;
  public TextInputLayout operationCodeLayout;
  public TextInputEditText operationCodeInput;
  /**
   * Read from the "billingProfile" argument; onCreateView and setupBankSpinner dereference it
   * without a null check, so the fragment needs it in its arguments.
   */
  public BillingProfile billingProfile;
  public String stimulusEmail;
  public boolean stimulusByOnlineAccount;
  /**
   * Set only by setupBankSpinner, and only when the profile has at least one bank list;
   * restoreSelection looks positions up in it.
   */
  public ArrayAdapter bankAdapter;
  /**
   * The spinner's current entry, compared by reference in the selection listener; it drives
   * isCaixaBank, isSimplesAccount and isFormValid.
   */
  public BankList selectedBankList;
  /**
   * Starts as the profile's stored bank and is replaced by a new Bank on every valid form change;
   * confirming hands it on and then swaps in an empty Bank.
   */
  public Bank selectedBank;
  public AutomaticDebitSegmentTracker tracker;
  public AutomaticDebitEventTracker eventTracker;
  /**
   * Shown in the copy dialog; copyCustomerAdi removes its spaces in place before copying.
   */
  public String customerAdi;
  // Id of the bank that also needs an operation code
  public final String bankCode = "104";
  public final String emptyValue = "";
  /**
   * Used both as the padding width in padOperationCode and as the minimum length that avoids the
   * mandatory-field error.
   */
  public final int operationCodeDigits = 3;

  /**
   * Filled through FragmentInjector.setDashboardManager.
   */
  public AnalyticsTracker dashboardManager;

  /**
   * Filled through FragmentInjector.setPresenter; requestOperationCode calls it, so injection has
   * to happen before the user picks a bank.
   */
  public BankPresenter presenter;

  public SelneNixFragment2() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle arguments = getArguments();
    if (arguments != null) {
      billingProfile = (BillingProfile) arguments.getSerializable("billingProfile");
      stimulusEmail = arguments.getString("stimulusByOnlineAccountEmail");
      stimulusByOnlineAccount = arguments.getBoolean("stimulusByOnlineAccount");

      if (billingProfile != null) {
        // The stored bank replaces selectedBank only when the profile holds one, so a profile
        // without a bank leaves it null until the form first becomes valid.
        if (billingProfile.getContractBillingProfile().getBank() != null) {
          selectedBank = billingProfile.getContractBillingProfile().getBank();
        }
        customerAdi = billingProfile.getContractBillingProfile().getCustomerAdi();
      }
    }
    // Both trackers need a Context, so they are built here after the fragment is attached;
    // setupViews uses them, so they must exist before onCreateView.
    tracker = new AutomaticDebitSegmentTracker(requireContext());
    eventTracker = new AutomaticDebitEventTracker(requireContext());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(LayoutRes.fragment_alter_banking_profile, container, false);

    // Order matters: setupViews uses the fields bound here, and restoreSelection needs the adapter
    // and text watchers that setupViews installs. Its setText calls therefore run the watchers and
    // recompute the button.
    bindViews(view);
    setupViews();
    restoreSelection(
        selectedBank,
        agencyInput,
        accountInput,
        bankSpinner,
        bankAdapter,
        billingProfile.getContractBillingProfile().getBankLists());

    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Focus and the key listener are set on each resume, so the back key is caught again after
    // returning to this screen.
    attachKeyListener(this);
    UIUtil.Companion.hideKeyboard(getContext(), getView());
    // Unchecking the terms fires the checked-change listener, so the confirm button is disabled
    // again until the user accepts once more.
    termsCheckBox.setChecked(false);
  }

  public final void bindViews(View view) {
    toolbar = view.findViewById(ViewIds.toolbar_white_reload);
    viewFlipper = view.findViewById(ViewIds.alter_banking_profile_view_flipper);
    titleView = view.findViewById(ViewIds.tv_title);
    agencyLayout = view.findViewById(ViewIds.il_fragment_alter_banking_profile_agency);
    digitLayout = view.findViewById(ViewIds.il_fragment_alter_banking_profile_digit);
    accountLayout = view.findViewById(ViewIds.il_fragment_alter_banking_profile_account);
    agencyInput = view.findViewById(ViewIds.et_fragment_alter_banking_profile_agency);
    accountInput = view.findViewById(ViewIds.et_fragment_alter_banking_profile_account);
    bankSpinner = view.findViewById(ViewIds.sp_fragment_alter_banking_profile_bank_select);
    termsCheckBox =
        view.findViewById(ViewIds.cb_fragment_alter_banking_profile_accept_alter_bank_profile);
    confirmButton = view.findViewById(ViewIds.bt_fragment_alter_banking_profile_confirm);
    digitInput = view.findViewById(ViewIds.et_fragment_alter_banking_profile_digit);
    bankLabel = view.findViewById(ViewIds.tx_fragment_alter_banking_profile_bank_label);
    operationCodeLayout = view.findViewById(ViewIds.il_fragment_code_operation_profile_digit);
    operationCodeInput = view.findViewById(ViewIds.et_fragment_code_operation_profile_digit);

    confirmButton.setOnClickListener((view1) -> onConfirmButtonClicked(view1));
  }

  /**
   * getView() can be null when the view does not exist yet; the resulting exception is caught and
   * reported instead of crashing.
   */
  public final void attachKeyListener(Fragment fragment) {
    try {
      final View view = fragment.getView();
      view.setFocusableInTouchMode(true);
      view.requestFocus();

      view.setOnKeyListener((v, keyCode, event) -> onBackKeyPressed(v, keyCode, event));
    } catch (Exception exception) {
      CrashReporter.recordException(exception);
    }
  }

  /**
   * Keeps only the characters 0 to 9, e.g. "12-3a" becomes "123". The setText fires the text
   * watcher a second time, which addTextWatcher skips.
   */
  private void stripAgencyNonDigits() {
    if (agencyInput.getText() != null) {
      agencyInput.setText(agencyInput.getText().toString().replaceAll("[^0123456789]", ""));
    }
  }

  private void stripAccountNonDigits() {
    if (accountInput.getText() != null) {
      accountInput.setText(accountInput.getText().toString().replaceAll("[^0123456789]", ""));
    }
  }

  /**
   * A user edit runs the validator, whose setText causes a second onTextChanged. The flag makes
   * that second call only reset itself, so the watcher does not loop. Example: typing "a" after
   * "12" gives "12a", the validator writes "12", and the following callback clears the flag. The
   * cursor is moved to the end because setText resets the selection.
   */
  public final void addTextWatcher(EditText editText, InputValidator validator) {
    editText.addTextChangedListener(
        new TextWatcher() {
          // Skips the change caused by the validator's own setText
          public boolean suppressNextChange = false;

          @Override
          public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (suppressNextChange) {
              suppressNextChange = false;
            } else {
              suppressNextChange = true;
              validator.validate();
              editText.setSelection(editText.length());
            }
          }

          @Override
          public void afterTextChanged(Editable editable) {
            // Runs for both the user's change and the validator's rewrite, so the button reflects
            // the cleaned text.
            updateConfirmButton(confirmButton);
          }
        });
  }

  public final void bindTextWatchers() {
    addTextWatcher(agencyInput, this::stripAgencyNonDigits);

    addTextWatcher(accountInput, this::stripAccountNonDigits);

    addTextWatcher(digitInput, this::sanitizeDigit);

    // The operation code gets no sanitizer here; its formatting happens on focus loss in
    // validateOperationCode. Edits only refresh the button.
    operationCodeInput.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
          }

          @Override
          public void afterTextChanged(Editable editable) {
            updateConfirmButton(confirmButton);
          }
        });
  }

  /**
   * Unlike agency and account, letters are kept: "1-X" becomes "1X".
   */
  private void sanitizeDigit() {
    if (digitInput.getText() != null) {
      digitInput.setText(
          digitInput.getText().toString().replaceAll("[^0123456789a-zA-Z]", ""));
    }
  }

  /**
   * The error shows only when the field loses focus holding 1 to 3 characters. An empty field, 4
   * or more characters, or regained focus clears it: "123" shows the error, "1234" and "" do not.
   */
  private void validateAgency(View v, boolean hasFocus) {
    if (!hasFocus && agencyInput.length() != 0 && agencyInput.length() < 4) {
      agencyLayout.setError(
          getResources().getString(StringResourceIds.alert_message_automatic_debit_agency));
      agencyInput.setIcon(DrawableIds.ic_edit_text_error);
    } else {
      agencyLayout.setError(null);
      agencyInput.setIcon(null);
    }
  }

  /**
   * Same rule as the agency: the error shows on focus loss with 1 to 3 characters and is cleared
   * otherwise.
   */
  private void validateAccount(View v, boolean hasFocus) {
    if (!hasFocus && accountInput.length() != 0 && accountInput.length() < 4) {
      accountLayout.setError(
          getResources().getString(StringResourceIds.alert_message_automatic_debit_account_bank));
      accountInput.setIcon(DrawableIds.ic_edit_text_error);
    } else {
      accountLayout.setError(null);
      accountInput.setIcon(null);
    }
  }

  private void validateDigit(View v, boolean hasFocus) {
    if (!hasFocus && digitInput.length() != 0 && digitInput.length() < 1) {
      digitLayout.setError(
          getResources().getString(StringResourceIds.alert_message_automatic_debit_digit_bank));
      digitInput.setIcon(DrawableIds.ic_edit_text_error);
    } else {
      digitLayout.setError(null);
      digitInput.setIcon(null);
    }
  }

  /**
   * The text is padded first so the length check sees the formatted value. The error is set only
   * when needsOperationCode is still true after formatting; otherwise any error and icon are
   * cleared.
   */
  private void validateOperationCode(View v, boolean hasFocus) {
    formatOperationCode();

    if (needsOperationCode(hasFocus)) {

      formatOperationCode();

      if (operationCodeInput.length() < this.operationCodeDigits) {
        operationCodeLayout.setError(this.getString(StringResourceIds.mandatory_field_cap));
        operationCodeInput.setIcon(DrawableIds.ic_edit_text_error);
      }
    } else {
      operationCodeLayout.setError(null);
      operationCodeInput.setIcon(null);
    }
  }

  public final void setFocusListeners() {
    agencyInput.setOnFocusChangeListener((v, hasFocus) -> validateAgency(v, hasFocus));

    accountInput.setOnFocusChangeListener((v, hasFocus) -> validateAccount(v, hasFocus));

    digitInput.setOnFocusChangeListener((v, hasFocus) -> validateDigit(v, hasFocus));

    operationCodeInput.setOnFocusChangeListener((v, hasFocus) -> validateOperationCode(v, hasFocus));
  }

  /**
   * Listeners are attached before the screen-view events are sent; setupBankSpinner must run
   * before restoreSelection, which reads the adapter it creates.
   */
  public final void setupViews() {
    titleView.setText(getString(StringResourceIds.automatic_debit_title));

    if (getActivity() != null) {
      toolbar.setNavigationIcon(
          ContextCompat.getDrawable(getActivity(), DrawableIds.icn_seta_voltar_branco));
      toolbar.setBackgroundColor(
          ContextCompat.getColor(getActivity(), ColorResources.colorDarkBlueNewDefault));
      titleView.setTextColor(ContextCompat.getColor(getActivity(), ColorResources.colorWhite));
    }

    toolbar.setNavigationOnClickListener(
        (view) -> onBackClicked(view));

    setupBankSpinner();
    setupTermsCheckbox();
    setFocusListeners();
    bindTextWatchers();
    tracker.trackScreenView(getString(StringResourceIds.automatic_debit_tag_screenview));
    eventTracker.trackScreenView();
  }

  public final void setupBankSpinner() {
    // With no context or an empty or null bank list nothing is set up, leaving bankAdapter null
    // and the spinner without a listener.
    if (getContext() != null
        && billingProfile.getContractBillingProfile().getBankLists() != null
        && billingProfile.getContractBillingProfile().getBankLists().size() > 0) {

      final ArrayList<BankList> bankLists =
          billingProfile.getContractBillingProfile().getBankLists();

      // A placeholder entry is inserted at position 0. If the list already starts with the
      // placeholder label, that entry is removed first, so repeated setups keep a single
      // placeholder. When the first name is empty, no placeholder is added. The list returned by
      // getBankLists is changed in place.
      if (!TextUtils.isEmpty(bankLists.get(0).getName())) {

        if (bankLists
            .get(0)
            .getName()
            .equals(getString(StringResourceIds.automatic_debit_bank_spinner_default_value))) {
          bankLists.remove(0);
        }
        bankLists.add(0, createDefaultBankItem());
      }

      if (bankSpinner.isSelected()) {
        if (!bankSpinner
            .getSelectedItem()
            .equals(getString(StringResourceIds.automatic_debit_bank_spinner_default_value))) {
          bankLabel.setVisibility(View.VISIBLE);
        }

      } else {
        bankLabel.setVisibility(View.INVISIBLE);
      }

      bankAdapter =
          new BankListAdapter(
              getContext(), LayoutRes.alter_banking_profile_dropdown_item, bankLists);
      bankAdapter.setDropDownViewResource(LayoutRes.dropdown_item);
      bankSpinner.setAdapter(bankAdapter);

      bankSpinner.setOnItemSelectedListener(
          new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
              // A reference comparison, so a repeated callback for the same entry does nothing.
              if (bankSpinner.getSelectedItem() != selectedBankList) {
                selectedBankList = (BankList) bankSpinner.getSelectedItem();
                if (selectedBank != null) {
                  // Only the id and name go into the existing selectedBank; agency and account are
                  // filled by the next updateSelectedBank.
                  copyBankSelection(selectedBank, selectedBankList);
                }
                updateConfirmButton(confirmButton);
                // The operation-code field stays hidden until the presenter answers through
                // showBankCode.
                operationCodeLayout.setVisibility(View.GONE);

                // Position 0 is the placeholder. Any other entry requests the bank's code and
                // flips to child 1, and setLoading(false) flips back to child 0.
                if (position != 0) {
                  bankLabel.setVisibility(View.VISIBLE);
                  requestOperationCode();

                  viewFlipper.setDisplayedChild(1);
                }
              }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
              bankLabel.setVisibility(View.INVISIBLE);
            }
          });
    }
  }

  public final void setupTermsCheckbox() {
    termsCheckBox.setOnCheckedChangeListener(
        (buttonView, isChecked) -> onTermsCheckedChanged(buttonView, isChecked));
  }

  public final void checkTerms(CheckBox checkBoxTerms) {
    checkBoxTerms.setChecked(true);
  }

  private void onTermsCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    updateConfirmButton(confirmButton);
  }

  /**
   * All six conditions must hold: a selected list with a non-empty id, accepted terms, non-empty
   * agency and account, and an operation code that passes isOperationCodeValid. The digit field is
   * not required.
   */
  public final boolean isFormValid() {
    return selectedBankList != null
        && !selectedBankList.getId().isEmpty()
        && termsCheckBox.isChecked()
        && agencyInput.length() > 0
        && accountInput.length() > 0
        && isOperationCodeValid();
  }

  /**
   * Ternary precedence makes this (isCaixaBank() && text != null) ? !Strings.isNullOrEmpty(text) : true. Any other
   * bank, or a null text, passes.
   */
  public final boolean isOperationCodeValid() {
    return isCaixaBank()
        && operationCodeInput.getText() != null
        ? !Strings.isNullOrEmpty(operationCodeInput.getText().toString())
        : true;
  }

  /**
   * selectedBank is rebuilt only while the form is valid, so it keeps the values from the last
   * valid state. The button's clickable and enabled flags both follow the result.
   */
  public final void updateConfirmButton(Button btnAlterBankProfile) {
    boolean formValid = isFormValid();
    if (formValid) {

      updateSelectedBank(
          selectedBankList, agencyInput, accountInput, digitInput, operationCodeInput);
    }

    btnAlterBankProfile.setClickable(formValid);
    btnAlterBankProfile.setEnabled(formValid);
  }

  /**
   * A new Bank is built on each call. The operation code is stored only when isCaixaBank holds.
   * With the field selectedBankList passed in as null, isSimplesAccount is also false, so the
   * second branch runs with empty name and id.
   */
  public final void updateSelectedBank(
      BankList bankListSelected,
      EditText editAgency,
      EditText editAccount,
      EditText editBankDigit,
      EditText editOperationCode) {
    if (bankListSelected != null) {
      selectedBank = new Bank();
      selectedBank.setName(bankListSelected.getName());
      selectedBank.setId(bankListSelected.getId());
      selectedBank.setAgency(editAgency.getText().toString());
      selectedBank.setAccountDigit(editBankDigit.getText().toString());
      selectedBank.setAccountNumber(editAccount.getText().toString());

      if (isCaixaBank()) {
        selectedBank.setOperationCode(editOperationCode.getText().toString());
      }
    } else if (!isSimplesAccount()) {
      selectedBank = new Bank();
      selectedBank.setName("");
      selectedBank.setId("");
      selectedBank.setAgency(editAgency.getText().toString());
      selectedBank.setAccountDigit(editBankDigit.getText().toString());
      selectedBank.setAccountNumber(editAccount.getText().toString());
    }
  }

  /**
   * The placeholder has only a name set; the selection listener treats position 0 as "no bank".
   */
  public final BankList createDefaultBankItem() {
    BankList bankList = new BankList();
    bankList.setName(getString(StringResourceIds.automatic_debit_bank_spinner_default_value));
    return bankList;
  }

  /**
   * With a bank present there are three outcomes: a "Simples" list with an ADI shows the copy
   * dialog, a "Simples" list without one shows the empty-ADI notice, and any other case proceeds
   * to confirmation. A null selectedBank logs an error event and shows the error dialog.
   */
  public final void onClickBtnAlterBankProfile() {

    if (selectedBank != null) {
      if (isSimplesAccount() && !TextUtils.isEmpty(customerAdi)) {
        showCopyAdiDialog();
      } else if (isSimplesAccount() && TextUtils.isEmpty(customerAdi)) {
        showEmptyAdiDialog();
      } else if (!isSimplesAccount()) {
        // The built bank is kept in a local before the field is reset, so the next screen gets it
        // while this form starts over with an empty Bank and the placeholder selected.
        final Bank bankToSend = selectedBank;
        selectedBank = new Bank();
        bankSpinner.setSelection(0);
        openBankSelector(bankToSend);
        tracker.trackAccountDataClick(getString(StringResourceIds.txt_button_advance));
        eventTracker.trackDebitConfirm(getString(StringResourceIds.txt_button_advance));
      }
    } else {
      trackConfirmError();
      if (getActivity() != null) {
        showErrorDialog(
            getActivity()
                .getResources()
                .getString(StringResourceIds.payment_type_change_error_popup));
      }
    }
  }

  /**
   * The bundle keys match those read in onCreate, plus "bank" for the chosen account; the
   * parameter shadows the field of the same name.
   */
  public final void openBankSelector(final Bank selectedBank) {
    Fragment confirmFragment = new ConfirmBankDetailsFragment();
    final Bundle bundle = new Bundle();

    bundle.putSerializable("bank", selectedBank);
    bundle.putSerializable("billingProfile", billingProfile);
    bundle.putBoolean("stimulusByOnlineAccount", stimulusByOnlineAccount);
    bundle.putString("stimulusByOnlineAccountEmail", stimulusEmail);

    confirmFragment.setArguments(bundle);

    FragmentNavigator.addFragment(
        getActivity(), ConfirmBankDetailsFragment.TAG, confirmFragment, ViewIds.myaccounts_container);
  }

  private void onConfirmButtonClicked(View view) {
    onClickBtnAlterBankProfile();
  }

  /**
   * Returns true for every key event, so all keys reaching this view are consumed; only the
   * ACTION_DOWN of the back key pops the fragment.
   */
  private boolean onBackKeyPressed(View view, int keyCode, KeyEvent keyEvent) {
    if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) return true;

    if (keyCode == KeyEvent.KEYCODE_BACK) {
      FragmentNavigator.popFragment(getActivity(),getId());
    }

    return true;
  }

  /**
   * In the online-account flow, going back also sends a billing-type change with the stored email
   * through the ChangeAccountType fragment. That fragment's dialog is then shown with both buttons
   * disabled and a loading state, and its confirm action is a no-op.
   */
  private void onBackClicked(View view) {
    if (stimulusByOnlineAccount) {
      FragmentNavigator.popFragment(getActivity(),getId());

      ChangeAccountTypeFragment2 fragment =
          FragmentNavigator.findOrAddFragment(
              getActivity(), "ChangeAccountType", null, ViewIds.myaccounts_container);

      if (fragment != null) {
        ContractBillingProfilePut contractBillingProfilePut = new ContractBillingProfilePut();

        contractBillingProfilePut.setBillingTypeNew(3);
        contractBillingProfilePut.setEmail(stimulusEmail);

        fragment.sendChangeRequest(contractBillingProfilePut);

        fragment
            .confirmDialogBuilder
            .disableConfirmButton()
            .disableCancelButton()
            .showLoading(true)
            .setConfirmAction(tag -> {})
            .build()
            .show();
      }

    } else {
      FragmentNavigator.popFragment(getActivity(),getId());
    }
  }

  /**
   * The ADI is appended after two line breaks. The dialog cannot be dismissed by tapping outside:
   * confirm copies the number and leaves the dialog open, while cancel makes it dismissable and
   * leaves the screen.
   */
  public final void showCopyAdiDialog() {
    if (getActivity() != null) {
      AppDialog.Builder builder =
          new AppDialog.Builder(
              getString(StringResourceIds.number_customer_adi),
              getString(StringResourceIds.message_customer_adi) + "\n" + "\n" + customerAdi);
      builder
          .setContext(getActivity())
          .confirmButtonLabel(getString(StringResourceIds.copy_id_number))
          .hideIconHeader()
          .hideCircleView()
          .notDismissable()
          .setConfirmAction(tag -> onCopyCustomerAdi(tag))
          .cancelButtonLabel(StringResourceIds.close)
          .setCancelAction(tag -> onCloseCustomerAdi(builder, tag))
          .build()
          .show();
    }
  }

  private void onCopyCustomerAdi(String tag) {
    copyCustomerAdi();
  }

  private void onCloseCustomerAdi(AppDialog.Builder builder, String tag) {
    builder.dismissable();
    popAlterProfileFragment();
  }

  public final void showEmptyAdiDialog() {
    if (getActivity() != null) {
      new AppDialog.Builder(
              getString(StringResourceIds.message_attention),
              getString(StringResourceIds.message_customer_adi_empty))
          .setContext(getActivity())
          .hideIconHeader()
          .disableConfirmButton()
          .notDismissable()
          .cancelButtonLabel(StringResourceIds.close)
          .build()
          .show();
    }
  }

  /**
   * Removes this screen by its layout id, then pops one more entry when a fragment tagged
   * "ChangePaymentTypeFragment" is present.
   */
  public final void popAlterProfileFragment() {
    FragmentManager fragmentManager = getFragmentManager();
    if (fragmentManager != null) {
      FragmentNavigator.removeFragmentAndPop(
          fragmentManager, LayoutRes.fragment_alter_banking_profile);
      if (fragmentManager.findFragmentByTag("ChangePaymentTypeFragment") != null)
        fragmentManager.popBackStack();
    }
  }

  public final void showErrorDialog(String message) {
    if (getActivity() != null) {
      new AppDialog.Builder(StringResourceIds.error, message)
          .setContext(getActivity())
          .setIcon(DrawableIds.icn_alert_error)
          .disableConfirmButton()
          .dismissable()
          .setCancelAction(tag -> onErrorDismissed(tag))
          .build()
          .show();
    }
  }

  /**
   * Calls popFragment twice with this fragment's id when the error dialog is cancelled.
   */
  private void onErrorDismissed(String tag) {
    FragmentNavigator.popFragment(getActivity(),getId());
    FragmentNavigator.popFragment(getActivity(),getId());
  }

  /**
   * Spaces are removed from the field itself before copying, e.g. "12 345" is copied as "12345"
   * and later dialogs show it without spaces. A custom toast layout confirms the copy.
   */
  public final void copyCustomerAdi() {
    if (getActivity() != null) {
      ClipboardManager clipboardManager =
          (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
      customerAdi = customerAdi.replaceAll(" ", "");
      ClipData clipData = ClipData.newPlainText("Customer Adi", customerAdi);
      clipboardManager.setPrimaryClip(clipData);

      LayoutInflater inflater = getActivity().getLayoutInflater();
      View layout =
          inflater.inflate(
              LayoutRes.custom_toast,
              (ViewGroup) getActivity().findViewById(ViewIds.toast_linear));

      Toast toast = new Toast(getActivity().getApplicationContext());
      toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
      toast.setDuration(Toast.LENGTH_LONG);
      toast.setView(layout);
      toast.show();
    }
  }

  /**
   * Only the end of loading is handled: the flipper returns to the form at child 0, and true
   * changes nothing.
   */
  @Override
  public void setLoading(boolean isLoading) {
    if (!isLoading) {
      viewFlipper.setDisplayedChild(0);
    }
  }

  public final void copyBankSelection(Bank bank, BankList bankList) {
    bank.setId(bankList.getId());
    bank.setName(bankList.getName());
  }

  /**
   * Hyphens are removed and the text trimmed, e.g. "1234-5 " becomes "12345". Every list whose id
   * matches moves the spinner, so with duplicate ids the last match wins. Terms are auto-checked
   * only if the form is already valid at this point.
   */
  public final void restoreSelection(
      Bank bankFromBillingProfile,
      EditText agencyInputEditText,
      EditText accountInputEditText,
      Spinner spinner,
      ArrayAdapter adapterSpinner,
      ArrayList<BankList> bankLists) {

    if (bankFromBillingProfile != null
        && bankFromBillingProfile.getAgency() != null
        && bankFromBillingProfile.getAccountNumber() != null) {
      agencyInputEditText.setText(bankFromBillingProfile.getAgency().replace("-", "").trim());

      accountInputEditText.setText(
          bankFromBillingProfile.getAccountNumber().replace("-", "").trim());

      for (final BankList bankList : bankLists) {
        if (bankList.getId().equals(bankFromBillingProfile.getId())) {
          spinner.setSelection(adapterSpinner.getPosition(bankList));
        }
      }
      if (isFormValid()) {
        checkTerms(termsCheckBox);
        updateConfirmButton(confirmButton);
      }
    }
  }

  /**
   * True only when a list is selected and its id equals bankCode.
   */
  public final boolean isCaixaBank() {
    return selectedBankList != null && selectedBankList.getId().equals(bankCode);
  }

  /**
   * The type is compared ignoring case, so "SIMPLES" and "simples" both match; a null type or id
   * gives false.
   */
  public final boolean isSimplesAccount() {
    return selectedBankList != null
        && selectedBankList.getType() != null
        && selectedBankList.getId() != null
        && selectedBankList.getType().equalsIgnoreCase("Simples");
  }

  /**
   * All three conditions must hold: the field is unfocused, isCaixaBank is true, and fewer than
   * operationCodeDigits characters are entered.
   */
  public final boolean needsOperationCode(boolean hasFocus) {
    return !hasFocus
        && isCaixaBank()
        && operationCodeInput.length() < this.operationCodeDigits;
  }

  /**
   * The text is parsed as an int, so empty or non-numeric text throws and is left unchanged. The
   * padded value is written only while the field is unfocused, so typing is not disturbed.
   * Example: "0" or "000" parses to 0 and is replaced by the empty value.
   */
  public final void formatOperationCode() {
    if (operationCodeInput.getText() != null) {
      final String operationCodeString = operationCodeInput.getText().toString();

      try {
        String operationCodeFormatted =
            padOperationCode(Integer.parseInt(operationCodeString));

        if (!operationCodeInput.hasFocus()) {
          operationCodeInput.setText(operationCodeFormatted);
        }
      } catch (NumberFormatException exception) {
        exception.printStackTrace();
      }
    }
  }

  /**
   * Zero maps to emptyValue instead of a padded string; other values go to
   * StringUtilKt.padZeroStart with operationCodeDigits as the width.
   */
  public final String padOperationCode(int operationCode) {
    if (operationCode == 0) return this.emptyValue;
    return StringUtilKt.padZeroStart(operationCode, this.operationCodeDigits);
  }

  /**
   * Called by the presenter after loadBank. Null or empty text leaves the field hidden, as the
   * selection listener set it to GONE.
   */
  @Override
  public void showBankCode(String stringBankCode) {
    // When Strings.isNullOrEmpty is false for the code text, the field is shown, cleared of any previous entry,
    // has action mode disabled, and shows the text as a tooltip.
    if (!Strings.isNullOrEmpty(stringBankCode)) {
      operationCodeLayout.setVisibility(View.VISIBLE);
      operationCodeInput.setText(emptyValue);
      operationCodeInput.disableActionMode();
      operationCodeInput.setButtonWithTooltip(
          DrawableIds.ic_menu_duvidas,
          stringBankCode,
          ColorResources.colorDarkSkyBlue);
    }
  }

  /**
   * Passes this fragment as the view, so the presenter's answer comes back through showBankCode
   * and setLoading; selectedBankList must be set first.
   */
  public final void requestOperationCode() {
    presenter.loadBank(
        this.selectedBankList.getId(),
        this);
  }

  /**
   * The label is built from "Continuar" through the StringUtil helper with "-Erro" appended; the
   * "{SEGMENT}" text is sent as written here. Nothing is sent without an activity.
   */
  public final void trackConfirmError() {
    String confirmButtonLabel =
        String.format(
            "{SEGMENT}-%1$s",
            StringUtil.INSTANCE.removeSpecialCharactersCapitalizingEveryFirstWord("Continuar"))
            + "-Erro";

    if (getActivity() != null) {
      AnalyticsManager.getInstance(getActivity())
          .sendEvent(
              "AppExampleCarrier-{SEGMENT}-Minhas-Contas",
              "{SEGMENT}-Confirmar-Dados",
              confirmButtonLabel,
              TrackingTarget.ALL);
    }
  }

  /**
   * Passed as method references to addTextWatcher. Each implementation rewrites its field once
   * with setText, which the watcher's skip flag expects.
   */
  public interface InputValidator {
    void validate();
  }
}
