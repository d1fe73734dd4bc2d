/*
 * Binds the holder's save button, progress layout and cancel button to views looked up in the
 * source object, and attaches debounced click listeners that call saveChanges and cancelChange on
 * the target; unbind later clears the same three fields.
 */
package com.accenture.valrobex.adapters.accountaData;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BottomAddressViewHolder$$ViewBinder<T extends BottomAddressViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one view found here serves both the field cast and the click listener, so the
    // saveChanges field and the saveChanges handler act on the same button.
    view = finder.findRequiredView(source, R.id.change_data_save, "field 'saveChanges' and method 'saveChanges'");
    target.saveChanges = finder.castView(view, R.id.change_data_save, "field 'saveChanges'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.saveChanges();
      }
    });
    // The progress layout is only stored as a field; no listener is attached to it.
    target.relativeLayoutChangeAccountProgress = finder.castView((View) finder.findRequiredView(source, R.id.rl_change_account_progress, "field 'relativeLayoutChangeAccountProgress'"), R.id.rl_change_account_progress, "field 'relativeLayoutChangeAccountProgress'");
    view = finder.findRequiredView(source, R.id.change_data_cancel, "field 'cancelChanges' and method 'cancelChange'");
    target.cancelChanges = finder.castView(view, R.id.change_data_cancel, "field 'cancelChanges'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelChange();
      }
    });
  }

  /**
   * Only the three field references are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.saveChanges = null;
    target.relativeLayoutChangeAccountProgress = null;
    target.cancelChanges = null;
  }
}
