/*
 * Fills a ChangeDataFragment's view fields from an inflated layout and wires its save and cancel
 * click handlers, then clears the same fields on unbind. ChangeDataFragment.onCreateView triggers
 * bind through ButterKnife.bind, and onDestroy triggers unbind through ButterKnife.unbind. Each
 * bound field follows the same two-step pattern: a finder lookup by resource id, then a cast to
 * the field's declared type. Lookups are either required, which make the bind fail when the id is
 * absent, or optional, which leave the field null. The fragment null-checks every optional field
 * before using it.
 */
package com.accenture.meutim.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.accenture.valrobex.util.MaskedEditText;

/**
 * The type parameter lets this binder fill fields of ChangeDataFragment or any subclass, which is
 * why every access goes through target rather than a concrete type.
 */
public class ChangeDataFragment$$ViewBinder<T extends ChangeDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Optional lookup, so a layout without tool_bar_top leaves toolbar null; the fragment's
    // setupToolbar skips all toolbar setup in that case.
    view = finder.findOptionalView(source, R.id.tool_bar_top, null);
    target.toolbar = finder.castView(view, R.id.tool_bar_top, "field 'toolbar'");
    // Required lookups fail the whole bind if the id is missing, and the description string names
    // the field in the resulting error.
    view = finder.findRequiredView(source, R.id.name, "field 'labelName'");
    target.labelName = finder.castView(view, R.id.name, "field 'labelName'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    // Here the et_* id fills the label field (labelCpf) and the fp_* id further down fills the
    // input field (etCpf); the same split holds for CNPJ, RG, email, birth date, street, number,
    // additional, neighborhood, state and city.
    view = finder.findRequiredView(source, R.id.et_cpf, "field 'labelCpf'");
    target.labelCpf = finder.castView(view, R.id.et_cpf, "field 'labelCpf'");
    // These four table rows are shown or hidden as whole blocks by the fragment's setupFormCells
    // and updateDocumentVisibility.
    view = finder.findRequiredView(source, R.id.tr_cpf, "field 'trCpf'");
    target.trCpf = finder.castView(view, R.id.tr_cpf, "field 'trCpf'");
    view = finder.findRequiredView(source, R.id.tr_cnpj, "field 'trCpnj'");
    target.trCpnj = finder.castView(view, R.id.tr_cnpj, "field 'trCpnj'");
    view = finder.findRequiredView(source, R.id.tr_rg, "field 'trRg'");
    target.trRg = finder.castView(view, R.id.tr_rg, "field 'trRg'");
    view = finder.findRequiredView(source, R.id.tr_bornday, "field 'trBornday'");
    target.trBornday = finder.castView(view, R.id.tr_bornday, "field 'trBornday'");
    view = finder.findRequiredView(source, R.id.fp_cpf, "field 'etCpf'");
    target.etCpf = finder.castView(view, R.id.fp_cpf, "field 'etCpf'");
    view = finder.findRequiredView(source, R.id.et_cnpj, "field 'labelCpnj'");
    target.labelCpnj = finder.castView(view, R.id.et_cnpj, "field 'labelCpnj'");
    view = finder.findRequiredView(source, R.id.fp_cnpj, "field 'etCnpj'");
    target.etCnpj = finder.castView(view, R.id.fp_cnpj, "field 'etCnpj'");
    view = finder.findRequiredView(source, R.id.et_rg, "field 'labelRg'");
    target.labelRg = finder.castView(view, R.id.et_rg, "field 'labelRg'");
    view = finder.findRequiredView(source, R.id.fp_rg, "field 'etRg'");
    target.etRg = finder.castView(view, R.id.fp_rg, "field 'etRg'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'labelEmail'");
    target.labelEmail = finder.castView(view, R.id.et_email, "field 'labelEmail'");
    view = finder.findRequiredView(source, R.id.fp_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.fp_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.et_bornday, "field 'labelBirthDate'");
    target.labelBirthDate = finder.castView(view, R.id.et_bornday, "field 'labelBirthDate'");
    view = finder.findRequiredView(source, R.id.fp_bornday, "field 'etBirthDate'");
    target.etBirthDate = finder.castView(view, R.id.fp_bornday, "field 'etBirthDate'");
    view = finder.findRequiredView(source, R.id.cep, "field 'labelCep'");
    target.labelCep = finder.castView(view, R.id.cep, "field 'labelCep'");
    view = finder.findRequiredView(source, R.id.et_cep, "field 'etCep'");
    target.etCep = finder.castView(view, R.id.et_cep, "field 'etCep'");
    view = finder.findRequiredView(source, R.id.et_street, "field 'labelStreet'");
    target.labelStreet = finder.castView(view, R.id.et_street, "field 'labelStreet'");
    view = finder.findRequiredView(source, R.id.fp_street, "field 'etStreet'");
    target.etStreet = finder.castView(view, R.id.fp_street, "field 'etStreet'");
    view = finder.findRequiredView(source, R.id.et_number, "field 'labelNumber'");
    target.labelNumber = finder.castView(view, R.id.et_number, "field 'labelNumber'");
    view = finder.findRequiredView(source, R.id.fp_number, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.fp_number, "field 'etNumber'");
    view = finder.findRequiredView(source, R.id.et_additional, "field 'labelAdditional'");
    target.labelAdditional = finder.castView(view, R.id.et_additional, "field 'labelAdditional'");
    view = finder.findRequiredView(source, R.id.fp_additional, "field 'etAdditional'");
    target.etAdditional = finder.castView(view, R.id.fp_additional, "field 'etAdditional'");
    view = finder.findRequiredView(source, R.id.et_neighborhood, "field 'labelNeighborhood'");
    target.labelNeighborhood = finder.castView(view, R.id.et_neighborhood, "field 'labelNeighborhood'");
    view = finder.findRequiredView(source, R.id.fp_neighborhood, "field 'etNeighborhood'");
    target.etNeighborhood = finder.castView(view, R.id.fp_neighborhood, "field 'etNeighborhood'");
    view = finder.findRequiredView(source, R.id.et_state, "field 'labelState'");
    target.labelState = finder.castView(view, R.id.et_state, "field 'labelState'");
    // Spinners for state and city; the fragment's snapshots and payload read their
    // getSelectedItem, so they must hold a selection by the time those run.
    view = finder.findRequiredView(source, R.id.sp_state, "field 'spState'");
    target.spState = finder.castView(view, R.id.sp_state, "field 'spState'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'labelCity'");
    target.labelCity = finder.castView(view, R.id.et_city, "field 'labelCity'");
    view = finder.findRequiredView(source, R.id.sp_city, "field 'spCity'");
    target.spCity = finder.castView(view, R.id.sp_city, "field 'spCity'");
    // Save is optional, so both the field and its click handler may be absent. With no save button
    // the fragment's saveChanges method is never triggered by a click.
    view = finder.findOptionalView(source, R.id.change_data_save, null);
    target.saveChanges = finder.castView(view, R.id.change_data_save, "field 'saveChanges'");
    if (view != null) {
      // DebouncingOnClickListener from ButterKnife suppresses rapid repeated clicks, so a double
      // tap does not send two updates.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.saveChanges();
        }
      });
    }
    // The progress layout is optional; the fragment only toggles button and progress visibility
    // when both this and saveChanges are non-null.
    view = finder.findOptionalView(source, R.id.rl_change_account_progress, null);
    target.relativeLayoutChangeAccountProgress = finder.castView(view, R.id.rl_change_account_progress, "field 'relativeLayoutChangeAccountProgress'");
    // Cancel is required, so its field is never null after a successful bind and its listener is
    // always attached; the fragment relies on that when it calls setEnabled and setAlpha on
    // cancelChanges without checks.
    view = finder.findRequiredView(source, R.id.change_data_cancel, "field 'cancelChanges' and method 'cancelChange'");
    target.cancelChanges = finder.castView(view, R.id.change_data_cancel, "field 'cancelChanges'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelChange();
      }
    });
    // Validation markers are stored as plain View with no cast; each may be null, and the fragment
    // checks every marker before showing or hiding it.
    view = finder.findOptionalView(source, R.id.visibility_email, null);
    target.visibilityEmail = view;
    view = finder.findOptionalView(source, R.id.visibility_cep, null);
    target.visibilityCep = view;
    view = finder.findOptionalView(source, R.id.visibility_street, null);
    target.visibilityStreet = view;
    view = finder.findOptionalView(source, R.id.visibility_neighborhood, null);
    target.visibilityNeighborhood = view;
    view = finder.findOptionalView(source, R.id.visibility_number, null);
    target.visibilityNumber = view;
    view = finder.findOptionalView(source, R.id.visibility_bornday, null);
    target.visibilityBornDay = view;
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind so the fragment no longer holds references to its views; after
    // this, fragment code that touches these fields without a null check would fail.
    target.toolbar = null;
    target.labelName = null;
    target.etName = null;
    target.labelCpf = null;
    target.trCpf = null;
    target.trCpnj = null;
    target.trRg = null;
    target.trBornday = null;
    target.etCpf = null;
    target.labelCpnj = null;
    target.etCnpj = null;
    target.labelRg = null;
    target.etRg = null;
    target.labelEmail = null;
    target.etEmail = null;
    target.labelBirthDate = null;
    target.etBirthDate = null;
    target.labelCep = null;
    target.etCep = null;
    target.labelStreet = null;
    target.etStreet = null;
    target.labelNumber = null;
    target.etNumber = null;
    target.labelAdditional = null;
    target.etAdditional = null;
    target.labelNeighborhood = null;
    target.etNeighborhood = null;
    target.labelState = null;
    target.spState = null;
    target.labelCity = null;
    target.spCity = null;
    target.saveChanges = null;
    target.relativeLayoutChangeAccountProgress = null;
    target.cancelChanges = null;
    target.visibilityEmail = null;
    target.visibilityCep = null;
    target.visibilityStreet = null;
    target.visibilityNeighborhood = null;
    target.visibilityNumber = null;
    target.visibilityBornDay = null;
  }
}
