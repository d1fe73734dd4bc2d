/*
 * Connects PlanDetailItemViewHolder's three text views to their ids as optional lookups: the
 * title, the plain value and the unlimited marker. A field is left null when its id is missing
 * from the row layout. unbind drops all three references so the holder no longer keeps the views.
 */
package com.accenture.meutim.adapters.profileholders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class PlanDetailItemViewHolder$$ViewBinder<T extends PlanDetailItemViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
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
