/*
 * Binds the confirm and cancel buttons of ReusableConfirmDialog's layout into its fields, both as
 * required views, and sets them back to null in unbind.
 */
package com.accenture.meutim.fragments;

import android.view.View;
import android.widget.Button;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ReusableConfirmDialog$$ViewBinder<T extends ReusableConfirmDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required view that is missing makes the bind fail instead of leaving a null button.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btYes'");
    target.btYes = finder.castView(view, R.id.btn_confirm, "field 'btYes'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btCancel'");
    target.btCancel = finder.castView(view, R.id.btn_cancel, "field 'btCancel'");
  }

  @Override
  public void unbind(T target) {
    target.btYes = null;
    target.btCancel = null;
  }
}
