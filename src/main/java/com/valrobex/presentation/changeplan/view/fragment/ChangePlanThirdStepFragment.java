/*
 * Collects the payment choice for a plan change: invoice, or automatic debit with a bank, agency
 * and checking account. It also collects a due date and a digital-account flag, and writes the
 * choices into a ChangePlanDomain. onViewCreated binds the views, installs listeners, restores the
 * domain from the arguments and asks the presenter to load domains. The presenter answers through
 * the show/hide callbacks, showDomains for the bank spinner and showDomainItems for the due-date
 * grid. Every listener ends in updateContinueButton, which decides whether Next is enabled.
 * onStepCompleted builds the domain for screen tracking, then empties the inputs.
 */
package com.valrobex.presentation.changeplan.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrobex.model.changeplan.domain.ChangePlanDomain;
import com.valrobex.model.changeplan.domain.domains.DomainsItemDomain;
import com.valrobex.presentation.changeplan.view.activity.ChangePlanActivity;
import com.valrobex.presentation.changeplan.view.adapter.ChangePlanThirdStepAdapter;

import app.changeplan.contract.DomainsPresenter;
import app.changeplan.contract.DomainsView;
import app.changeplan.presenter3.DomainsPresenterImpl;
import app.changeplan.animation.ViewAnimations;
import app.changeplan.fragment.ChangePlanBaseFragment;

import java.util.List;

public class ChangePlanThirdStepFragment extends ChangePlanBaseFragment<DomainsPresenter> implements DomainsView {

    @Bind(R.id.fragment_change_plan_error)
    public ConstraintLayout constraintChangePlanError;
    @Bind(R.id.fragment_change_plan_loading)
    public ConstraintLayout constraintChangePlanLoading;
    @Bind(R.id.rv_change_plan_due_date)
    public RecyclerView recyclerChangePlan;
    @Bind(R.id.ll_form_debit_automatic)
    public LinearLayout formDebitAutomatic;
    @Bind(R.id.ll_content_debit_automatic)
    public LinearLayout contentDebitAutomatic;
    @Bind(R.id.ll_invoice_option_container)
    public LinearLayout contentInvoice;
    @Bind(R.id.rb_debit_automatic)
    public RadioButton rbDebitAutomatic;
    @Bind(R.id.rb_invoice)
    public RadioButton rbInvoice;
    @Bind(R.id.check_third_step)
    public CheckBox cbAccountDigital;
    @Bind(R.id.et_agency)
    public EditText edtAgency;
    @Bind(R.id.et_checking_account)
    public EditText edtCheckingAccount;
    @Bind(R.id.spn_banks_debit_automatic)
    public Spinner spnBank;
    @Bind(R.id.group_third_step)
    public Group groupChangePlan;

