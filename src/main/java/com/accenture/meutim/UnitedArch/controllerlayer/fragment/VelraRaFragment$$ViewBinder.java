/*
 * Turns clicks on the accept checkbox, the terms link and the hire button into calls to
 * clickAcceptTermsOfUse, showTermsOfUseVelraRa and hireVelraRa. The fragment runs this through
 * ButterKnife.bind in onCreateView, before it touches the toolbar or the list, and unbind clears
 * the same fields again.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds each annotated field of VelraRaFragment to its view and wires the three click
 * handlers.
 */
public class VelraRaFragment$$ViewBinder<T extends VelraRaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with its description if the id is missing from the layout, so all six ids
    // are required. castView then fails if the view does not fit the field's type.
    view = finder.findRequiredView(source, R.id.simple_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.simple_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.accept_terms_of_use_checkbox, "field 'acceptTermsOfUseCheckBox' and method 'clickAcceptTermsOfUse'");
    target.acceptTermsOfUseCheckBox = finder.castView(view, R.id.accept_terms_of_use_checkbox, "field 'acceptTermsOfUseCheckBox'");
    // A repeat tap that arrives before the main thread re-enables clicks is dropped, so the
    // checkbox handler runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAcceptTermsOfUse();
      }
    });
    view = finder.findRequiredView(source, R.id.click_here_terms_of_use_textview, "field 'clickHereTermsOfUseTextView' and method 'showTermsOfUseVelraRa'");
    target.clickHereTermsOfUseTextView = finder.castView(view, R.id.click_here_terms_of_use_textview, "field 'clickHereTermsOfUseTextView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTermsOfUseVelraRa();
      }
    });
    view = finder.findRequiredView(source, R.id.special_credit_recycler_view, "field 'velraRaRecyclerView'");
    target.velraRaRecyclerView = finder.castView(view, R.id.special_credit_recycler_view, "field 'velraRaRecyclerView'");
    view = finder.findRequiredView(source, R.id.special_credit_hire_button, "field 'velraRaHireButton' and method 'hireVelraRa'");
    target.velraRaHireButton = finder.castView(view, R.id.special_credit_hire_button, "field 'velraRaHireButton'");
    // Debouncing keeps a fast double tap from calling hireVelraRa twice. hireVelraRa also disables
    // the button itself through showLoading.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hireVelraRa();
      }
    });
    view = finder.findRequiredView(source, R.id.loading_button_progressbar, "field 'loadingButtonProgressBar'");
    target.loadingButtonProgressBar = finder.castView(view, R.id.loading_button_progressbar, "field 'loadingButtonProgressBar'");
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared. The listeners remain on the views and keep target
    // reachable through their anonymous classes.
    target.toolbar = null;
    target.acceptTermsOfUseCheckBox = null;
    target.clickHereTermsOfUseTextView = null;
    target.velraRaRecyclerView = null;
    target.velraRaHireButton = null;
    target.loadingButtonProgressBar = null;
  }
}
