/*
 * Wires one convergency product row to ConvergencyProductArrayAdapter: bind finds the title,
 * number and card views in the source, stores them in the adapter's fields and sends card clicks
 * to onClickArrow, and unbind clears the three fields.
 */
package com.valrobex.presentation.login.view.adapter;

import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ConvergencyProductArrayAdapter$$ViewBinder<T extends ConvergencyProductArrayAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the row layout, and the quoted text is
    // used only in that error message.
    view = finder.findRequiredView(source, R.id.tv_fragment_convergency_product_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_fragment_convergency_product_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_fragment_convergency_product_number, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_fragment_convergency_product_number, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.cv_fragment_convergency_product, "field 'cvProduct' and method 'onClickArrow'");
    target.cvProduct = finder.castView(view, R.id.cv_fragment_convergency_product, "field 'cvProduct'");
    // The click listener goes on the card itself, so onClickArrow receives the card and can read
    // the tag that getView stored on it; the debouncing listener ignores repeated taps that arrive
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickArrow(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvDescription = null;
    target.cvProduct = null;
  }
}
