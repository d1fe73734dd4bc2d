/*
 * Fills a PlanDetailViewHolder's view fields from a bound layout, wires the regulation button's
 * click to openRegulation, and clears the fields on unbind. Most ids are looked up with
 * findOptionalView and may leave their field null. The bottom space and the regulation button use
 * findRequiredView and make bind fail if absent.
 */
package com.valrobex.presentation.myplan.view.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PlanDetailViewHolder$$ViewBinder<T extends PlanDetailViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // For an optional lookup with a missing id, the cast receives null and the field stays
        // null, which is why the holder's fields carry @Nullable.
        view = finder.findOptionalView(source, R.id.mainPlanDetailView, null);
        target.mainPlanDetailView = finder.castView(view, R.id.mainPlanDetailView, "field 'mainPlanDetailView'");
        view = finder.findOptionalView(source, R.id.layoutPlanDetailSuccessful, null);
        target.layoutPlanDetailSuccessful = finder.castView(view, R.id.layoutPlanDetailSuccessful, "field 'layoutPlanDetailSuccessful'");
        view = finder.findOptionalView(source, R.id.layoutPlanDetailLoading, null);
        target.layoutPlanDetailLoading = finder.castView(view, R.id.layoutPlanDetailLoading, "field 'layoutPlanDetailLoading'");
        view = finder.findOptionalView(source, R.id.layoutPlanDetailVoice, null);
        target.layoutPlanDetailVoice = finder.castView(view, R.id.layoutPlanDetailVoice, "field 'layoutPlanDetailVoice'");
        view = finder.findOptionalView(source, R.id.recycleView_voice_plan_detail, null);
        target.recyclerViewVoice = finder.castView(view, R.id.recycleView_voice_plan_detail, "field 'recyclerViewVoice'");
        // The divider fields are plain View, so they are assigned without castView and accept any
        // view type.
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
        view = finder.findOptionalView(source, R.id.layoutPlanDetailBenefits, null);
        target.layoutPlanDetailBenefits = finder.castView(view, R.id.layoutPlanDetailBenefits, "field 'layoutPlanDetailBenefits'");
        view = finder.findOptionalView(source, R.id.recycleView_benefits_plan_detail, null);
        target.recyclerViewBenefits = finder.castView(view, R.id.recycleView_benefits_plan_detail, "field 'recyclerViewBenefits'");
        view = finder.findOptionalView(source, R.id.mainViewPlanReg, null);
        target.mainViewPlanReg = finder.castView(view, R.id.mainViewPlanReg, "field 'mainViewPlanReg'");
        // This lookup is required: unlike the fields above, a layout without this id makes bind
        // fail immediately.
        view = finder.findRequiredView(source, R.id.card_plan_detail_bottom_space, "field 'bottomSpace'");
        target.bottomSpace = view;
        // The button is looked up only to attach the listener and is not kept in a field.
        // DebouncingOnClickListener drops taps that follow one another too quickly, so a double
        // tap runs openRegulation once.
        view = finder.findRequiredView(source, R.id.btnPlanRegulation, "method 'openRegulation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.openRegulation();
            }
        });
    }

    /**
     * Clears every field set in bind. The click listener stays on the button, which has no field
     * to clear.
     */
    @Override public void unbind(T target) {
        target.mainPlanDetailView = null;
        target.layoutPlanDetailSuccessful = null;
        target.layoutPlanDetailLoading = null;
        target.layoutPlanDetailVoice = null;
        target.recyclerViewVoice = null;
        target.viewDividerData = null;
        target.viewSecondDividerData = null;
        target.layoutPlanDetailData = null;
        target.recyclerViewData = null;
        target.viewDividerBenefits = null;
        target.viewSecondDividerBenefits = null;
        target.layoutPlanDetailBenefits = null;
        target.recyclerViewBenefits = null;
        target.mainViewPlanReg = null;
        target.bottomSpace = null;
    }
}
