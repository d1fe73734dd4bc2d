/*
 * Runs the first wizard step, a form for CPF, birth date, CEP and mother's name that is prefilled
 * from a saved address. accountAddress is the shared state. showSavedAddress sets it, and
 * onResume, isNextEnabled, the CEP lookup and buildChangePlanDomain read it; buildChangePlanDomain
 * packs it into a ChangePlanDomain. On a resume with no address, the presenter loads one. Its
 * answers come back through the overridden view methods, which switch among the form, loading and
 * error panels. The views must be bound in onViewCreated before watchers are added or any other
 * method here runs.
 */
package com.valrobex.presentation.changeplan.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrobex.model.accountdata.domain.AccountAddressContactMediumDomain;
import com.valrobex.model.accountdata.domain.AccountAddressDomain;
import com.valrobex.model.changeplan.domain.ChangePlanDomain;
import com.valrobex.presentation.changeplan.view.activity.ChangePlanActivity;

import app.dialog.AppDialog2;
import app.util.CollectionUtils2;
import app.util.MaskUtils;
import app.changeplan.contract.AccountAddressPresenter;
import app.changeplan.contract.AccountAddressView;
import app.changeplan.presenter3.AccountAddressPresenterImpl;
import app.changeplan.fragment.ChangePlanBaseFragment;
import data.prefs.UserPreferences;

