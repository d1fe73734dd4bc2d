/*
 * Binds the two plan label TextViews of a MyPlanViewHolder by view id and clears them on unbind;
 * both lookups are optional, so a layout that lacks either id leaves that field null instead of
 * failing.
 */
package com.accenture.valrobex.adapters.profileholders;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class MyPlanViewHolder$$ViewBinder<T extends MyPlanViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.label_my_plan, null);
    target.labelMyPlan = finder.castView(view, R.id.label_my_plan, "field 'labelMyPlan'");
    view = finder.findOptionalView(source, R.id.label_my_plan_value, null);
    target.labelMyPlanValue = finder.castView(view, R.id.label_my_plan_value, "field 'labelMyPlanValue'");
  }

  @Override public void unbind(T target) {
    target.labelMyPlan = null;
    target.labelMyPlanValue = null;
  }
}
