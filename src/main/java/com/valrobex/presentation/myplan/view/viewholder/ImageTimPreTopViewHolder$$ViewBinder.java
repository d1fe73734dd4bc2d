/*
 * Wires ImageTimPreTopViewHolder to its row: the image, loading and error views are required
 * lookups, taps on the error view call onClickError, and unbind nulls all three fields.
 */
package com.valrobex.presentation.myplan.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ImageTimPreTopViewHolder$$ViewBinder<T extends ImageTimPreTopViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_pre_top, "field 'imagePreTop'");
    target.imagePreTop = finder.castView(view, R.id.image_pre_top, "field 'imagePreTop'");
    view = finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");
    // layoutLoading and layoutError are plain View fields, so they are assigned without a cast.
    target.layoutLoading = view;
    view = finder.findRequiredView(source, R.id.layout_error, "field 'layoutError' and method 'onClickError'");
    target.layoutError = view;
    // The debouncing listener keeps rapid repeated taps from each starting a reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClickError();
      }
    });
  }

  @Override public void unbind(T target) {
    target.imagePreTop = null;
    target.layoutLoading = null;
    target.layoutError = null;
  }
}
