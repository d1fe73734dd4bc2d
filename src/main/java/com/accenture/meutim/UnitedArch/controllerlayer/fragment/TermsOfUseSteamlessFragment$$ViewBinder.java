/*
 * Connects TermsOfUseSteamlessFragment's bound fields to views in the inflated layout and routes
 * clicks on the accept checkbox and the continue button to the fragment's handlers. bind looks up
 * each id in source, casts the view to the field's type and stores it on target. unbind clears the
 * same seven fields. The fragment calls ButterKnife.bind right after inflating, so every field is
 * set before the rest of onCreateView uses it.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.fragment;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TermsOfUseSteamlessFragment$$ViewBinder<T extends TermsOfUseSteamlessFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description if the id is missing, so every id listed here
    // must exist in the layout. The text names both the field and the handler so the error message
    // shows both.
    view = finder.findRequiredView(source, R.id.cb_acceptTermsofUse, "field 'cb_acceptTermsofUse' and method 'onClick_cb_accept'");
    target.cb_acceptTermsofUse = finder.castView(view, R.id.cb_acceptTermsofUse, "field 'cb_acceptTermsofUse'");
    // DebouncingOnClickListener drops further clicks until its re-enable post runs on the main
    // thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_cb_accept();
      }
    });
    view = finder.findRequiredView(source, R.id.cb_and_label_acceptTermsofUse, "field 'checkBox_and_label'");
    target.checkBox_and_label = finder.castView(view, R.id.cb_and_label_acceptTermsofUse, "field 'checkBox_and_label'");
    view = finder.findRequiredView(source, R.id.bt_continue, "field 'bt_continue'");
    target.bt_continue = finder.castView(view, R.id.bt_continue, "field 'bt_continue'");
    view = finder.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onClickBtnContinue'");
    target.btnContinue = finder.castView(view, R.id.btnContinue, "field 'btnContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnContinue();
      }
    });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.terms_use_content_textview, "field 'termsContent'");
    target.termsContent = finder.castView(view, R.id.terms_use_content_textview, "field 'termsContent'");
    view = finder.findRequiredView(source, R.id.progressBarLoadingOnButton, "field 'progressBarLoadingOnButton'");
    target.progressBarLoadingOnButton = finder.castView(view, R.id.progressBarLoadingOnButton, "field 'progressBarLoadingOnButton'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The click listeners stay on the views and still reach
    // target through the anonymous classes.
    target.cb_acceptTermsofUse = null;
    target.checkBox_and_label = null;
    target.bt_continue = null;
    target.btnContinue = null;
    target.toolbar = null;
    target.termsContent = null;
    target.progressBarLoadingOnButton = null;
  }
}
