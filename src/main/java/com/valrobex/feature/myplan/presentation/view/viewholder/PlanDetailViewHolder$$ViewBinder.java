/*
 * Connects a PlanDetailViewHolder to the views of its inflated layout and later lets go of them.
 * bind looks up each view id in the source view through the ButterKnife finder, stores each result
 * in the holder's matching public field, and wires the regulation button to the holder's
 * openRegulation method. unbind nulls the same fields. The holder cannot use any of these fields
 * until bind has run.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PlanDetailViewHolder$$ViewBinder<T extends PlanDetailViewHolder>
    implements ButterKnife.ViewBinder<T> {
    public PlanDetailViewHolder$$ViewBinder() {
    }

    /**
     * Optional lookups leave a field null when the layout has no view with that id, so only
     * bottomSpace, the tooltip and the regulation button have to exist. findRequiredView throws,
     * using the given description such as "field 'tooltip'", when one of those is missing.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView checks the found view against the field's type, and a null from the optional
        // lookup passes through as null.
        view = (View) finder.findOptionalView(source, R.id.mainPlanDetailView, null);
        target.mainPlanDetailView = finder.castView(view, R.id.mainPlanDetailView, "field 'mainPlanDetailView'");
        view = (View) finder.findOptionalView(source, R.id.layoutPlanDetailSuccessful, null);
        target.layoutPlanDetailSuccessful =
            finder.castView(view, R.id.layoutPlanDetailSuccessful, "field 'layoutPlanDetailSuccessful'");
        view = (View) finder.findOptionalView(source, R.id.layoutPlanDetailLoading, null);
        target.layoutPlanDetailLoading =
            finder.castView(view, R.id.layoutPlanDetailLoading, "field 'layoutPlanDetailLoading'");
        view = (View) finder.findOptionalView(source, R.id.layoutPlanDetailVoice, null);
        target.layoutPlanDetailVoice =
            finder.castView(view, R.id.layoutPlanDetailVoice, "field 'layoutPlanDetailVoice'");
        view = (View) finder.findOptionalView(source, R.id.recycleView_voice_plan_detail, null);
        target.recyclerViewVoice =
            finder.castView(view, R.id.recycleView_voice_plan_detail, "field 'recyclerViewVoice'");
        // The two dividers are plain View fields, so they are assigned directly without castView.
        target.viewDividerBenefits = (View) finder.findOptionalView(source, R.id.viewDividerBenefits, null);
        target.viewSecondDividerBenefits =
            (View) finder.findOptionalView(source, R.id.viewSecondDividerBenefits, null);
        view = (View) finder.findOptionalView(source, R.id.layoutPlanDetailBenefits, null);
        target.layoutPlanDetailBenefits =
            finder.castView(view, R.id.layoutPlanDetailBenefits, "field 'layoutPlanDetailBenefits'");
        view = (View) finder.findOptionalView(source, R.id.recycleView_benefits_plan_detail, null);
        target.recyclerViewBenefits =
            finder.castView(view, R.id.recycleView_benefits_plan_detail, "field 'recyclerViewBenefits'");
        view = (View) finder.findOptionalView(source, R.id.mainViewPlanReg, null);
        target.mainViewPlanReg = finder.castView(view, R.id.mainViewPlanReg, "field 'mainViewPlanReg'");
        view = finder.findRequiredView(source, R.id.card_plan_detail_bottom_space, "field 'bottomSpace'");
        target.bottomSpace = view;
        view = finder.findRequiredView(source, R.id.view_holder_benefits_iv_tooltip, "field 'tooltip'");
        target.tooltip = finder.castView(view, R.id.view_holder_benefits_iv_tooltip, "field 'tooltip'");
        // The button is not kept in a field, and only its listener holds the target.
        // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a
        // double tap reaches openRegulation once.
        view = finder.findRequiredView(source, R.id.btnPlanRegulation, "method 'openRegulation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.openRegulation();
            }
        });
    }

    /**
     * Clears every field that bind assigned, so the holder stops referencing the views; the
     * listener on the regulation button is not removed here.
     */
    public void unbind(T target) {
        target.mainPlanDetailView = null;
        target.layoutPlanDetailSuccessful = null;
        target.layoutPlanDetailLoading = null;
        target.layoutPlanDetailVoice = null;
        target.recyclerViewVoice = null;
        target.viewDividerBenefits = null;
        target.viewSecondDividerBenefits = null;
        target.layoutPlanDetailBenefits = null;
        target.recyclerViewBenefits = null;
        target.mainViewPlanReg = null;
        target.bottomSpace = null;
        target.tooltip = null;
    }
}
