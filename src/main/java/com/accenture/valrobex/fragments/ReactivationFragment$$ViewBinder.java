/*
 * Binds the fragment's toolbar, reactivate button and loading spinner by looking each one up by id
 * in the inflated layout, casting it and storing it in the fragment's public fields.
 * ButterKnife.bind finds this class by name, and unbind clears the same three fields.
 */
package com.accenture.valrobex.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ReactivationFragment$$ViewBinder<T extends com.accenture.valrobex.fragments.ReactivationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so a layout without one of these ids makes ButterKnife fail with the
    // quoted field name instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.reactivation_toolbar, "field 'toolbarReactivation'");
    target.toolbarReactivation = finder.castView(view, R.id.reactivation_toolbar, "field 'toolbarReactivation'");
    view = finder.findRequiredView(source, R.id.btnReactivate, "field 'btnReactivate'");
    target.btnReactivate = finder.castView(view, R.id.btnReactivate, "field 'btnReactivate'");
    view = finder.findRequiredView(source, R.id.progressBarLoadingOnButton, "field 'progressBarLoadingOnButton'");
    target.progressBarLoadingOnButton = finder.castView(view, R.id.progressBarLoadingOnButton, "field 'progressBarLoadingOnButton'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the views so they can be collected
    // once the view hierarchy is gone.
    target.toolbarReactivation = null;
    target.btnReactivate = null;
    target.progressBarLoadingOnButton = null;
  }
}
