/*
 * Fills a ComboViewHolder's three view fields by looking up each id in the source and casting the
 * view to the field's type. unbind sets them back to null so the holder drops its view references.
 */
package com.valrobex.presentation.login.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ConvergencyProductsAdapter$ComboViewHolder$$ViewBinder<T extends ConvergencyProductsAdapter.ComboViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error raised when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.lv_combo_products_holder, "field 'comboProductsHolder'");
    target.comboProductsHolder = (LinearLayout) finder.castView(view, R.id.lv_combo_products_holder, "field 'comboProductsHolder'");
    view = finder.findRequiredView(source, R.id.tv_fragment_convergency_combo_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_fragment_convergency_combo_title, "field 'tvTitle'");
    // This is the same card id that the adapter binder attaches onClickCombo to.
    view = finder.findRequiredView(source, R.id.cv_fragment_convergency_product_combo, "field 'comboCardView'");
    target.comboCardView = (CardView) finder.castView(view, R.id.cv_fragment_convergency_product_combo, "field 'comboCardView'");
  }

  @Override public void unbind(T target) {
    target.comboProductsHolder = null;
    target.tvTitle = null;
    target.comboCardView = null;
  }
}
