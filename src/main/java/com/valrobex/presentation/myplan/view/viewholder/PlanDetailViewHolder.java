/*
 * Shows plan details inside a list row, driven by a PlanDetailPresenter through the
 * PlanDetailContract.View callbacks. The constructor binds the views, runs initialize and asks the
 * presenter to load the plan. showLoading, showPlan and showError then toggle the loading and
 * successful layouts and the bottom space. For a customer who is not eligible, showPlan builds up
 * to three nested lists of minutes, internet and benefits parameters, each with its own
 * PlanDetailAdapter keyed by a type string. It shows the regulation block when the plan has a
 * valid summary, and tapping the regulation button opens that summary as a link.
 */
package com.valrobex.presentation.myplan.view.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.dto.CustomerDTO;
import com.valrobex.core.analytics.tracking.AnalyticsTracker;
import com.valrobex.core.base.BaseContract;
import com.valrobex.core.base.BaseViewHolder;
import com.valrobex.core.logging.ErrorLogger;
import com.valrobex.model.myplan.domain.PlanDTO;
import com.valrobex.presentation.myplan.PlanDetailContract;
import com.valrobex.presentation.myplan.presenter.PlanDetailPresenter;
import com.valrobex.presentation.myplan.view.adapter.PlanDetailAdapter;

public class PlanDetailViewHolder extends BaseViewHolder implements PlanDetailContract.View {

    @Nullable
    @Bind(R.id.mainPlanDetailView) LinearLayout mainPlanDetailView;

    @Nullable
    @Bind(R.id.layoutPlanDetailSuccessful) LinearLayout layoutPlanDetailSuccessful;

    @Nullable
    @Bind(R.id.layoutPlanDetailLoading) LinearLayout layoutPlanDetailLoading;

    @Nullable
    @Bind(R.id.layoutPlanDetailVoice) LinearLayout layoutPlanDetailVoice;

    @Nullable
    @Bind(R.id.recycleView_voice_plan_detail) RecyclerView recyclerViewVoice;

    @Nullable
    @Bind(R.id.viewDividerData) View viewDividerData;

    @Nullable
    @Bind(R.id.viewSecondDividerData) View viewSecondDividerData;

    @Nullable
    @Bind(R.id.layoutPlanDetailData) LinearLayout layoutPlanDetailData;

    @Nullable
    @Bind(R.id.recycleView_data_plan_detail) RecyclerView recyclerViewData;

    @Nullable
    @Bind(R.id.viewDividerBenefits) View viewDividerBenefits;

    @Nullable
    @Bind(R.id.viewSecondDividerBenefits) View viewSecondDividerBenefits;

    @Nullable
    @Bind(R.id.layoutPlanDetailBenefits) LinearLayout layoutPlanDetailBenefits;

    @Nullable
    @Bind(R.id.recycleView_benefits_plan_detail) RecyclerView recyclerViewBenefits;

    @Nullable
    @Bind(R.id.mainViewPlanReg) LinearLayout mainViewPlanReg;

    @Bind(R.id.card_plan_detail_bottom_space) View bottomSpace;

    private Context context;

    @Override
    public BaseContract.BasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * ButterKnife.bind uses only itemView, so setting context after it is harmless. context must
     * still be set before initialize, since createPresenter passes it to the PlanDetailPresenter.
     * loadPlan casts this.presenter, which in this class only createPresenter assigns.
     */
    public PlanDetailViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;

