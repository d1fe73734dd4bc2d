/*
 * Shows the internet part of the user's plan as a card: the holder binds its views, creates a
 * PlanPresenter with itself as the PlanView and asks it to load the plan while it is being built.
 * showLoading and hideLoading switch between the loading and success layouts. showPlan reveals the
 * success layout and runs applyPlan, which either hides the card when ProfileManager says so or
 * fills the data list through bindInternetSection.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrobex.core.manager.ProfileManager;
import com.valrobex.feature.myplan.model.domain.PlanDTO;

import app.ui.base3.BaseViewHolder;
import app.ui.helpers.CrashReporter;
import app.offers.PlanView;
import app.myplan.profile.PlanDetailAdapter;
import app.presenter2.PlanPresenter;

public class PlanInternetViewHolder extends BaseViewHolder<PlanPresenter> implements PlanView {

    @Bind(R.id.mainPlanDetailView) public LinearLayout mainPlanDetailView;

    @Bind(R.id.layoutPlanDetailSuccessful) public LinearLayout layoutPlanDetailSuccessful;
    @Bind(R.id.layoutPlanDetailLoading) public LinearLayout layoutPlanDetailLoading;
    @Bind(R.id.viewDividerData) public View viewDividerData;
    @Bind(R.id.layoutPlanDetailData) public LinearLayout layoutPlanDetailData;
    @Bind(R.id.recycleView_data_plan_detail) public RecyclerView recyclerViewData;

    @Bind(R.id.card_plan_detail_bottom_space) public View bottomSpace;

    public Context context;

    /**
     * Constructor
     *
     * @param view View with the layout for this holder
     */
    public PlanInternetViewHolder(Context context, View view) {
        super(view);
        // Binding comes first so the views exist for later callbacks, context is set before
        // presenter creation reads it, and loadPlanDetail needs the presenter already assigned.
        ButterKnife.bind(this, view);
        this.context = context;

        bindPresenter();
        loadPlanDetail();
    }

    @Override
    public PlanPresenter createPresenter() {
        // Kept in the inherited presenter field because loadPlanDetail reads it.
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
        // Unlike PlanDetailViewHolder, the branch taken when the plan is not hidden does not make
        // mainPlanDetailView visible, so that view keeps whatever visibility it had. Exceptions
        // are reported and collapse the card through hideLoading.
        try {
            if (ProfileManager.INSTANCE.isPlanDetailHidden()) {
                mainPlanDetailView.setVisibility(View.GONE);
            } else {
                bindInternetSection(planObj);
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
            hideLoading();
        }
    }

    /**
     * The data list and bottomSpace both follow hasInternet. With internet, the list gets a new
     * adapter, layout manager and animator on every call. Without it, the data layout and
     * bottomSpace go away and only the success layout remains.
     */
    public void bindInternetSection(PlanDTO planObj) {
        boolean hasInternet = planObj.hasInternet();
        if (hasInternet) {
            // data
            PlanDetailAdapter adapter = new PlanDetailAdapter(context, planObj, "INTERNET");
            recyclerViewData.setItemAnimator(new DefaultItemAnimator());
            recyclerViewData.setLayoutManager(new LinearLayoutManager(context));
            recyclerViewData.setAdapter(adapter);
            layoutPlanDetailData.setVisibility(View.VISIBLE);
        } else {
            layoutPlanDetailData.setVisibility(View.GONE);
        }

        if (hasInternet) {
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

    @Override public void hideLoading() {
        layoutPlanDetailSuccessful.setVisibility(View.GONE);
        layoutPlanDetailLoading.setVisibility(View.GONE);
        bottomSpace.setVisibility(View.GONE);
    }

    /**
     * The loading layout is hidden and the success layout shown before applyPlan runs, so a hidden
     * plan or a binding failure then overrides these settings.
     */
    @Override public void showPlan(PlanDTO planObj) {
        layoutPlanDetailLoading.setVisibility(View.GONE);
        layoutPlanDetailSuccessful.setVisibility(View.VISIBLE);
        bottomSpace.setVisibility(View.VISIBLE);
        applyPlan(planObj);
    }
}
