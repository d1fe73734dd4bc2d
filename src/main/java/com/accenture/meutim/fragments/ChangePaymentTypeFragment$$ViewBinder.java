/*
 * Connects the views of the payment-type screen's layout to the matching public fields of
 * ChangePaymentTypeFragment, and sends clicks on its two buttons to the fragment's handlers. bind
 * must run after the layout is inflated, because each lookup searches the given source view; the
 * fragment calls it from onCreateView. unbind clears each field that bind set, so the fragment
 * holds no views once its layout is gone.
 */
package com.accenture.meutim.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ChangePaymentTypeFragment$$ViewBinder<T extends ChangePaymentTypeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A required lookup makes ButterKnife throw when the id is absent from the inflated
        // layout, and the quoted description names the field in the message. The optional lookups
        // below leave the field null instead.
        target.headerTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_payment_type, "field 'headerTitle'"), R.id.title_payment_type, "field 'headerTitle'");
        // Optional lookup: listPayments stays null when the layout has no list_payment_type, which
        // matches its @Nullable annotation in the fragment.
        target.listPayments = (LinearLayout) finder.castView((View) finder.findOptionalView(source, R.id.list_payment_type, null), R.id.list_payment_type, "field 'listPayments'");
        // One lookup serves both the field and the click handler, so the description names both
        // for the error text.
        View view = (View) finder.findRequiredView(source, R.id.confirm_change_payment_type_button, "field 'changePaymentType' and method 'onClickSave'");
        target.changePaymentType = (Button) finder.castView(view, R.id.confirm_change_payment_type_button, "field 'changePaymentType'");
        // The debouncing listener drops further clicks until the current one has been dispatched,
        // so a quick double tap does not open two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSave();
            }
        });
        View view1 = (View) finder.findRequiredView(source, R.id.btn_jallerio, "field 'changeBankingProfile' and method 'onClickJalleRio'");
        target.changeBankingProfile = (Button) finder.castView(view1, R.id.btn_jallerio, "field 'changeBankingProfile'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickJalleRio();
            }
        });
        // Optional, like listPayments; updateDescription checks this field for null before using
        // it.
        target.txtAccountTypeDescription = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.txtPaymentTypeDescription, null), R.id.txtPaymentTypeDescription, "field 'txtAccountTypeDescription'");
        target.txtPaymentTypeNotEligible = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtChangePaymentNotEligible, "field 'txtPaymentTypeNotEligible'"), R.id.txtChangePaymentNotEligible, "field 'txtPaymentTypeNotEligible'");
        target.scrollViewPaymentType = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll_payment_type, "field 'scrollViewPaymentType'"), R.id.scroll_payment_type, "field 'scrollViewPaymentType'");
        target.daccIncentiveConstraintLayout = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.dacc_incentive_include, "field 'daccIncentiveConstraintLayout'"), R.id.dacc_incentive_include, "field 'daccIncentiveConstraintLayout'");
        target.daccIncentiveTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dacc_incentive_tv, "field 'daccIncentiveTextView'"), R.id.dacc_incentive_tv, "field 'daccIncentiveTextView'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same fields that bind sets, including the two optional ones.
        target.headerTitle = null;
        target.listPayments = null;
        target.changePaymentType = null;
        target.changeBankingProfile = null;
        target.txtAccountTypeDescription = null;
        target.txtPaymentTypeNotEligible = null;
        target.scrollViewPaymentType = null;
        target.daccIncentiveConstraintLayout = null;
        target.daccIncentiveTextView = null;
    }
}
