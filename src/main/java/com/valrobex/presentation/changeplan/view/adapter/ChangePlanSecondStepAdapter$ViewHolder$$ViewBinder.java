/*
 * Connects an offer row's fields to its inflated item view: bind finds each of the five views by
 * ID within the row and casts it to the field's type, failing with the field's name if one is
 * missing. unbind clears every reference, so a discarded holder no longer keeps its views.
 */
package com.valrobex.presentation.changeplan.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ChangePlanSecondStepAdapter$ViewHolder$$ViewBinder<T extends ChangePlanSecondStepAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.imageFirst = finder.castView((View) finder.findRequiredView(source, R.id.image_above, "field 'imageFirst'"), R.id.image_above, "field 'imageFirst'");
    target.imageSecond = finder.castView((View) finder.findRequiredView(source, R.id.image_internet_otherservices, "field 'imageSecond'"), R.id.image_internet_otherservices, "field 'imageSecond'");
    target.textMoreBenefits = finder.castView((View) finder.findRequiredView(source, R.id.text_see_more_benefits, "field 'textMoreBenefits'"), R.id.text_see_more_benefits, "field 'textMoreBenefits'");
    target.linearChangePlan = finder.castView((View) finder.findRequiredView(source, R.id.linear_change_plan_data, "field 'linearChangePlan'"), R.id.linear_change_plan_data, "field 'linearChangePlan'");
    // Each row holds its own nested option list, so the row layout must contain this RecyclerView.
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.rv_offers, "field 'recyclerView'"), R.id.rv_offers, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.imageFirst = null;
    target.imageSecond = null;
    target.textMoreBenefits = null;
    target.linearChangePlan = null;
    target.recyclerView = null;
  }
}
