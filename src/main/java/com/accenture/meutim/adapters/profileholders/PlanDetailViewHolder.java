/*
 * Renders the plan detail card of a profile list from a shared PlanDetailHost. The host carries
 * the activity, the plan, the loading and failure flags, and the presenter. bind uses showState to
 * pick one of three panels: loading, error or success. On success, showSections builds one
 * PlanParameterAdapter per section the plan has and toggles the dividers and the regulation link.
 * reload starts a new fetch and sets the host's loading flag. Nothing here clears that flag, so
 * the card leaves the loading panel only once the host changes and bind runs again.
 */
package com.accenture.meutim.adapters.profileholders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.adapters.AccountDataBaseViewHolder;
import com.accenture.meutim.adapters.PlanDetailHost;
import com.accenture.meutim.adapters.PlanParameterAdapter;
import com.accenture.meutim.dto.PlanDTO;
import com.hp.rum.mobile.hooks.uihooks.ActivityHooks;

public class PlanDetailViewHolder extends AccountDataBaseViewHolder {

    private PlanDetailHost detailHost;
    /**
     * Copied from detailHost.plan only in bind's visible branch. showSections and openRegulation
     * read this field, so it stays null until bind has taken that branch.
     */
    private PlanDTO plan;

    @Nullable @Bind(R.id.mainPlanDetailView) LinearLayout mainPlanDetailView;
    @Nullable @Bind(R.id.layoutPlanDetailSuccessful) LinearLayout layoutPlanDetailSuccessful;
    @Nullable @Bind(R.id.layoutPlanDetailLoading) LinearLayout layoutPlanDetailLoading;
    @Nullable @Bind(R.id.layoutPlanDetailError) LinearLayout layoutPlanDetailError;

    @Nullable @Bind(R.id.layoutPlanDetailVoice) LinearLayout layoutPlanDetailVoice;
    @Nullable @Bind(R.id.recycleView_voice_plan_detail) RecyclerView recyclerViewVoice;
    @Nullable @Bind(R.id.viewDividerData) View viewDividerData;
    @Nullable @Bind(R.id.viewSecondDividerData) View viewSecondDividerData;

    @Nullable @Bind(R.id.layoutPlanDetailData) LinearLayout layoutPlanDetailData;
    @Nullable @Bind(R.id.recycleView_data_plan_detail) RecyclerView recyclerViewData;
    @Nullable @Bind(R.id.viewDividerBenefits) View viewDividerBenefits;
    @Nullable @Bind(R.id.viewSecondDividerBenefits) View viewSecondDividerBenefits;
    @Nullable @Bind(R.id.viewDividerBenefitsPromotions) View viewDividerBenefitsPromotions;

    @Nullable @Bind(R.id.layoutPlanDetailBenefits) LinearLayout layoutPlanDetailBenefits;
    @Nullable @Bind(R.id.recycleView_benefits_plan_detail) RecyclerView recyclerViewBenefits;

    @Nullable @Bind(R.id.mainViewPlanReg) LinearLayout mainViewPlanReg;

