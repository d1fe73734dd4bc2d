/*
 * Binds the content row's one required LinearLayout into rolloverDetailLayout by id, failing if it
 * is absent or of another type. unbind sets that field back to null.
 */
package com.accenture.valrobex.adapters;

import android.view.View;
import android.widget.LinearLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class RolloverXavierExpandableItemAdapter$ItemViewHolder$$ViewBinder<T extends RolloverXavierExpandableItemAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rolloverDetailLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.rollover_detail_layout, "field 'rolloverDetailLayout'"), R.id.rollover_detail_layout, "field 'rolloverDetailLayout'");
    }

    @Override public void unbind(T target) {
        target.rolloverDetailLayout = null;
    }
}
