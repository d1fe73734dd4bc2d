/*
 * Fills the two view fields of a DoubtsViewHolder by resource id when bound, and sets both back to
 * null on unbind.
 */
package com.accenture.valrobex.adapters.doubtsholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class DoubtsViewHolder$$ViewBinder<T extends DoubtsViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The list view is looked up as optional, so a layout without it leaves recyclerView null.
        // The title lookup is required, so a missing title fails the bind.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findOptionalView(source, R.id.recycleView_block_holder, null), R.id.recycleView_block_holder, "field 'recyclerView'");
        target.titleHeader = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.label_title, "field 'titleHeader'"), R.id.label_title, "field 'titleHeader'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.titleHeader = null;
    }
}
