/*
 * Connects PlanDetailViewHolder to its plan-detail layout with Butter Knife. Section layouts,
 * recyclers and dividers are looked up as optional views, so a missing id leaves that field null.
 * The error layout and the regulation button are required, and their lookup fails when the layout
 * lacks them. Clicks on those two views call the holder's reload and openRegulation. unbind only
 * nulls the fields, and the click listeners stay attached to the views.
 */
package com.accenture.meutim.adapters.profileholders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
public class PlanDetailViewHolder$$ViewBinder<T extends PlanDetailViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.mainPlanDetailView, null);
    target.mainPlanDetailView = finder.castView(view, R.id.mainPlanDetailView, "field 'mainPlanDetailView'");
    view = finder.findOptionalView(source, R.id.layoutPlanDetailSuccessful, null);
    target.layoutPlanDetailSuccessful = finder.castView(view, R.id.layoutPlanDetailSuccessful, "field 'layoutPlanDetailSuccessful'");
    view = finder.findOptionalView(source, R.id.layoutPlanDetailLoading, null);
    target.layoutPlanDetailLoading = finder.castView(view, R.id.layoutPlanDetailLoading, "field 'layoutPlanDetailLoading'");
    // The error layout is required because taps on it must reach reload. DebouncingOnClickListener
    // drops a click that follows too soon after one it has already handled.
    view = finder.findRequiredView(source, R.id.layoutPlanDetailError, "method 'reload'");
    target.layoutPlanDetailError = finder.castView(view, R.id.layoutPlanDetailError, "field 'layoutPlanDetailError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The listener captures target, so a tap arriving after unbind still calls reload on the
      // same holder.
      @Override public void doClick(
        View p0
      ) {
        target.reload();
      }
    });
    view = finder.findOptionalView(source, R.id.layoutPlanDetailVoice, null);
    target.layoutPlanDetailVoice = finder.castView(view, R.id.layoutPlanDetailVoice, "field 'layoutPlanDetailVoice'");
    view = finder.findOptionalView(source, R.id.recycleView_voice_plan_detail, null);
    target.recyclerViewVoice = finder.castView(view, R.id.recycleView_voice_plan_detail, "field 'recyclerViewVoice'");
    // The divider fields are declared as plain View, so the looked-up view is assigned directly
    // without a cast.
    view = finder.findOptionalView(source, R.id.viewDividerData, null);
    target.viewDividerData = view;
    view = finder.findOptionalView(source, R.id.viewSecondDividerData, null);
    target.viewSecondDividerData = view;
    view = finder.findOptionalView(source, R.id.layoutPlanDetailData, null);
    target.layoutPlanDetailData = finder.castView(view, R.id.layoutPlanDetailData, "field 'layoutPlanDetailData'");
    view = finder.findOptionalView(source, R.id.recycleView_data_plan_detail, null);
    target.recyclerViewData = finder.castView(view, R.id.recycleView_data_plan_detail, "field 'recyclerViewData'");
    view = finder.findOptionalView(source, R.id.viewDividerBenefits, null);
    target.viewDividerBenefits = view;
    view = finder.findOptionalView(source, R.id.viewSecondDividerBenefits, null);
    target.viewSecondDividerBenefits = view;
    view = finder.findOptionalView(source, R.id.viewDividerBenefitsPromotions, null);
    target.viewDividerBenefitsPromotions = view;
    view = finder.findOptionalView(source, R.id.layoutPlanDetailBenefits, null);
    target.layoutPlanDetailBenefits = finder.castView(view, R.id.layoutPlanDetailBenefits, "field 'layoutPlanDetailBenefits'");
    view = finder.findOptionalView(source, R.id.recycleView_benefits_plan_detail, null);
    target.recyclerViewBenefits = finder.castView(view, R.id.recycleView_benefits_plan_detail, "field 'recyclerViewBenefits'");
    view = finder.findOptionalView(source, R.id.mainViewPlanReg, null);
    target.mainViewPlanReg = finder.castView(view, R.id.mainViewPlanReg, "field 'mainViewPlanReg'");
    // The regulation button has no field of its own. The lookup exists only to attach the
    // openRegulation listener, so the button must be present in the layout.
    view = finder.findRequiredView(source, R.id.btnPlanRegulation, "method 'openRegulation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.openRegulation();
      }
    });
  }

  /**
   * Only field references are cleared here, and the listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.mainPlanDetailView = null;
    target.layoutPlanDetailSuccessful = null;
    target.layoutPlanDetailLoading = null;
    target.layoutPlanDetailError = null;
    target.layoutPlanDetailVoice = null;
    target.recyclerViewVoice = null;
    target.viewDividerData = null;
    target.viewSecondDividerData = null;
    target.layoutPlanDetailData = null;
    target.recyclerViewData = null;
    target.viewDividerBenefits = null;
    target.viewSecondDividerBenefits = null;
    target.viewDividerBenefitsPromotions = null;
    target.layoutPlanDetailBenefits = null;
    target.recyclerViewBenefits = null;
    target.mainViewPlanReg = null;
  }
}
