/*
 * Wires the three text views of a plan detail row with optional lookups, so any of them may be
 * missing from the layout, and its field is then left null. castView still checks the type of the
 * views that exist. unbind nulls all three fields.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.view.View;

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

  @Override public void unbind(T target) {
    target.txtTitlePlanDetail = null;
    target.txtValuePlanDetail = null;
    target.txtValuePlanDetailUnlimited = null;
  }
}
