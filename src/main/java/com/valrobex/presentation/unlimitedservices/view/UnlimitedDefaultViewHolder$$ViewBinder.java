/*
 * Connects the error and loading cards to the holder's fields and turns a click on the error card
 * into a call to refreshLayout. The error card lookup uses findRequiredView, so a layout without
 * that id fails at bind time. unbind sets both fields back to null.
 */
package com.valrobex.presentation.unlimitedservices.view;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UnlimitedDefaultViewHolder$$ViewBinder<T extends UnlimitedDefaultViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.default_error_card_unlimited, "field 'cardError' and method 'refreshLayout'");
    target.cardError = finder.castView(view, R.id.default_error_card_unlimited, "field 'cardError'");
    // DebouncingOnClickListener drops clicks that arrive right after a handled click, so quick
    // repeated taps on the error card trigger one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.refreshLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.default_loading_card_unlimited, "field 'cardLoading'");
    target.cardLoading = finder.castView(view, R.id.default_loading_card_unlimited, "field 'cardLoading'");
  }

  @Override public void unbind(T target) {
    target.cardError = null;
    target.cardLoading = null;
  }
}
