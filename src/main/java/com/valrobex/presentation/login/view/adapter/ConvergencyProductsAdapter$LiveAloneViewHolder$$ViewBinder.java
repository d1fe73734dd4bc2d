/*
 * Fills a LiveAloneViewHolder's title, description and card fields from the source by id lookup
 * and cast, and clears them to null on unbind.
 */
package com.valrobex.presentation.login.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ConvergencyProductsAdapter$LiveAloneViewHolder$$ViewBinder<T extends ConvergencyProductsAdapter.LiveAloneViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_fragment_convergency_product_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_fragment_convergency_product_title, "field 'tvTitle'");
    // tvDescription is bound to the number view, which bindItem fills with the customer id.
    view = finder.findRequiredView(source, R.id.tv_fragment_convergency_product_number, "field 'tvDescription'");
    target.tvDescription = (TextView) finder.castView(view, R.id.tv_fragment_convergency_product_number, "field 'tvDescription'");
    // This is the same card id that the adapter binder attaches onClickArrow to.
    view = finder.findRequiredView(source, R.id.cv_fragment_convergency_product, "field 'cvProduct'");
    target.cvProduct = (CardView) finder.castView(view, R.id.cv_fragment_convergency_product, "field 'cvProduct'");
  }

  /**
   * Clearing the fields means the holder no longer references views from the layout it was bound
   * to.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvDescription = null;
    target.cvProduct = null;
  }
}
