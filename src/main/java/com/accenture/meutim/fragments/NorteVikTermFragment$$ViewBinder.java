/*
 * Binds the toolbar, terms checkbox and button of the terms layout into a NorteVikTermFragment,
 * and clears them on unbind.
 */
package com.accenture.meutim.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class NorteVikTermFragment$$ViewBinder<T extends NorteVikTermFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All three lookups are required, so a layout missing any of these ids makes ButterKnife
    // throw, with the quoted field name in its message.
    view = finder.findRequiredView(source, R.id.norteVikToolbar, "field 'norteVikToolbar'");
    target.norteVikToolbar = finder.castView(view, R.id.norteVikToolbar, "field 'norteVikToolbar'");
    view = finder.findRequiredView(source, R.id.checkBoxNorteVikAcceptTermsOfUse, "field 'checkBoxNorteVikAcceptTermsOfUse'");
    target.checkBoxNorteVikAcceptTermsOfUse = finder.castView(view, R.id.checkBoxNorteVikAcceptTermsOfUse, "field 'checkBoxNorteVikAcceptTermsOfUse'");
    view = finder.findRequiredView(source, R.id.btnNorteVik, "field 'btnNorteVik'");
    target.btnNorteVik = finder.castView(view, R.id.btnNorteVik, "field 'btnNorteVik'");
  }

  /**
   * Clearing the fields keeps the fragment from holding views after unbinding.
   */
  @Override public void unbind(T target) {
    target.norteVikToolbar = null;
    target.checkBoxNorteVikAcceptTermsOfUse = null;
    target.btnNorteVik = null;
  }
}
