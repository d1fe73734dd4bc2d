/*
 * Copies the fragment's inflated views into its public fields. Each lookup by resource id fails
 * with the quoted field description when the view is absent, and the found view is then cast to
 * the field's declared type. The confirm button also gets a click listener that forwards to the
 * fragment's confirm handler. bind must run before the fragment touches any of these fields, and
 * SelneNixFragment.onCreateView calls ButterKnife.bind just before setupViews; unbind sets every
 * bound field back to null.
 */
package com.valrobex.feature.selnenix.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Generic over SelneNixFragment and its subclasses, so one binder serves them all; it assigns the
 * fields directly, which works only because they are public.
 */
public class SelneNixFragment$$ViewBinder<T extends SelneNixFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; after the confirm button lookup, that same
        // reference also gets the click listener.
        View view;
        // The quoted text names the field in the error raised when the layout has no view with
        // this id.
        view = finder.findRequiredView(source, R.id.toolbar_white_reload, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar_white_reload, "field 'toolbar'");

        view = finder.findRequiredView(source, R.id.tv_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.tv_title, "field 'toolbarTitle'");

        view = finder.findRequiredView(source, R.id.alter_banking_profile_view_flipper, "field 'viewFlipper'");
        target.viewFlipper = finder.castView(view, R.id.alter_banking_profile_view_flipper, "field 'viewFlipper'");

        view = finder.findRequiredView(source, R.id.il_fragment_alter_banking_profile_agency, "field 'editableBankAgencyLayout'");
        target.editableBankAgencyLayout = finder.castView(view, R.id.il_fragment_alter_banking_profile_agency, "field 'editableBankAgencyLayout'");

        view = finder.findRequiredView(source, R.id.il_fragment_alter_banking_profile_digit, "field 'editableBankDigitLayout'");
        target.editableBankDigitLayout = finder.castView(view, R.id.il_fragment_alter_banking_profile_digit, "field 'editableBankDigitLayout'");

        view = finder.findRequiredView(source, R.id.il_fragment_alter_banking_profile_account, "field 'editableBankAccountLayout'");
        target.editableBankAccountLayout = finder.castView(view, R.id.il_fragment_alter_banking_profile_account, "field 'editableBankAccountLayout'");

        view = finder.findRequiredView(source, R.id.et_fragment_alter_banking_profile_agency, "field 'editableBankAgency'");
        target.editableBankAgency = finder.castView(view, R.id.et_fragment_alter_banking_profile_agency, "field 'editableBankAgency'");

        view = finder.findRequiredView(source, R.id.et_fragment_alter_banking_profile_digit, "field 'editableBankDigit'");
        target.editableBankDigit = finder.castView(view, R.id.et_fragment_alter_banking_profile_digit, "field 'editableBankDigit'");

        view = finder.findRequiredView(source, R.id.et_fragment_code_operation_profile_digit, "field 'editableOperationCode'");
        target.editableOperationCode = finder.castView(view, R.id.et_fragment_code_operation_profile_digit, "field 'editableOperationCode'");

        view = finder.findRequiredView(source, R.id.il_fragment_code_operation_profile_digit, "field 'editableOperationCodeLayout'");
        target.editableOperationCodeLayout = finder.castView(view, R.id.il_fragment_code_operation_profile_digit, "field 'editableOperationCodeLayout'");

        view = finder.findRequiredView(source, R.id.et_fragment_alter_banking_profile_account, "field 'editableBankAccount'");
        target.editableBankAccount = finder.castView(view, R.id.et_fragment_alter_banking_profile_account, "field 'editableBankAccount'");

        view = finder.findRequiredView(source, R.id.sp_fragment_alter_banking_profile_bank_select, "field 'bankSpinner'");
        target.bankSpinner = finder.castView(view, R.id.sp_fragment_alter_banking_profile_bank_select, "field 'bankSpinner'");

        view = finder.findRequiredView(source, R.id.cb_fragment_alter_banking_profile_accept_alter_bank_profile, "field 'checkBoxTerms'");
        target.checkBoxTerms = finder.castView(view, R.id.cb_fragment_alter_banking_profile_accept_alter_bank_profile, "field 'checkBoxTerms'");

        // The description names both the field and the click handler because this one view feeds
        // both.
        view = finder.findRequiredView(source, R.id.bt_fragment_alter_banking_profile_confirm, "field 'btnAlterBankProfile' and method 'onClickBtnAlterBankProfile'");
        target.btnAlterBankProfile = finder.castView(view, R.id.bt_fragment_alter_banking_profile_confirm, "field 'btnAlterBankProfile'");
        // DebouncingOnClickListener ignores further clicks until the main thread posts a
        // re-enable, so a fast double tap runs the confirm handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is a final parameter so the anonymous listener can capture it and call
                // the fragment later.
                target.onClickBtnAlterBankProfile();
            }
        });

        view = finder.findRequiredView(source, R.id.tx_fragment_alter_banking_profile_bank_label, "field 'txBankLabel'");
        target.txBankLabel = finder.castView(view, R.id.tx_fragment_alter_banking_profile_bank_label, "field 'txBankLabel'");
    }

    /**
     * Clears exactly the fields that bind set, so the fragment keeps no references to views of a
     * torn-down layout; the click listener stays on the button view itself and is not removed
     * here.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.toolbarTitle = null;
        target.viewFlipper = null;
        target.editableBankAgencyLayout = null;
        target.editableBankDigitLayout = null;
        target.editableBankAccountLayout = null;
        target.editableBankAgency = null;
        target.editableBankDigit = null;
        target.editableOperationCode = null;
        target.editableOperationCodeLayout = null;
        target.editableBankAccount = null;
        target.bankSpinner = null;
        target.checkBoxTerms = null;
        target.btnAlterBankProfile = null;
        target.txBankLabel = null;
    }
}