        this.initialize();
        this.loadPlan();
    }

    @Override
    public void showPlan(PlanDTO planDTO) {
        layoutPlanDetailLoading.setVisibility(View.GONE);
        layoutPlanDetailSuccessful.setVisibility(View.VISIBLE);
        bottomSpace.setVisibility(View.VISIBLE);
        this.renderPlan(planDTO);
    }

    private void renderPlan(PlanDTO planDTO) {
        try {
            final PlanDetailPresenter presenter = (PlanDetailPresenter) this.presenter;
            final CustomerDTO customerDTO = presenter.getCustomer();
            if (customerDTO.isEligible()) {
                mainPlanDetailView.setVisibility(View.GONE);
            } else {
                // This block is hidden first, then showPlanSections sets it again from
                // hasValidSummary, so its final state depends on the summary.
                mainViewPlanReg.setVisibility(View.GONE);
                this.showPlanSections(planDTO);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex.getMessage(), ex);
            this.showError();
        }
    }

    @Override
    public void showLoading() {
        layoutPlanDetailSuccessful.setVisibility(View.GONE);
        layoutPlanDetailLoading.setVisibility(View.VISIBLE);
        bottomSpace.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike showLoading, this also hides the bottom space, so nothing of the loading state, the
     * successful state or the bottom space stays visible.
     */
    @Override
    public void showError() {
        layoutPlanDetailSuccessful.setVisibility(View.GONE);
        layoutPlanDetailLoading.setVisibility(View.GONE);
        bottomSpace.setVisibility(View.GONE);
    }

    public void loadPlan() {
        PlanDetailPresenter presenter = (PlanDetailPresenter) this.presenter;
        presenter.loadPlan();
    }

    /**
     * Assigns the presenter field inherited from BaseViewHolder. renderPlan, loadPlan and
     * openRegulation all cast that field back to PlanDetailPresenter.
     */
    public PlanDetailPresenter createPresenter() {
        presenter = new PlanDetailPresenter(context, this);
        return (PlanDetailPresenter) presenter;
    }

    /**
     * Each section's visibility comes from a has-parameters check on planDTO, read once at the
     * top. The type string given to each PlanDetailAdapter selects which parameter list the item
     * rows read, so it must be one of the strings the row binder tests.
     */
    public void showPlanSections(PlanDTO planDTO) {
        boolean hasMinutesPlan = planDTO.hasMinutesParameters();
        boolean hasInternetPlan = planDTO.hasInternetParameters();
        boolean hasBenefitsPlan = planDTO.hasBenefitsParameters();

        if (hasMinutesPlan) {
            PlanDetailAdapter minutesPlanAdapter = new PlanDetailAdapter(this.context, planDTO, "MINUTOS");

            recyclerViewVoice.setItemAnimator(new DefaultItemAnimator());
            recyclerViewVoice.setLayoutManager(new LinearLayoutManager(this.context));
            recyclerViewVoice.setAdapter(minutesPlanAdapter);

            layoutPlanDetailVoice.setVisibility(View.VISIBLE);
            // The two data dividers follow the voice section's visibility.
            viewDividerData.setVisibility(View.VISIBLE);
            viewSecondDividerData.setVisibility(View.VISIBLE);
        } else {
            layoutPlanDetailVoice.setVisibility(View.GONE);
            viewDividerData.setVisibility(View.GONE);
            viewSecondDividerData.setVisibility(View.GONE);
        }

        // With minutes present and internet absent, the data section is hidden but the benefit
        // dividers are left as they were. Only when both minutes and internet are absent are those
        // dividers hidden.
        if (hasInternetPlan) {
            PlanDetailAdapter internetPlanAdapter = new PlanDetailAdapter(this.context, planDTO, "INTERNET");

            recyclerViewData.setItemAnimator(new DefaultItemAnimator());
            recyclerViewData.setLayoutManager(new LinearLayoutManager(this.context));
            recyclerViewData.setAdapter(internetPlanAdapter);

            layoutPlanDetailData.setVisibility(View.VISIBLE);
            viewDividerBenefits.setVisibility(View.VISIBLE);
            viewSecondDividerBenefits.setVisibility(View.VISIBLE);
        } else {
            layoutPlanDetailData.setVisibility(View.GONE);

            if (!hasMinutesPlan) {
                viewDividerBenefits.setVisibility(View.GONE);
                viewSecondDividerBenefits.setVisibility(View.GONE);
            }
        }

        // The benefits section has no dividers of its own, so its visibility depends only on
        // hasBenefitsPlan.
        if (hasBenefitsPlan) {
            PlanDetailAdapter benefitsPlanAdapter = new PlanDetailAdapter(this.context, planDTO, "BENEFÍCIOS");

            recyclerViewBenefits.setItemAnimator(new DefaultItemAnimator());
            recyclerViewBenefits.setLayoutManager(new LinearLayoutManager(this.context));
            recyclerViewBenefits.setAdapter(benefitsPlanAdapter);

            layoutPlanDetailBenefits.setVisibility(View.VISIBLE);
        } else {
            layoutPlanDetailBenefits.setVisibility(View.GONE);
        }

        // The regulation block follows the summary. For example, a plan with no parameter lists
        // but a valid summary shows only this block, and the bottom space stays visible.
        if (planDTO.hasValidSummary()) {
            mainViewPlanReg.setVisibility(View.VISIBLE);
        } else {
            mainViewPlanReg.setVisibility(View.GONE);
        }

        // The bottom space is only kept when at least one section is shown
        if (!hasMinutesPlan && !hasInternetPlan && !hasBenefitsPlan && !planDTO.hasValidSummary()) {
            bottomSpace.setVisibility(View.GONE);
        } else {
            bottomSpace.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Records a screen view with AnalyticsTracker first, so the tap is tracked even when no link
     * exists. The link is the plan's summary parsed as a Uri and opened with ACTION_VIEW; a null
     * plan or an invalid summary does nothing further. Exceptions, such as no activity able to
     * handle the link, are only logged, leaving the screen unchanged.
     */
    @OnClick(R.id.btnPlanRegulation)
    public void openRegulation() {
        try {
            final PlanDetailPresenter presenter = (PlanDetailPresenter) this.presenter;
            final CustomerDTO customerDTO = presenter.getCustomer();
            AnalyticsTracker.getInstance(this.context, customerDTO).trackScreen(
                    "AppExampleCarrier-{SEGMENT}-Meu-Perfil",
                    "{SEGMENT}-Forma-De-Pagamento",
                    "{SEGMENT}-Regulamento");
            final PlanDTO planDTO = presenter.getPlan();
            if (planDTO != null && planDTO.hasValidSummary()) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(planDTO.getSummary()));
                this.context.startActivity(intent);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex.getMessage(), ex);
        }
    }
}
