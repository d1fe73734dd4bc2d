/*
 * Connects the views of the third change-plan step's layout to the fragment's public fields, and
 * clears those fields again. bind looks up each view by resource id through the finder and casts
 * it to the field's type. The description strings are only used in the failure message when a view
 * is missing or has the wrong type. The error container also gets a click listener that calls
 * refreshService. unbind nulls the same thirteen fields that bind sets, so the fragment keeps no
 * view references once its view is gone. bind must run before the fragment touches any of these
 * fields.
 */
package com.valrobex.presentation.changeplan.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ChangePlanThirdStepFragment$$ViewBinder<T extends ChangePlanThirdStepFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The error view is looked up once and used for both the field and the click handler,
        // which is why its description names both.
        view = finder.findRequiredView(source, R.id.fragment_change_plan_error, "field 'constraintChangePlanError' and method 'refreshService'");
        target.constraintChangePlanError = finder.castView(view, R.id.fragment_change_plan_error, "field 'constraintChangePlanError'");
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive right after an accepted
        // one, so a quick double tap on the error panel starts only one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshService();
            }
        });
        // Each remaining view is found and cast in one expression; a wrong widget type in the
        // layout fails here with a message naming the field, not later at first use.
        target.constraintChangePlanLoading = finder.castView((View) finder.findRequiredView(source, R.id.fragment_change_plan_loading, "field 'constraintChangePlanLoading'"), R.id.fragment_change_plan_loading, "field 'constraintChangePlanLoading'");
        target.recyclerChangePlan = finder.castView((View) finder.findRequiredView(source, R.id.rv_change_plan_due_date, "field 'recyclerChangePlan'"), R.id.rv_change_plan_due_date, "field 'recyclerChangePlan'");
        target.formDebitAutomatic = finder.castView((View) finder.findRequiredView(source, R.id.ll_form_debit_automatic, "field 'formDebitAutomatic'"), R.id.ll_form_debit_automatic, "field 'formDebitAutomatic'");
        target.contentDebitAutomatic = finder.castView((View) finder.findRequiredView(source, R.id.ll_content_debit_automatic, "field 'contentDebitAutomatic'"), R.id.ll_content_debit_automatic, "field 'contentDebitAutomatic'");
        target.contentInvoice = finder.castView((View) finder.findRequiredView(source, R.id.ll_invoice_option_container, "field 'contentInvoice'"), R.id.ll_invoice_option_container, "field 'contentInvoice'");
        target.rbDebitAutomatic = finder.castView((View) finder.findRequiredView(source, R.id.rb_debit_automatic, "field 'rbDebitAutomatic'"), R.id.rb_debit_automatic, "field 'rbDebitAutomatic'");
        target.rbInvoice = finder.castView((View) finder.findRequiredView(source, R.id.rb_invoice, "field 'rbInvoice'"), R.id.rb_invoice, "field 'rbInvoice'");
        target.cbAccountDigital = finder.castView((View) finder.findRequiredView(source, R.id.check_third_step, "field 'cbAccountDigital'"), R.id.check_third_step, "field 'cbAccountDigital'");
        target.edtAgency = finder.castView((View) finder.findRequiredView(source, R.id.et_agency, "field 'edtAgency'"), R.id.et_agency, "field 'edtAgency'");
        target.edtCheckingAccount = finder.castView((View) finder.findRequiredView(source, R.id.et_checking_account, "field 'edtCheckingAccount'"), R.id.et_checking_account, "field 'edtCheckingAccount'");
        target.spnBank = finder.castView((View) finder.findRequiredView(source, R.id.spn_banks_debit_automatic, "field 'spnBank'"), R.id.spn_banks_debit_automatic, "field 'spnBank'");
        target.groupChangePlan = finder.castView((View) finder.findRequiredView(source, R.id.group_third_step, "field 'groupChangePlan'"), R.id.group_third_step, "field 'groupChangePlan'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field lets the old view hierarchy be collected; after this, fragment code
        // that reads a bound field without binding again would get null.
        target.constraintChangePlanError = null;
        target.constraintChangePlanLoading = null;
        target.recyclerChangePlan = null;
        target.formDebitAutomatic = null;
        target.contentDebitAutomatic = null;
        target.contentInvoice = null;
        target.rbDebitAutomatic = null;
        target.rbInvoice = null;
        target.cbAccountDigital = null;
        target.edtAgency = null;
        target.edtCheckingAccount = null;
        target.spnBank = null;
        target.groupChangePlan = null;
    }
}