    /**
     * Restored in onViewCreated; hideLoading, showError and buildChangePlan all dereference it.
     */
    public ChangePlanDomain changePlan;
    /**
     * The same list object the spinner adapter shows, with the placeholder at index 0, so spinner
     * positions index it directly.
     */
    public List<DomainsItemDomain> bankList;
    /**
     * Null means no real bank is chosen; the placeholder position resets it to null.
     */
    public DomainsItemDomain selectedBank;
    /**
     * Set by a tap in the due-date grid and reset whenever a new grid is shown.
     */
    public DomainsItemDomain selectedDueDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_change_plan_third_step, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because every setup method called next dereferences bound
        // fields.
        ButterKnife.bind(this, view);
        initListeners();
        // changePlan must be restored before loading starts, because the loading callbacks read
        // its plan name.
        changePlan = restoreChangePlanDomain(getArguments());
        presenter.loadDomains();
    }

    /**
     * setupClickListeners runs last and leaves Next disabled until a selection makes the step
     * valid.
     */
    public final void initListeners() {
        setupBankSpinner();
        setupRadioListeners();
        setupTextWatchers();
        setupClickListeners();
    }

    public final void setupBankSpinner() {
        spnBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, banks [A, B] become [placeholder, A, B] in showDomains, so position
                // 2 gives bankList.get(2) = B; position 0 clears the choice.
                if (position != 0) {
                    selectedBank = bankList.get(position);
                    // Passes the invoice state so a new bank is judged by the rule of the option
                    // that is currently checked.
                    updateContinueButton(rbInvoice.isChecked());
                } else {
                    selectedBank = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public final void setupRadioListeners() {
        // Each listener unchecks the other radio when its own becomes checked, so at most one
        // stays checked; unchecked events do nothing.
        rbInvoice.setOnCheckedChangeListener((buttonView, isChecked) -> onInvoiceChecked(buttonView, isChecked));
        rbDebitAutomatic.setOnCheckedChangeListener((buttonView, isChecked) -> onDebitChecked(buttonView, isChecked));
    }

    public final void setupTextWatchers() {
        edtAgency.addTextChangedListener(createTextWatcher());
        edtCheckingAccount.addTextChangedListener(createTextWatcher());
    }

    public final void setupClickListeners() {
        // A tap anywhere on an option row checks its radio, which fires the checked listeners that
        // collapse or expand the debit form.
        contentDebitAutomatic.setOnClickListener(v -> onDebitClicked(v));
        contentInvoice.setOnClickListener(v -> onInvoiceClicked(v));
        setNextEnabled(false);
    }

    private void onInvoiceChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rbDebitAutomatic.setChecked(false);
            // Hides the debit form, then validates with the invoice rule, which needs only a due
            // date.
            ViewAnimations.collapse(formDebitAutomatic);
            updateContinueButton(true);
        }
    }

    private void onDebitChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            rbInvoice.setChecked(false);
            ViewAnimations.expand(formDebitAutomatic);
            // Shows the debit form and validates with the debit rule, which needs a bank, a due
            // date and valid field lengths.
            updateContinueButton(false);
        }
    }

    private void onDebitClicked(View v) {
        rbDebitAutomatic.setChecked(true);
        rbInvoice.setChecked(false);
    }

    private void onInvoiceClicked(View v) {
        rbDebitAutomatic.setChecked(false);
        rbInvoice.setChecked(true);
    }

    private void onDueDateSelected(DomainsItemDomain selectedDomainsItemDomain) {
        // Called from the grid adapter; the button is re-evaluated under the currently checked
        // option.
        selectedDueDate = selectedDomainsItemDomain;
        updateContinueButton(rbInvoice.isChecked());
    }

    @Override
    public TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke in agency or account re-evaluates Next with the debit rule,
                // since only the debit form holds these fields.
                updateContinueButton(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
    }

    public final void updateContinueButton(boolean isInvoiceOption) {
        // Example: invoice checked and a due date picked gives true && true, so Next is enabled;
        // with neither radio checked it stays disabled whatever else is filled.
        if (isStepValid(isInvoiceOption) && isPaymentMethodSelected())
            setNextEnabled(true);
        else setNextEnabled(false);
    }

    public final boolean isPaymentMethodSelected() {
        return rbDebitAutomatic.isChecked() || rbInvoice.isChecked();
    }

    @Override
    public boolean isNextEnabled() {
        // Agency must be 1 to 5 characters and account 4 to 20; agency "123" with account "12345"
        // passes, while account "123" fails the lower bound.
        return !edtAgency.toString().isEmpty()
                && !edtCheckingAccount.toString().isEmpty()
                && (edtAgency.length() <= 5 && edtAgency.length() >= 1)
                && (edtCheckingAccount.length() <= 20 && edtCheckingAccount.length() >= 4);
    }

    public final boolean isStepValid(boolean isInvoiceOption) {
        // Debit needs a bank, a due date and the bank-field rule from isNextEnabled; invoice needs
        // only a due date.
        if (!isInvoiceOption) {
            return !(selectedBank == null
                    || (selectedDueDate == null)
                    || !isNextEnabled());
        } else {
            return !(selectedDueDate == null);
        }
    }

    public void onStepCompleted() {
        // The domain is built before clearFields runs, because building reads the text fields and
        // radio states that clearFields resets.
        activityListener.trackScreen("ChangePlanThirdStepFragment", ChangePlanThirdStepFragment.this.toBundle(buildChangePlan()));
        clearFields();
    }

    public ChangePlanDomain buildChangePlan() {
        // Needs selectedDueDate non-null, and selectedBank non-null when debit is checked; these
        // are the same conditions isStepValid requires before Next is enabled.
        changePlan.setDueDate(selectedDueDate.getValue());
        changePlan.setDueDateLabel(selectedDueDate.getLabel());
        changePlan.setAccountType(cbAccountDigital.isChecked() ? "Conta Online" : "Resumida");
        changePlan.setPaymentMethod(rbInvoice.isChecked() ? getString(R.string.change_plan_payment_invoice) : getString(R.string.change_plan_automatic_debit));
        changePlan.setPaymentMethodServiceName(rbInvoice.isChecked() ? getString(R.string.change_plan_payment_invoice_service) : getString(R.string.change_plan_automatic_debit));

        // Bank details are written only for debit; with invoice, any bank values already on
        // changePlan are left untouched.
        if (rbDebitAutomatic.isChecked()) {
            changePlan.setAccountNumber(edtCheckingAccount.getText().toString());
            changePlan.setAgencyCode(edtAgency.getText().toString());
            changePlan.setBankCode(selectedBank.getValue());
        }

        return changePlan;
    }

    public final void clearFields() {
        // Emptying the texts fires the text watchers, and after both radios are unchecked Next
        // ends up disabled; the selected bank and due date are kept.
        edtAgency.setText("");
        edtCheckingAccount.setText("");
        rbInvoice.setChecked(false);
        rbDebitAutomatic.setChecked(false);
    }

    @Override
    public void showLoading() {
        // Content becomes INVISIBLE rather than GONE, so its layout space is kept while the
        // loading panel shows.
        constraintChangePlanError.setVisibility(View.GONE);
        constraintChangePlanLoading.setVisibility(View.VISIBLE);
        groupChangePlan.setVisibility(View.INVISIBLE);
        setHeaderVisible(false);
    }

    @Override
    public void hideLoading() {
        // Casts the host activity, so this fragment must be hosted by ChangePlanActivity; the same
        // location and detail strings feed every tracking call below.
        String changePlanLocation = "{SEGMENT}-" + ((ChangePlanActivity) getActivity()).getStepTwoTitle();
        String changePlanDetail = "{SEGMENT}-" + changePlan.getPlanName() + "-Planos Acme Controle-Escolher Oferta-Sucesso";
        presenter.trackTap("AppAcme-{SEGMENT}-Migracao-Plano", changePlanLocation, changePlanDetail);
        presenter.trackEvent("passo_tres_sucesso", changePlanDetail);
        presenter.trackTap("AppAcme-{SEGMENT}-Migracao-Plano", "{SEGMENT}-", changePlanDetail);

        // The content group is revealed only after the success tracking calls above.
        constraintChangePlanLoading.setVisibility(View.GONE);
        constraintChangePlanError.setVisibility(View.GONE);
        groupChangePlan.setVisibility(View.VISIBLE);
        setHeaderVisible(true);
    }

    @Override
    public void showError() {
        String changePlanLocation = "{SEGMENT}-" + ((ChangePlanActivity) getActivity()).getStepTwoTitle();
        String changePlanDetail = "{SEGMENT}-" + changePlan.getPlanName()
                + "-Planos Acme Controle-Escolher Oferta-Falha Ao Atualizar as Informacoes";
        // Failure tracking reuses the success pattern but reports through trackLink, with the
        // error suffix in the detail text.
        presenter.trackLink("AppAcme-{SEGMENT}-Migracao-Plano", changePlanLocation, changePlanDetail);
        presenter.trackEvent("passo_tres_erro", changePlanDetail);
        presenter.trackLink("AppAcme-{SEGMENT}-Migracao-Plano", "{SEGMENT}-", changePlanDetail);

        // Content is GONE and the error panel is visible; tapping that panel runs refreshService.
        constraintChangePlanError.setVisibility(View.VISIBLE);
        constraintChangePlanLoading.setVisibility(View.GONE);
        groupChangePlan.setVisibility(View.GONE);
        setHeaderVisible(false);
    }

    @Override
    public void showDomains(List<DomainsItemDomain> domainsList) {
        bankList = domainsList;

        // Placeholder entry at position 0; it is greyed out and cannot be picked.
        DomainsItemDomain defaultItem = new DomainsItemDomain();
        defaultItem.setLabel("Selecione um banco");
        // Inserting into the caller's list also changes bankList, because both names refer to the
        // same object.
        domainsList.add(0, defaultItem);

        ArrayAdapter<DomainsItemDomain> adapterEsp = new ArrayAdapter<DomainsItemDomain>(getActivity(),
                R.layout.spinner_item_change_plan, domainsList) {
            @Override
            public boolean isEnabled(int position) {
                // Position 0 cannot be picked from the drop-down, so the placeholder is only seen
                // as the initial selection.
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                // The cast requires the drop-down item layout's root view to be a TextView.
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.newColorGrey));
                } else {
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.darkGreyBlue));
                }
                return view;
            }
        };
        adapterEsp.setDropDownViewResource(R.layout.spinner_item_default_left);
        spnBank.setPopupBackgroundResource(R.drawable.change_plan_item_spinner);
        // Setting the adapter shows position 0, the placeholder, so onItemSelected leaves
        // selectedBank null until a real bank is chosen.
        spnBank.setAdapter(adapterEsp);
    }

    @Override
    public void showDomainItems(List<DomainsItemDomain> domainsList) {
        // Cleared because the new grid starts with no selection, so an old due date cannot enable
        // Next.
        selectedDueDate = null;
        RecyclerView.Adapter adapterEsp = new ChangePlanThirdStepAdapter(getContext(), domainsList, this::onDueDateSelected);
        // The due dates are laid out three per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerChangePlan.setLayoutManager(mLayoutManager);
        recyclerChangePlan.setAdapter(adapterEsp);
    }

    @Override
    public DomainsPresenter createPresenter() {
        // Passes this fragment as the view, so the presenter's callbacks arrive in the show/hide
        // and showDomains methods above.
        return new DomainsPresenterImpl(getContext(), this);
    }

    @OnClick(R.id.fragment_change_plan_error)
    public void refreshService() {
        // Repeats the same request onViewCreated makes, which starts the loading and result
        // callbacks again.
        presenter.loadDomains();
    }

}
