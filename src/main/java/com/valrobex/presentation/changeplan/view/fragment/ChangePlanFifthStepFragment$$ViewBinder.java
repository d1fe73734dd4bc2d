/*
 * Copies eight views from the fifth-step layout into the fragment's fields and wires the reload
 * image to onClickReload, and unbind clears those fields again. bind must run before the fragment
 * touches any of these fields. Every lookup is required, so a layout that lacks one of these ids,
 * or holds a view of another type, fails at bind time rather than later.
 */
package com.valrobex.presentation.changeplan.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ChangePlanFifthStepFragment$$ViewBinder<T extends ChangePlanFifthStepFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line resolves an id with findRequiredView, which throws with the quoted description if
    // the id is absent. castView then casts the view to the field's declared type: TextView,
    // ConstraintLayout or Group.
    target.textPlan = finder.castView((View) finder.findRequiredView(source, R.id.text_plan_result, "field 'textPlan'"), R.id.text_plan_result, "field 'textPlan'");
    target.textTypeAccount = finder.castView((View) finder.findRequiredView(source, R.id.text_type_account_result, "field 'textTypeAccount'"), R.id.text_type_account_result, "field 'textTypeAccount'");
    target.textPaymentMethod = finder.castView((View) finder.findRequiredView(source, R.id.text_payment_method_result, "field 'textPaymentMethod'"), R.id.text_payment_method_result, "field 'textPaymentMethod'");
    target.textExpirationDateAccount = finder.castView((View) finder.findRequiredView(source, R.id.text_expiration_date_account_result, "field 'textExpirationDateAccount'"), R.id.text_expiration_date_account_result, "field 'textExpirationDateAccount'");
    target.textValuePrice = finder.castView((View) finder.findRequiredView(source, R.id.text_value_price_result, "field 'textValuePrice'"), R.id.text_value_price_result, "field 'textValuePrice'");
    target.constraintChangePlanError = finder.castView((View) finder.findRequiredView(source, R.id.fragment_change_plan_error, "field 'constraintChangePlanError'"), R.id.fragment_change_plan_error, "field 'constraintChangePlanError'");
    target.constraintChangePlanLoading = finder.castView((View) finder.findRequiredView(source, R.id.fragment_change_plan_loading, "field 'constraintChangePlanLoading'"), R.id.fragment_change_plan_loading, "field 'constraintChangePlanLoading'");
    target.groupChangePlanStep = finder.castView((View) finder.findRequiredView(source, R.id.group_fifth_step, "field 'groupChangePlanStep'"), R.id.group_fifth_step, "field 'groupChangePlanStep'");
    View view;
    // The reload image only gets a listener and is not stored in a field.
    // DebouncingOnClickListener drops repeat taps that arrive before it re-enables, so a double
    // tap sends one reload.
    view = finder.findRequiredView(source, R.id.image_migration_plan_refresh, "method 'onClickReload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickReload();
      }
    });
  }

  /**
   * Only the eight fields are nulled here. The click listener stays on the view and lives as long
   * as the view does.
   */
  @Override public void unbind(T target) {
    target.textPlan = null;
    target.textTypeAccount = null;
    target.textPaymentMethod = null;
    target.textExpirationDateAccount = null;
    target.textValuePrice = null;
    target.constraintChangePlanError = null;
    target.constraintChangePlanLoading = null;
    target.groupChangePlanStep = null;
  }
}
