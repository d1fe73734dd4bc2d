/*
 * Routes taps on the two product cards to the adapter: bind finds each card in the source and
 * gives it a debouncing listener that calls onClickArrow or onClickCombo with the tapped view.
 */
package com.valrobex.presentation.login.view.adapter;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ConvergencyProductsAdapter$$ViewBinder<T extends ConvergencyProductsAdapter> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the source must contain both cards.
    view = finder.findRequiredView(source, R.id.cv_fragment_convergency_product, "method 'onClickArrow'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickArrow(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cv_fragment_convergency_product_combo, "method 'onClickCombo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickCombo(p0);
        }
      });
  }

  /**
   * Nothing to release, since bind stores no fields on the target.
   */
  @Override public void unbind(T target) {
  }
}
