/*
 * Binds the error panel, loading panel, offers list and the two error text views of the
 * second-step layout into the fragment's public fields. The error panel is also wired as a click
 * target that calls refreshService, wrapped in a debouncing listener so that repeated taps
 * arriving in quick succession trigger a single retry. Unbind clears the view fields again.
 */
package com.valrobex.presentation.changeplan.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Butterknife binder for {@link com.valrobex.presentation.changeplan.view.fragment.ChangePlanSecondStepFragment}.
 */
public class ChangePlanSecondStepFragment$$ViewBinder<T extends ChangePlanSecondStepFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method because this one view serves as both
        // a bound field and the click source.
        view = (View) finder.findRequiredView(source, R.id.fragment_change_plan_error, "field 'constraintChangePlanError' and method 'refreshService'");
        target.constraintChangePlanError = (ConstraintLayout) finder.castView(view, R.id.fragment_change_plan_error, "field 'constraintChangePlanError'");
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself
        // after the current one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.refreshService();
            }
        });

        target.constraintChangePlanLoading = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.fragment_change_plan_loading, "field 'constraintChangePlanLoading'"), R.id.fragment_change_plan_loading, "field 'constraintChangePlanLoading'");
        target.recyclerViewPlanOffers = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_change_plan_offers, "field 'recyclerViewPlanOffers'"), R.id.rv_change_plan_offers, "field 'recyclerViewPlanOffers'");
        // The title text view is bound to the field named errorMessage; showError is the method
        // that writes to it.
        target.errorMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_migration_plan_title, "field 'errorMessage'"), R.id.text_migration_plan_title, "field 'errorMessage'");
        target.errorMessageSubtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_migration_plan_subtitle, "field 'errorMessageSubtitle'"), R.id.text_migration_plan_subtitle, "field 'errorMessageSubtitle'");
    }

    /**
     * Only the field references are cleared here.
     */
    @Override public void unbind(T target) {
        target.constraintChangePlanError = null;
        target.constraintChangePlanLoading = null;
        target.recyclerViewPlanOffers = null;
        target.errorMessage = null;
        target.errorMessageSubtitle = null;
    }
}
