/*
 * Connects the terms-of-use fragment's fields to the views in its layout. bind looks up each
 * required view in the source, casts it to the field's type and assigns it to the target. It also
 * attaches debounced click handlers to the accept checkbox and the continue button. ButterKnife
 * fails when a required view is missing, and the quoted description goes into that error. unbind
 * clears the same six fields.
 */
package com.accenture.valrobex.fragments;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TermsOfUseFragment$$ViewBinder<T extends TermsOfUseFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The checkbox is looked up only once, and that single view both fills the field and
        // receives the click listener.
        view = (View) finder.findRequiredView(source, R.id.cb_acceptTermsofUse, "field 'cb_acceptTermsofUse' and method 'onClick_cb_accept'");
        target.cb_acceptTermsofUse = (CheckBox) finder.castView(view, R.id.cb_acceptTermsofUse, "field 'cb_acceptTermsofUse'");
        // ButterKnife's debouncing listener ignores a tap that arrives right after another, so a
        // quick double tap calls onClick_cb_accept only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_cb_accept();
            }
        });
        // No click method belongs to these views, so each lookup and cast happens inline without
        // keeping the view in a local variable.
        target.checkBox_and_label = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.cb_and_label_acceptTermsofUse, "field 'checkBox_and_label'"), R.id.cb_and_label_acceptTermsofUse, "field 'checkBox_and_label'");
        target.bt_continue = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.bt_continue, "field 'bt_continue'"), R.id.bt_continue, "field 'bt_continue'");
        view = (View) finder.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onClickBtnContinue'");
        target.btnContinue = (Button) finder.castView(view, R.id.btnContinue, "field 'btnContinue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBtnContinue();
            }
        });
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.termsContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.terms_use_content_textview, "field 'termsContent'"), R.id.terms_use_content_textview, "field 'termsContent'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listeners set in bind stay attached to their
        // views.
        target.cb_acceptTermsofUse = null;
        target.checkBox_and_label = null;
        target.bt_continue = null;
        target.btnContinue = null;
        target.toolbar = null;
        target.termsContent = null;
    }
}
