/*
 * Plan selection step: each time the fragment resumes, it asks the eligibility presenter to check
 * the restored domain's address, then switches between loading, error and list states based on the
 * presenter's callbacks. Offered products are shown in a recycler whose adapter reports option
 * selection, benefit expand and collapse taps, submit and errors back through a callback. Next
 * stays disabled until an option is picked. buildChangePlanDomain copies the chosen option and
 * eligibility token into the domain, which sendPlanData bundles for the activity listener. The
 * domain is restored in onStart and first used in onResume.
 */
package com.valrobex.presentation.changeplan.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrobex.model.changeplan.domain.ChangePlanDomain;
import com.valrobex.model.changeplan.domain.eligibility.ProductsDomainItem;
import com.valrobex.model.changeplan.domain.eligibility.RadioOption;
import com.valrobex.presentation.changeplan.view.activity.ChangePlanActivity;
import com.valrobex.presentation.changeplan.view.adapter.ChangePlanSecondStepAdapter;

import app.changeplan.contract.EligibilityPresenter;
import app.changeplan.contract.EligibilityView;
import app.changeplan.presenter3.EligibilityPresenterImpl;
import app.changeplan.callbacks.ChangePlanCallback;
import app.changeplan.fragment.ChangePlanBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ChangePlanSecondStepFragment extends ChangePlanBaseFragment<EligibilityPresenter> implements EligibilityView {

    @Bind(R.id.fragment_change_plan_error) public ConstraintLayout constraintChangePlanError;
    @Bind(R.id.fragment_change_plan_loading) public ConstraintLayout constraintChangePlanLoading;
    @Bind(R.id.rv_change_plan_offers) public RecyclerView recyclerViewPlanOffers;
    @Bind(R.id.text_migration_plan_title) public TextView errorMessage;
    @Bind(R.id.text_migration_plan_subtitle) public TextView errorMessageSubtitle;
    /**
     * True until the user picks an option; isNextEnabled returns its negation.
     */
    public boolean awaitingSelection;
    /**
     * Received from the presenter through showToken and copied into the domain when the plan data
     * is built.
     */
    public String eligibilityToken;
    public ChangePlanDomain changePlanDomain;
    /**
     * Null until the adapter reports a selection; buildChangePlanDomain dereferences it.
     */
    public RadioOption selectedOption;
    /**
     * Set in onViewCreated from the host activity's step title, and passed as the second argument
     * of the link and screen tracking calls.
     */
    public String segmentPrefix = "";

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_plan_second_step, container, false);
    }

    @Override
    public EligibilityPresenter createPresenter() {
        return new EligibilityPresenterImpl(getContext(), this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onStart, so the domain is already restored. The check repeats on every
        // resume, including after returning from another screen.
        presenter.checkEligibility(changePlanDomain.getAccountAddress());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-reads the domain from the arguments on every start, replacing the instance held from
        // before.
        changePlanDomain = restoreChangePlanDomain(getArguments());
    }

    @Override
    public void onViewCreated(
            View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Reset on every view creation, so a recreated view needs a fresh selection before Next is
        // enabled.
        awaitingSelection = true;
        setNextEnabled(isNextEnabled());
        // The cast assumes the host is ChangePlanActivity; any other host throws
        // ClassCastException here.
        segmentPrefix = "{SEGMENT}-" + ((ChangePlanActivity) getActivity()).getStepTwoTitle();
    }

    @Override
    public boolean isNextEnabled() {
        return !awaitingSelection;
    }

    @Override
    public void showToken(String eligibilityToken) {
        this.eligibilityToken = eligibilityToken;
    }

    /**
     * A tap on the error panel repeats the eligibility check with the same address.
     */
    @OnClick(R.id.fragment_change_plan_error)
    public void refreshService() {
        presenter.checkEligibility(changePlanDomain.getAccountAddress());
    }

    /**
     * getActivity is null once the fragment is detached, and in that case navigation is skipped.
     */
    @Override public void showSuccess() {
        if (getActivity() != null) {
            ((ChangePlanActivity) getActivity()).showUrlFragment();
        }
    }

    @Override
    public void showProducts(List<ProductsDomainItem> productsDomainItem) {
        // A new adapter is built for every product list delivered, replacing any previous one.
        ChangePlanSecondStepAdapter eligibilityAdapter = new ChangePlanSecondStepAdapter(getContext(),
                productsDomainItem, new ChangePlanCallback() {
            @Override
            public void onSubmit() {
                showSuccess();
            }

            @Override
            public void onNumberChanged(String planType) {
                // For example, plan type "P" gives "{SEGMENT}-P-Planos Operadora Controle-Ver Mais
                // Benefícios-Sucesso".
                String trackLabel = "{SEGMENT}-" + planType + "-Planos Operadora Controle-Ver Mais Benef\u00edcios-Sucesso";
                presenter.trackLink("AppMinhaOperadora-{SEGMENT}-Migracao-Plano", segmentPrefix, trackLabel);
                presenter.trackEvent("passo_tres_ver_mais_beneficios", trackLabel);
            }

            @Override
            public void onCodeChanged(String planType) {
                // The event receives the raw plan type, while the screen call receives the full
                // label.
                presenter.trackEvent("passo_tres_ver_menos_beneficios", planType);
                String trackLabel = "{SEGMENT}-" + planType + "-Planos Operadora Controle-Ver Menos Benef\u00edcios-Sucesso";
                presenter.trackScreen("AppMinhaOperadora-{SEGMENT}-Migracao-Plano", segmentPrefix, trackLabel);
            }

            @Override
            public void onOptionSelected(RadioOption radioOptionClicked) {
                // Once cleared, the flag stays false, so picking another option keeps Next
                // enabled.
                if(awaitingSelection) {
                    awaitingSelection = false;
                }
                setNextEnabled(isNextEnabled());
                ChangePlanSecondStepFragment.this.selectedOption = radioOptionClicked;
            }

            @Override
            public void onError() {
                // Next is disabled after the error view is shown, so a failed adapter action
                // cannot leave it enabled.
                showError();
                setNextEnabled(false);
            }

            @Override public void onSuccess() {
                showSuccess2();
            }
        });
        // The layout manager is set before the adapter so the list can lay out its items as soon
        // as it gets them.
        recyclerViewPlanOffers.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewPlanOffers.setAdapter(eligibilityAdapter);
    }

    public void sendPlanData() {
        // The bundled domain carries the selected plan and the eligibility token.
        activityListener.trackScreen("ChangePlanSecondStepFragment", toBundle(buildChangePlanDomain()));
    }

    /**
     * This requires a selection first; with no option picked, selectedOption is null and the first
     * line throws. Loyalty ids are set to a one-element list holding the option id only when the
     * description differs, case-insensitively, from the no-fidelization string; otherwise any
     * existing loyalty ids are left as they were.
     */
    public ChangePlanDomain buildChangePlanDomain() {
        changePlanDomain.setPlanName(selectedOption.getName());
        changePlanDomain.setPlanSegment(selectedOption.getPlanSegment());
        changePlanDomain.setPlanNameSelected(selectedOption.getPlanName());
        changePlanDomain.setPrice(selectedOption.getPrice());
        changePlanDomain.setPlanId(selectedOption.getPlanID());
        changePlanDomain.setEligibilityToken(eligibilityToken);
        if(!selectedOption.getDescription().equalsIgnoreCase(getString(R.string.no_fidelization))) {
            List<String> loyalties = new ArrayList<>();
            loyalties.add(selectedOption.getId());
            changePlanDomain.setLoyaltiesIds(loyalties);
        }
        return changePlanDomain;
    }

    /**
     * Records the failure, then shows only the error panel, with a centered title and no subtitle;
     * loading, list and header are all hidden.
     */
    @Override public void showError() {
        presenter.trackType("passo_dois_erro");
        presenter.trackView("AppMinhaOperadora-{SEGMENT}-Migracao-Plano", "{SEGMENT}-Seus dados",
                "{SEGMENT}-Confirmar-Seus dados-Falha ao Atualizar as Informa\u00e7\u00f5es");
        constraintChangePlanError.setVisibility(View.VISIBLE);
        errorMessage.setText(getContext().getString(R.string.change_plan_eligibility_error));
        errorMessage.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        errorMessageSubtitle.setVisibility(View.GONE);
        constraintChangePlanLoading.setVisibility(View.GONE);
        recyclerViewPlanOffers.setVisibility(View.GONE);
        setHeaderVisible(false);
    }

    /**
     * The list is made INVISIBLE rather than GONE, so it keeps its layout space while the loading
     * panel shows.
     */
    @Override public void showLoading() {
        constraintChangePlanError.setVisibility(View.GONE);
        constraintChangePlanLoading.setVisibility(View.VISIBLE);
        recyclerViewPlanOffers.setVisibility(View.INVISIBLE);
        recyclerViewPlanOffers.setNestedScrollingEnabled(true);
        setHeaderVisible(false);
        setProgressVisible(false);
    }

    /**
     * Records the success, then hides loading and error, shows the list with nested scrolling off,
     * and restores the header.
     */
    public void showSuccess2() {
        presenter.trackType("passo_dois_sucesso");
        presenter.trackTap("AppMinhaOperadora-{SEGMENT}-Migracao-Plano", "{SEGMENT}-Seus dados", "{SEGMENT}-Confirmar-Seus dados-Sucesso");
        constraintChangePlanLoading.setVisibility(View.GONE);
        constraintChangePlanError.setVisibility(View.GONE);
        recyclerViewPlanOffers.setVisibility(View.VISIBLE);
        recyclerViewPlanOffers.setNestedScrollingEnabled(false);
        setHeaderVisible(true);
    }

}
