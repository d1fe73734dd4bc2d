/*
 * Shows the user's plan card in a list: the holder binds its views, creates a PlanPresenter and
 * asks it to load the plan while it is being built. The presenter receives this holder as its
 * PlanView. Through that interface, showLoading swaps in the loading layout and hideLoading
 * collapses the card. showPlan reveals the success layout and fills the voice list, the benefits
 * list and the regulation row through applyPlan and bindPlanSections. ProfileManager can hide the
 * whole card, and the regulation button opens the summary address of the presenter's cached plan.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrobex.core.manager.ProfileManager;
import com.valrobex.feature.myplan.model.domain.PlanDTO;
import com.lanlevio.module.shared.util.UIUtil;

import analytics.tracking.GoogleAnalyticsTracker;
import app.ui.base3.BaseViewHolder;
import app.ui.helpers.CrashReporter;
import app.offers.PlanView;
import app.myplan.profile.PlanDetailAdapter;
import app.presenter2.PlanPresenter;

public class PlanDetailViewHolder extends BaseViewHolder<PlanPresenter> implements PlanView {

    @Bind(R.id.mainPlanDetailView) public LinearLayout mainPlanDetailView;

    @Bind(R.id.layoutPlanDetailSuccessful) public LinearLayout layoutPlanDetailSuccessful;
    @Bind(R.id.layoutPlanDetailLoading) public LinearLayout layoutPlanDetailLoading;
    @Bind(R.id.layoutPlanDetailVoice) public LinearLayout layoutPlanDetailVoice;
    @Bind(R.id.recycleView_voice_plan_detail) public RecyclerView recyclerViewVoice;
    @Bind(R.id.viewDividerBenefits) public View viewDividerBenefits;
    @Bind(R.id.viewSecondDividerBenefits) public View viewSecondDividerBenefits;
    @Bind(R.id.layoutPlanDetailBenefits) public LinearLayout layoutPlanDetailBenefits;
    @Bind(R.id.recycleView_benefits_plan_detail) public RecyclerView recyclerViewBenefits;
    @Bind(R.id.mainViewPlanReg) public LinearLayout mainViewPlanReg;

    @Bind(R.id.card_plan_detail_bottom_space) public View bottomSpace;
    @Bind(R.id.view_holder_benefits_iv_tooltip) public ImageView tooltip;

    /**
     * Context passed in by the creator and used for the presenter, the adapters, analytics and
     * starting the regulation activity; the tooltip text comes from itemView's context instead.
     */
    public Context context;

    /**
     * Binds the card views and starts loading the plan detail.
     *
     * @param view View of the card
     */
    public PlanDetailViewHolder(Context context, View view) {
        super(view);
        // The order matters: views are bound before the presenter can call back into them, context
        // is set before createPresenter reads it, and loadPlanDetail dereferences presenter, so it
        // comes after bindPresenter.
        ButterKnife.bind(this, view);
        this.context = context;

        bindPresenter();
        loadPlanDetail();
    }

    /**
     * The anchor passed by the click listener is ignored; the tooltip always points at the tooltip
     * image, with its text placed toward the start side.
     */
    private void showVoiceVideoTooltip(View anchor) {
        UIUtil.Companion.showTooltip(tooltip,
            itemView.getContext()
                .getString(R.string.whatsapp_messenger_voice_video_tooltip),
            Gravity.START);
    }

    @Override
    public PlanPresenter createPresenter() {
        // Stores the presenter in the inherited field as well as returning it, because
        // loadPlanDetail and openRegulation read that field.
        presenter = new PlanPresenter(context, this);
        return presenter;
    }

    /**
     * Loads the user plan detail
     */
    public void loadPlanDetail() {
        presenter.loadPlan();
    }

    /**
     * Applies the user plan detail
     */
    public final void applyPlan(PlanDTO planObj) {
        // Any exception thrown while binding is reported to CrashReporter, and the card collapses
        // through hideLoading instead of the exception propagating.
        try {
            if (ProfileManager.INSTANCE.isPlanDetailHidden()) {
                mainPlanDetailView.setVisibility(View.GONE);
            } else {
                mainPlanDetailView.setVisibility(View.VISIBLE);
                // The regulation row is hidden first; bindPlanSections shows it again only when
                // the plan has a summary.
                mainViewPlanReg.setVisibility(View.GONE);
                bindPlanSections(planObj);
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
            hideLoading();
        }
    }

    /**
     * Shows each section only when the plan has content for it, and gives the same plan to each
     * adapter with a different section key. Internet data gets no list here but still keeps
     * bottomSpace visible. Example: a plan with no minutes, internet or benefits but with a
     * summary hides both lists, shows the regulation row and keeps bottomSpace. A plan with none
     * of the four hides all of them.
     */
    public void bindPlanSections(PlanDTO planObj) {
        boolean hasVoice = planObj.hasMinutes();
        boolean hasData = planObj.hasInternet();
        boolean hasBenefits = planObj.hasBenefits();

        if (hasVoice) {
            PlanDetailAdapter adapter = new PlanDetailAdapter(context, planObj, "MINUTOS");
            recyclerViewVoice.setItemAnimator(new DefaultItemAnimator());
            recyclerViewVoice.setLayoutManager(new LinearLayoutManager(context));
            recyclerViewVoice.setAdapter(adapter);
            layoutPlanDetailVoice.setVisibility(View.VISIBLE);
        } else {
            layoutPlanDetailVoice.setVisibility(View.GONE);
        }

        if (hasBenefits) {
            PlanDetailAdapter adapter = new PlanDetailAdapter(context, planObj, "BENEFÍCIOS");
            recyclerViewBenefits.setItemAnimator(new DefaultItemAnimator());
            recyclerViewBenefits.setLayoutManager(new LinearLayoutManager(context));
            recyclerViewBenefits.setAdapter(adapter);
            layoutPlanDetailBenefits.setVisibility(View.VISIBLE);
        } else {
            layoutPlanDetailBenefits.setVisibility(View.GONE);
        }

        if (planObj.hasSummary()) {
            mainViewPlanReg.setVisibility(View.VISIBLE);
        } else {
            mainViewPlanReg.setVisibility(View.GONE);
        }

        if (hasVoice || hasData || hasBenefits || planObj.hasSummary()) {
            bottomSpace.setVisibility(View.VISIBLE);
        } else {
            bottomSpace.setVisibility(View.GONE);
        }
    }

    @Override public void showLoading() {
        layoutPlanDetailSuccessful.setVisibility(View.GONE);
        layoutPlanDetailLoading.setVisibility(View.VISIBLE);
        bottomSpace.setVisibility(View.VISIBLE);
    }

    /**
     * applyPlan calls this after a binding exception, which leaves the card with neither content
     * nor the loading layout.
     */
    @Override public void hideLoading() {
        layoutPlanDetailSuccessful.setVisibility(View.GONE);
        layoutPlanDetailLoading.setVisibility(View.GONE);
        bottomSpace.setVisibility(View.GONE);
    }

    /**
     * The tap is tracked before the plan check, so it is recorded even when there is no summary.
     * The summary text is parsed as a URI and opened with ACTION_VIEW. With no cached plan or no
     * summary nothing opens. Any exception, such as no activity able to handle the intent, is
     * reported and swallowed.
     */
    @OnClick(R.id.btnPlanRegulation) public void openRegulation() {
        try {
            GoogleAnalyticsTracker.getInstance(context).trackEventWithLabel(
                "AppValroBex-{SEGMENT}-Meu-Perfil", "{SEGMENT}-Forma-De-Pagamento",
                "{SEGMENT}-Regulamento");
            PlanDTO dto = presenter.getCachedPlan();
            if (dto != null && dto.hasSummary()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(dto.getSummary()));
                context.startActivity(intent);
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    @Override public void showPlan(PlanDTO planObj) {
        layoutPlanDetailLoading.setVisibility(View.GONE);
        layoutPlanDetailSuccessful.setVisibility(View.VISIBLE);
        bottomSpace.setVisibility(View.VISIBLE);
        // The tooltip listener is set again on each showPlan, replacing any earlier one, before
        // the plan is applied.
        tooltip.setOnClickListener(this::showVoiceVideoTooltip);
        applyPlan(planObj);
    }
}
