/*
 * Connects SelneNixFragment's annotated view fields to the views of its inflated layout and later
 * lets them go. bind looks up each view by resource id through the Finder, casts it to the field's
 * declared type and stores it on the target. The alter-bank button also gets a click listener that
 * calls onClickBtnAlterBankProfile. unbind nulls the same seven fields, so the fragment drops its
 * view references.
 */
package com.accenture.valrobex.fragments;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SelneNixFragment$$ViewBinder<T extends SelneNixFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is not in the source view
        // tree, so every id bound here must exist in the layout; castView then checks the view
        // against the field's type and reports a mismatch with the same description.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_white_reload, "field 'toolbar'"), R.id.toolbar_white_reload, "field 'toolbar'");
        target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'toolbarTitle'"), R.id.tv_title, "field 'toolbarTitle'");
        target.editableBankAgency = finder.castView((View) finder.findRequiredView(source, R.id.editable_agency, "field 'editableBankAgency'"), R.id.editable_agency, "field 'editableBankAgency'");
        target.editableBankAccount = finder.castView((View) finder.findRequiredView(source, R.id.editable_bank_account, "field 'editableBankAccount'"), R.id.editable_bank_account, "field 'editableBankAccount'");
        target.bankSpinner = finder.castView((View) finder.findRequiredView(source, R.id.select_spinner, "field 'bankSpinner'"), R.id.select_spinner, "field 'bankSpinner'");
        target.checkBoxTerms = finder.castView((View) finder.findRequiredView(source, R.id.checkBoxAcceptAlterBankProfile, "field 'checkBoxTerms'"), R.id.checkBoxAcceptAlterBankProfile, "field 'checkBoxTerms'");
        View view;
        // The button view is kept in a local because it feeds both the field and the click
        // listener, and the description names both uses.
        view = finder.findRequiredView(source, R.id.btnAlterBankProfile, "field 'btnAlterBankProfile' and method 'onClickBtnAlterBankProfile'");
        target.btnAlterBankProfile = finder.castView(view, R.id.btnAlterBankProfile, "field 'btnAlterBankProfile'");
        // DebouncingOnClickListener ignores taps that arrive while an earlier click is still
        // pending, so a quick double tap starts the confirmation flow once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClickBtnAlterBankProfile();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.editableBankAgency = null;
        target.editableBankAccount = null;
        target.bankSpinner = null;
        target.checkBoxTerms = null;
        target.btnAlterBankProfile = null;
    }
}
