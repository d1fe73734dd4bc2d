/*
 * Fills the three TextView fields of a PlanDetailItemViewHolder from a bound layout and clears
 * them on unbind. Every lookup uses findOptionalView, so an absent id leaves its field null
 * instead of failing, which matches the @Nullable fields. castView still rejects a view of the
 * wrong type.
 */
package com.valrobex.presentation.myplan.view.viewholder;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class PlanDetailItemViewHolder$$ViewBinder<T extends PlanDetailItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findOptionalView(source, R.id.txtTitlePlanDetail, null);
        target.txtTitlePlanDetail = finder.castView(view, R.id.txtTitlePlanDetail, "field 'txtTitlePlanDetail'");
        view = finder.findOptionalView(source, R.id.txtValuePlanDetail, null);
        target.txtValuePlanDetail = finder.castView(view, R.id.txtValuePlanDetail, "field 'txtValuePlanDetail'");
        view = finder.findOptionalView(source, R.id.txtValuePlanDetailUnlimited, null);
        target.txtValuePlanDetailUnlimited = finder.castView(view, R.id.txtValuePlanDetailUnlimited, "field 'txtValuePlanDetailUnlimited'");
    }

    /**
     * Nulling the fields drops the holder's references to the row's views.
     */
    @Override public void unbind(T target) {
        target.txtTitlePlanDetail = null;
        target.txtValuePlanDetail = null;
        target.txtValuePlanDetailUnlimited = null;
    }
}
