/*
 * Shows the last wizard step, a read-only summary of plan, account type, payment method, due date
 * and price, and sends the change request through the presenter. Its state is one
 * ChangePlanDomain, restored from the fragment arguments after the views are bound and before
 * showSummary reads it. The presenter answers through the overridden view callbacks. These switch
 * among the step group, the loading panel and the error panel. When a protocol number arrives,
 * they open the success screen and close the host activity.
 */
package com.valrobex.presentation.changeplan.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrobex.model.changeplan.domain.ChangePlanDomain;
import com.valrobex.presentation.changeplan.view.activity.ChangePlanSuccessActivity;

import app.permission2.CurrencyFormat;
import app.changeplan.contract.ChangePlanPresenter;
import app.changeplan.contract.ChangePlanView;
import app.changeplan.presenter3.ChangePlanPresenterImpl;
import app.changeplan.fragment.ChangePlanBaseFragment;

public class ChangePlanFifthStepFragment extends ChangePlanBaseFragment<ChangePlanPresenter> implements ChangePlanView {

    @Bind(R.id.text_plan_result)
    public TextView textPlan;

    @Bind(R.id.text_type_account_result)
    public TextView textTypeAccount;

    @Bind(R.id.text_payment_method_result)
    public TextView textPaymentMethod;

    @Bind(R.id.text_expiration_date_account_result)
    public TextView textExpirationDateAccount;

    @Bind(R.id.text_value_price_result)
    public TextView textValuePrice;

    @Bind(R.id.fragment_change_plan_error)
    public ConstraintLayout constraintChangePlanError;

    @Bind(R.id.fragment_change_plan_loading)
    public ConstraintLayout constraintChangePlanLoading;

    @Bind(R.id.group_fifth_step)
    public Group groupChangePlanStep;

    public ChangePlanDomain changePlanDomain;

    @Override
    public ChangePlanPresenter createPresenter() {
        // The presenter gets this fragment as its view, so it can call back into the view methods
        // below.
        return new ChangePlanPresenterImpl(getContext(), this);
    }

    public void sendChangePlanDomain() {
        presenter.changePlan(getChangePlanDomain());
    }

    public ChangePlanDomain getChangePlanDomain() {
        return changePlanDomain;
    }

    public void showSummary() {
        final String priceFormatted = CurrencyFormat.formatCurrency(changePlanDomain.getPrice()) +
                getString(R.string.value_price_fifth_step);
        // Only an exact, case-sensitive "Conta Online" maps to "Conta digital". Any other value,
        // including "conta online", becomes "Conta resumida". getAccountType() must be non-null
        // because equals is called on it.
        final String accountFormatted = changePlanDomain.getAccountType().equals("Conta Online") ?
                "Conta digital" : "Conta resumida";

        textPlan.setText(changePlanDomain.getPlanNameSelected());
        textTypeAccount.setText(accountFormatted);
        textPaymentMethod.setText(changePlanDomain.getPaymentMethod());
        textExpirationDateAccount.setText(changePlanDomain.getDueDateLabel());
        textValuePrice.setText(priceFormatted);

        presenter.trackType("passo_cinco_sucesso");
        presenter.trackLink("AppValroBex-{SEGMENT}-Migracao-Plano",
                "{SEGMENT}-Estamos Quase Lá",
                "{SEGMENT}-Estamos Quase Lá-Confirmar-Sucesso");
    }

    @Override
    public void showProtocol(String protocolNumber) {
        // Restores the step group, header and footer that showSuccess and showError hide, before
        // the screen is left.
        groupChangePlanStep.setVisibility(View.VISIBLE);
        constraintChangePlanError.setVisibility(View.GONE);

        setHeaderVisible(true);
        setFooterVisible(true);

        // The fragment may already be detached when the result arrives. In that case nothing is
        // started.
        if (getActivity() == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), ChangePlanSuccessActivity.class);
        // The protocol number travels under a key taken from a string resource, so the success
        // screen must read it with that same resource.
        intent.putExtra(getString(R.string.param_change_plan_protocol_number), protocolNumber);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);

        // Finishing the host activity after starting the success screen takes the wizard off the
        // back stack, so Back does not return to this confirmation step.
        getActivity().finish();
    }

    @Override
    public void showError() {
        constraintChangePlanError.setVisibility(View.VISIBLE);
        constraintChangePlanLoading.setVisibility(View.GONE);
        groupChangePlanStep.setVisibility(View.GONE);
        setHeaderVisible(false);
        setFooterVisible(false);
    }

    @Override
    public void showSuccess() {
        // Shows the loading panel, not the summary, and hides the error panel, the step group, the
        // header and the footer.
        constraintChangePlanLoading.setVisibility(View.VISIBLE);
        constraintChangePlanError.setVisibility(View.GONE);
        groupChangePlanStep.setVisibility(View.GONE);
        setHeaderVisible(false);
        setFooterVisible(false);
    }

    @Override
    public void setLoading(boolean loading) {
        setProgressVisible(loading);
    }

    @OnClick(R.id.image_migration_plan_refresh)
    public void onClickReload() {
        presenter.trackType("migration_erro");
        presenter.trackTap("AppValroBex-{SEGMENT}-Migracao-Plano",
                "{SEGMENT}-Confirmar Plano",
                "{SEGMENT}-Solicitacao-Erro");

        // Resends the same domain shown in the summary; nothing is rebuilt from the views.
        presenter.changePlan(changePlanDomain);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container with attachToRoot false, because the fragment manager
        // adds the returned view itself.
        return inflater.inflate(R.layout.fragment_change_plan_fifth_step, container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Order matters here. The views must be bound before showSummary writes to them, and the
        // domain must be restored before showSummary reads it.
        changePlanDomain = restoreChangePlanDomain(getArguments());

        showSummary();
    }

    @Override
    public boolean isNextEnabled() {
        // The summary has no inputs to check, so the next action is always allowed.
        return true;
    }
}