    public PlanDetailViewHolder(final View itemView, PlanDetailHost planDetailHosts) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.detailHost = planDetailHosts;
    }

    public void bind(int position) {

        try {

            // The card is shown only when the customer session marks the plan detail as neither
            // hidden nor unavailable. The cast requires the host activity to be a MainActivity,
            // and a failed cast, like any other exception here, is only logged.
            if(!((MainActivity)detailHost.activity).getCustomerSession().isPlanDetailHidden() && !((MainActivity)detailHost.activity).getCustomerSession().isPlanDetailUnavailable()) {

                mainPlanDetailView.setVisibility(View.VISIBLE);
                // The regulation link starts hidden so the loading and error states never show it.
                // showSections reveals it again when the plan has a summary.
                mainViewPlanReg.setVisibility(View.GONE);
                plan = detailHost.plan;

                // The loading flag takes priority over a present plan: with loading true, the
                // loading panel is shown and the sections are not rebuilt.
                if (detailHost.loading) {

                    showState(1);

                } else {

                    if (plan != null) {

                        showSections();
                        showState(0);

                    } else {

                        // With no plan and no recorded failure, the card stays on the loading
                        // panel rather than the error one.
                        if (detailHost.loadFailed)
                            showState(2);
                        else
                            showState(1);
                    }
                }

            } else {
                mainPlanDetailView.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            Log.d("PlanDetail Error", String.valueOf(ex.getMessage()));
        }

    }

    /**
     * Each known code shows one panel and hides the other two. A code other than 0, 1 or 2 leaves
     * all three panels as they were.
     */
    public void showState(int state) {

        switch (state) {

            case 0: // Success
                layoutPlanDetailLoading.setVisibility(View.GONE);
                layoutPlanDetailError.setVisibility(View.GONE);
                layoutPlanDetailSuccessful.setVisibility(View.VISIBLE);
                break;

            case 1: // Loading
                layoutPlanDetailSuccessful.setVisibility(View.GONE);
                layoutPlanDetailError.setVisibility(View.GONE);
                layoutPlanDetailLoading.setVisibility(View.VISIBLE);
                break;

            case 2: // Error
                layoutPlanDetailSuccessful.setVisibility(View.GONE);
                layoutPlanDetailLoading.setVisibility(View.GONE);
                layoutPlanDetailError.setVisibility(View.VISIBLE);
                break;

        }

    }

    /**
     * Requires plan to be non-null, which bind checks before calling. Each present section gets a
     * fresh adapter, layout manager and item animator on every call.
     */
    public void showSections() {

        boolean hasMinutes = plan.hasMinutes();
        boolean hasInternet = plan.hasInternet();
        boolean hasBenefits = plan.hasBenefits();

        if(hasMinutes) {

            PlanParameterAdapter voiceAdapter = new PlanParameterAdapter(detailHost.activity, plan, "MINUTOS");
            recyclerViewVoice.setItemAnimator(new DefaultItemAnimator());
            recyclerViewVoice.setLayoutManager(new LinearLayoutManager(detailHost.activity));
            recyclerViewVoice.setAdapter(voiceAdapter);
            layoutPlanDetailVoice.setVisibility(View.VISIBLE);
            viewDividerData.setVisibility(View.VISIBLE);
            viewSecondDividerData.setVisibility(View.VISIBLE);

        } else {

            layoutPlanDetailVoice.setVisibility(View.GONE);
            viewDividerData.setVisibility(View.GONE);
            viewSecondDividerData.setVisibility(View.GONE);

        }

        // The data dividers follow hasMinutes alone. The benefits dividers are shown when the plan
        // has internet and hidden only when it has neither minutes nor internet. For example, with
        // hasMinutes true and hasInternet false, the benefits dividers keep whatever visibility
        // they already had.
        if(hasInternet) {

            PlanParameterAdapter dataAdapter = new PlanParameterAdapter(detailHost.activity, plan, "INTERNET");
            recyclerViewData.setItemAnimator(new DefaultItemAnimator());
            recyclerViewData.setLayoutManager(new LinearLayoutManager(detailHost.activity));
            recyclerViewData.setAdapter(dataAdapter);
            layoutPlanDetailData.setVisibility(View.VISIBLE);
            viewDividerBenefits.setVisibility(View.VISIBLE);
            viewSecondDividerBenefits.setVisibility(View.VISIBLE);

        } else {

            layoutPlanDetailData.setVisibility(View.GONE);

            if(!hasMinutes) {
                viewDividerBenefits.setVisibility(View.GONE);
                viewSecondDividerBenefits.setVisibility(View.GONE);
            }

        }

        if(hasBenefits) {

            PlanParameterAdapter benefitsAdapter = new PlanParameterAdapter(detailHost.activity, plan, "BENEF\u00cdCIOS");
            recyclerViewBenefits.setItemAnimator(new DefaultItemAnimator());
            recyclerViewBenefits.setLayoutManager(new LinearLayoutManager(detailHost.activity));
            recyclerViewBenefits.setAdapter(benefitsAdapter);

            layoutPlanDetailBenefits.setVisibility(View.VISIBLE);

        } else
            layoutPlanDetailBenefits.setVisibility(View.GONE);

        if(plan.hasSummary()) {
            mainViewPlanReg.setVisibility(View.VISIBLE);
        }
        else {
            mainViewPlanReg.setVisibility(View.GONE);
        }

    }

    /**
     * Runs when the error panel is tapped. A fetch starts only if the session allows a reload or a
     * retry; otherwise the tap changes nothing and the error panel stays.
     */
    @OnClick(R.id.layoutPlanDetailError)
    public void reload() {

        if(((MainActivity)detailHost.activity).getCustomerSession().canReloadPlan() || ((MainActivity)detailHost.activity).getCustomerSession().canRetryPlan()) {

            detailHost.presenter.repository.fetch(((MainActivity) detailHost.activity).getCustomerSession().getPlanRequestParameter());
            // Setting the flag makes later binds keep the loading panel, because bind checks
            // loading before it looks at the plan.
            detailHost.loading = true;
            showState(1);
        }

    }

    @OnClick(R.id.btnPlanRegulation)
    public void openRegulation() {

        try {

            // Opens the plan summary as a URI through an ACTION_VIEW intent, and
            // ActivityHooks.onStartActivityHook receives the intent just before startActivity. Any
            // exception, such as a plan not yet set by bind or no app able to handle the URI, is
            // dropped without logging.
            if (plan.hasSummary()) {

                Intent planReg = new Intent(Intent.ACTION_VIEW);
                planReg.setData(Uri.parse(plan.getSummary()));
                Context context = detailHost.activity;
                ActivityHooks.onStartActivityHook(planReg);
                context.startActivity(planReg);

            }
        } catch (Exception ex) {
        }

    }


}
