/*
 * Copies the first-step form views into the fragment's fields and wires two click handlers: the
 * unknown-CPF text calls unknownCPF and the reload image calls recallService. Every lookup is
 * required, so a missing id or a view of the wrong type fails inside bind. unbind clears the
 * fields but leaves the listeners on their views.
 */
package com.valrobex.presentation.changeplan.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ChangePlanFirstStepFragment$$ViewBinder<T extends ChangePlanFirstStepFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws with the quoted description if the id is absent. castView then casts
    // the view to the field's type, here EditText.
    target.editCPF = finder.castView((View) finder.findRequiredView(source, R.id.et_cpf, "field 'editCPF'"), R.id.et_cpf, "field 'editCPF'");
    target.editDateBirth = finder.castView((View) finder.findRequiredView(source, R.id.et_dt_birth, "field 'editDateBirth'"), R.id.et_dt_birth, "field 'editDateBirth'");
    target.editCEP = finder.castView((View) finder.findRequiredView(source, R.id.et_cep, "field 'editCEP'"), R.id.et_cep, "field 'editCEP'");
    target.editMotherName = finder.castView((View) finder.findRequiredView(source, R.id.et_mother_name, "field 'editMotherName'"), R.id.et_mother_name, "field 'editMotherName'");
    View view;
    // The unknown-CPF text is looked up once and used twice: it is stored in cpfUnknow and also
    // given the click listener. The description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.tv_cpf_unknown, "field 'cpfUnknow' and method 'unknownCPF'");
    target.cpfUnknow = finder.castView(view, R.id.tv_cpf_unknown, "field 'cpfUnknow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.unknownCPF();
      }
    });
    target.constraintChangePlanError = finder.castView((View) finder.findRequiredView(source, R.id.fragment_change_plan_error, "field 'constraintChangePlanError'"), R.id.fragment_change_plan_error, "field 'constraintChangePlanError'");
    target.constraintChangePlanLoading = finder.castView((View) finder.findRequiredView(source, R.id.fragment_change_plan_loading, "field 'constraintChangePlanLoading'"), R.id.fragment_change_plan_loading, "field 'constraintChangePlanLoading'");
    target.constraintChangePlanStep = finder.castView((View) finder.findRequiredView(source, R.id.constraint_change_plan_first_step, "field 'constraintChangePlanStep'"), R.id.constraint_change_plan_first_step, "field 'constraintChangePlanStep'");
    // The reload image reuses the local variable and is not kept in a field. The debouncing
    // listener drops repeat taps, so a double tap issues one reload.
    view = finder.findRequiredView(source, R.id.image_migration_plan_refresh, "method 'recallService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.recallService();
      }
    });
  }

  @Override public void unbind(T target) {
    target.editCPF = null;
    target.editDateBirth = null;
    target.editCEP = null;
    target.editMotherName = null;
    target.cpfUnknow = null;
    target.constraintChangePlanError = null;
    target.constraintChangePlanLoading = null;
    target.constraintChangePlanStep = null;
  }
}
