/*
 * Connects a PlanInternetViewHolder to the views of its layout and later lets go of them. bind
 * finds each id in the source view through the ButterKnife finder and stores it in the holder's
 * matching public field, and unbind nulls all of them. No click handlers are bound.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class PlanInternetViewHolder$$ViewBinder<T extends PlanInternetViewHolder>
    implements ButterKnife.ViewBinder<T> {
    public PlanInternetViewHolder$$ViewBinder() {
    }

    /**
     * Every lookup is optional except bottomSpace. Optional fields stay null when the layout has
     * no view with that id, while findRequiredView throws with "field 'bottomSpace'" when that id
     * is missing.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findOptionalView(source, R.id.mainPlanDetailView, null);
        target.mainPlanDetailView = finder.castView(view, R.id.mainPlanDetailView, "field 'mainPlanDetailView'");
        view = (View) finder.findOptionalView(source, R.id.layoutPlanDetailSuccessful, null);
        target.layoutPlanDetailSuccessful =
            finder.castView(view, R.id.layoutPlanDetailSuccessful, "field 'layoutPlanDetailSuccessful'");
        view = (View) finder.findOptionalView(source, R.id.layoutPlanDetailLoading, null);
        target.layoutPlanDetailLoading =
            finder.castView(view, R.id.layoutPlanDetailLoading, "field 'layoutPlanDetailLoading'");
        // The divider is a plain View, so it is assigned without castView.
        target.viewDividerData = (View) finder.findOptionalView(source, R.id.viewDividerData, null);
        view = (View) finder.findOptionalView(source, R.id.layoutPlanDetailData, null);
        target.layoutPlanDetailData =
            finder.castView(view, R.id.layoutPlanDetailData, "field 'layoutPlanDetailData'");
        view = (View) finder.findOptionalView(source, R.id.recycleView_data_plan_detail, null);
        target.recyclerViewData = finder.castView(view, R.id.recycleView_data_plan_detail, "field 'recyclerViewData'");
        view = finder.findRequiredView(source, R.id.card_plan_detail_bottom_space, "field 'bottomSpace'");
        target.bottomSpace = view;
    }

    public void unbind(T target) {
        target.mainPlanDetailView = null;
        target.layoutPlanDetailSuccessful = null;
        target.layoutPlanDetailLoading = null;
        target.viewDividerData = null;
        target.layoutPlanDetailData = null;
        target.recyclerViewData = null;
        target.bottomSpace = null;
    }
}
