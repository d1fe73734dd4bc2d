/*
 * Binds the toolbar and pending-request message fields of the request-in-progress fragment to
 * their views by id, failing with the field name when a view is missing. unbind sets both fields
 * back to null.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class RequestInProgressFragment$$ViewBinder<T extends RequestInProgressFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.simple_toolbar, "field 'toolbar'"), R.id.simple_toolbar, "field 'toolbar'");
    target.messageRequestPending = finder.castView((View) finder.findRequiredView(source, R.id.txt_pending_resquest, "field 'messageRequestPending'"), R.id.txt_pending_resquest, "field 'messageRequestPending'");
  }

  @Override public void unbind(T target) {
    // Clearing both fields lets go of the views once the layout is gone.
    target.toolbar = null;
    target.messageRequestPending = null;
  }
}
