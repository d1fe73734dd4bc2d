/*
 * Connects ImageTimPreTopViewHolder's image, loading and error views from the source through
 * required lookups, which throw when an id is missing. Taps on the error layout are routed to
 * onClickError.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ImageTimPreTopViewHolder$$ViewBinder<T extends ImageTimPreTopViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // field 'imagePreTop'
        target.imagePreTop = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.image_pre_top, "field 'imagePreTop'"), R.id.image_pre_top, "field 'imagePreTop'");

        // field 'layoutLoading'
        target.layoutLoading = (View) finder.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading'");

        // field 'layoutError' and method 'onClickError'
        target.layoutError = (View) finder.findRequiredView(source, R.id.layout_error, "field 'layoutError' and method 'onClickError'");
        // DebouncingOnClickListener filters rapid repeat taps, so a burst of taps starts a single
        // retry.
        target.layoutError.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickError();
            }
        });
    }

    /**
     * Clears the three view fields; the click listener set on layoutError stays on that view.
     */
    @Override public void unbind(T target) {
        target.imagePreTop = null;
        target.layoutLoading = null;
        target.layoutError = null;
    }
}
