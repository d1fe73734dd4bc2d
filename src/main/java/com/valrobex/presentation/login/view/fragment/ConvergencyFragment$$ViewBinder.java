/*
 * Binds the greeting text view and the product list from the view hierarchy into the fragment's
 * public fields, and attaches a debounced click on the header arrow that calls onClickBack. bind
 * must run before those fields are read. unbind nulls the two fields but leaves the click listener
 * on the arrow.
 */
package com.valrobex.presentation.login.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ConvergencyFragment$$ViewBinder<T extends ConvergencyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_fragment_convergency_product_selector_greetings, "field 'tvGreetings'");
    target.tvGreetings = finder.castView(view, R.id.tv_fragment_convergency_product_selector_greetings, "field 'tvGreetings'");
    view = finder.findRequiredView(source, R.id.lv_fragment_convergencia_products, "field 'lvProducts'");
    target.lvProducts = finder.castView(view, R.id.lv_fragment_convergencia_products, "field 'lvProducts'");
    // The arrow is looked up as required, so a layout without this id makes binding throw instead
    // of leaving back navigation unwired.
    view = finder.findRequiredView(source, R.id.iv_fragment_login_live_header_arrow, "method 'onClickBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickBack();
        }
      });
  }

  /**
   * Only the two view fields are cleared; the arrow was never stored in a field, so there is
   * nothing else to release.
   */
  @Override public void unbind(T target) {
    target.tvGreetings = null;
    target.lvProducts = null;
  }
}