public class ChangePlanFirstStepFragment extends ChangePlanBaseFragment<AccountAddressPresenter>
    implements AccountAddressView {

    @Bind(R.id.et_cpf)
    public EditText editCPF;

    @Bind(R.id.et_dt_birth)
    public EditText editDateBirth;

    @Bind(R.id.et_cep)
    public EditText editCEP;

    @Bind(R.id.et_mother_name)
    public EditText editMotherName;

    @Bind(R.id.tv_cpf_unknown)
    public TextView cpfUnknow;

    @Bind(R.id.fragment_change_plan_error)
    public ConstraintLayout constraintChangePlanError;

    @Bind(R.id.fragment_change_plan_loading)
    public ConstraintLayout constraintChangePlanLoading;

    @Bind(R.id.constraint_change_plan_first_step)
    public ConstraintLayout constraintChangePlanStep;

    /**
     * Stays null until showSavedAddress stores it. onResume uses that to choose between refilling
     * the form and loading.
     */
    public AccountAddressDomain accountAddress;

    @Override
    public boolean isNextEnabled() {
        // Counts characters after MaskUtils.stripSeparators, so a masked CPF such as
        // "123.456.789-09" must reduce to 11, and the birth date and CEP must each reduce to 8.
        // The && chain short-circuits, so accountAddress.isValidCpf() is reached only once all
        // four field checks pass, and accountAddress only needs to be set from that point.
        return MaskUtils.stripSeparators(editCPF.getEditableText().toString()).length() == 11
                &&  MaskUtils.stripSeparators(editDateBirth.getEditableText().toString()).length() == 8
                &&  MaskUtils.stripSeparators(editCEP.getEditableText().toString()).length() == 8
                &&  !editMotherName.getText().toString().isEmpty()
                &&  accountAddress.isValidCpf();
    }

    @Override
    public AccountAddressPresenter createPresenter() {
        return new AccountAddressPresenterImpl(getContext(), this);
    }

    /**
     * Only the first contact medium of type "PostalAddress" (case-insensitive) is compared.
     * Returns false when there is no address, an empty list, or no postal entry.
     */
    public boolean isCepChanged() {
        final AccountAddressContactMediumDomain postal = findPostalContactMedium(accountAddress);
        return postal != null && !MaskUtils.stripSeparators(editCEP.getEditableText().toString())
                .equals(postal.getCharacteristic().getPostCode());
    }

    @Override
    public void showCepResult(AccountAddressDomain accountAddress) {
        // Renders the accountAddress field and reports the screen with a bundle built from
        // buildChangePlanDomain. That call also copies the typed mother's name into the address.
        showAccountAddress(this.accountAddress);
        activityListener.trackScreen("ChangePlanFirstStepFragment",
                toBundle(buildChangePlanDomain()));
    }

    public void searchAddressByCep() {
        // Only dashes are removed before the search, so "12345-678" is sent as "12345678". The
        // current address is sent along with it.
        presenter.searchCep(accountAddress, editCEP.getText().toString().replace("-",""));
    }

    public ChangePlanDomain buildChangePlanDomain() {
        final ChangePlanDomain domain = new ChangePlanDomain();
        // This has a side effect: the typed mother's name is written into accountAddress itself,
        // and that same instance is then passed to the domain.
        accountAddress.setMotherName(editMotherName.getText().toString());
        domain.setBirthDate(accountAddress.getBirthDate());
        domain.setMsisdn(UserPreferences.getMsisdn(getContext()));
        domain.setUserName(accountAddress.getName());
        domain.setAccountAddress(accountAddress);
        return domain;
    }

    private void onCepNotFoundClosed(final AppDialog2.Builder dialog) {
        presenter.trackType("cep_nao_encontrado");
        presenter.trackScreen("AppValroBex-{SEGMENT}-Seus-Dados",
                "{SEGMENT}-CEP-Nao-encontrado",
                "{SEGMENT}-Fechar");

        dialog.dismiss2();
    }

    @Override
    public void showCepError() {
        // The builder is created before the attachment check so the cancel lambda can capture it
        // and dismiss it.
        final AppDialog2.Builder dialog = new AppDialog2.Builder(R.string.error, R.string.cep_not_found);

        // When the fragment is detached, no dialog is shown and the not-found result goes
        // unreported.
        if (getActivity()!= null) {
            dialog.setActivity(getActivity().getParent())
                    .setIconResid(R.drawable.icn_feedback_alert)
                    .hideConfirm()
                    .cancelLabel(R.string.communication_close)
                    .setCancelListener(() -> {
                        onCepNotFoundClosed(dialog);
                    })
                    .build().show(getActivity().getSupportFragmentManager(), "DIALOG_APP");
        }
    }

    public final void addFieldWatchers() {
        // Each field gets its own watcher from createTextWatcher. Call this once per bound view,
        // since every call adds another set of watchers.
        editCPF.addTextChangedListener(createTextWatcher());
        editDateBirth.addTextChangedListener(createTextWatcher());
        editCEP.addTextChangedListener(createTextWatcher());
        editMotherName.addTextChangedListener(createTextWatcher());
    }

    @Override
    public void showSavedAddress(AccountAddressDomain accountAddress) {
        this.accountAddress = accountAddress;

        // The CPF is always re-masked here, while the birth date and mother's name are shown as
        // stored.
        editCPF.setText(MaskUtils.applyMask(accountAddress.getCpf(), "###.###.###-##"));
        editDateBirth.setText(accountAddress.getBirthDate());
        editMotherName.setText(accountAddress.getMotherName());
        // Reads only the first postal contact medium's postcode. An empty or missing postcode
        // leaves the CEP field as it is.
        final AccountAddressContactMediumDomain postal = findPostalContactMedium(accountAddress);
        final String postCode = postal != null ? postal.getCharacteristic().getPostCode() : null;
        if (!TextUtils.isEmpty(postCode)) {
            // A postcode without a dash is masked before display. One that already has a dash is
            // shown unchanged, so it is not masked twice.
            if (!postCode.contains("-")) {
                editCEP.setText(
                        MaskUtils.applyMask(
                                postCode,
                                "######-##"
                        )
                );
            } else {
                editCEP.setText(postCode);
            }
        }
    }

    private AccountAddressContactMediumDomain findPostalContactMedium(AccountAddressDomain address) {
        // Shared by isCepChanged and showSavedAddress, so both read the same entry. Each entry's
        // getType() must be non-null, because equalsIgnoreCase is called on it.
        if (address != null && !CollectionUtils2.isEmpty(address.getContactMediumList())) {
            for (AccountAddressContactMediumDomain contactMedium : address.getContactMediumList()) {
                if (contactMedium.getType().equalsIgnoreCase("PostalAddress")) {
                    return contactMedium;
                }
            }
        }
        return null;
    }

    @Override
    public void setSearching(boolean loading) {
        // Search progress uses the base fragment's progress indicator rather than the loading
        // panel.
        setProgressVisible(loading);
    }

    @Override
    public void showError() {
        // In the error state only the error panel shows and the header is hidden. The refresh
        // image calls recallService to retry.
        constraintChangePlanError.setVisibility(View.VISIBLE);
        constraintChangePlanLoading.setVisibility(View.GONE);
        constraintChangePlanStep.setVisibility(View.GONE);
        setHeaderVisible(false);
    }

    @Override
    public void showLoading() {
        constraintChangePlanLoading.setVisibility(View.VISIBLE);
        constraintChangePlanError.setVisibility(View.GONE);
        constraintChangePlanStep.setVisibility(View.GONE);
        setHeaderVisible(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_plan_first_step, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored address means the data is already loaded, so the form is refilled from it on a
        // later resume instead of asking the presenter again.
        if (accountAddress != null) {

            editCPF.setText(MaskUtils.applyMask(accountAddress.getCpf(), "###.###.###-##"));
            editDateBirth.setText(accountAddress.getBirthDate());
            editMotherName.setText(accountAddress.getMotherName());

            // The CEP field is rewritten only when it lacks a dash. The value comes from the first
            // contact medium in the list whatever its type, so the list must hold at least one
            // entry here.
            if (!editCEP.getText().toString().contains("-")) {
                editCEP.setText(
                        MaskUtils.applyMask(
                                accountAddress.getContactMediumList().get(0).getCharacteristic().getPostCode(),
                                "######-##"
                        )
                );
            }

            setHeaderVisible(true);
        } else {
            // No address is held yet, so the presenter loads it and the result arrives later
            // through the view callbacks.
            presenter.loadAddress();
        }
    }

    @OnClick(R.id.image_migration_plan_refresh)
    public void recallService() {
        presenter.loadAddress();
    }

    @OnClick(R.id.tv_cpf_unknown)
    public void unknownCPF() {
        presenter.trackType("cpf_nao_reconhecido");
        presenter.trackTap("AppValroBex-{SEGMENT}-Migracao-Plano",
                "{SEGMENT}-Seus dados",
                "{SEGMENT}-CPF-Nao-Reconhecido");


        final AppDialog2.Builder dialog = new AppDialog2.Builder(R.string.title_alert_change_plan, R.string.popup_cpf_unknown);

        if (getActivity()!= null) {
            dialog.setActivity(getActivity().getParent())
                    .setIconResid(R.drawable.icn_feedback_alert)
                    .confirmLabel(R.string.terms_of_use_button)
                    .setConfirmListener(() -> {
                        onUnknownCpfContinue();
                    })
                    .cancelLabel(R.string.communication_close)
                    .setCancelListener(() -> {
                        onUnknownCpfClosed(dialog);
                    })
                    .build().show(getActivity().getSupportFragmentManager(), "DIALOG_APP");

        }
    }

    /**
     * Tracks the continue tap, then asks the host to show its URL fragment. The host must be a
     * ChangePlanActivity for the cast to succeed.
     */
    private void onUnknownCpfContinue() {
        presenter.trackType("cpf_nao_reconhecido_continue");
        presenter.trackView("AppValroBex-{SEGMENT}-Seus-Dados",
                "{SEGMENT}-CPF-Nao-reconhecido",
                "{SEGMENT}-Continuar");

        ((ChangePlanActivity) getActivity()).showUrlFragment();
    }

    private void onUnknownCpfClosed(final AppDialog2.Builder dialog) {
        presenter.trackType("cpf_nao_reconhecido_fechar");
        presenter.trackView("AppValroBex-{SEGMENT}-Seus-Dados",
                "{SEGMENT}-CPF-Nao-reconhecido",
                "{SEGMENT}-Fechar");

        dialog.dismiss2();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before addFieldWatchers, because the EditText fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);

        addFieldWatchers();
    }

    @Override
    public void hideLoading() {
        // Every call sends this start tracking event before it shows the form panel and header.
        presenter.trackType("migracao_start");
        presenter.trackLink("AppValroBex-{SEGMENT}-Meu-Perfil",
                "{SEGMENT}-Meu-Plano",
                "{SEGMENT}-Quero-Mudar-Meu-Plano");

        constraintChangePlanStep.setVisibility(View.VISIBLE);
        constraintChangePlanError.setVisibility(View.GONE);
        constraintChangePlanLoading.setVisibility(View.GONE);
        setHeaderVisible(true);
    }
}
