/*
 * Fills a MenuDesconectarAdapter.ViewHolder from an item_menu row: bind requires title_menu_item
 * and icon_menu and casts them into tv and img, and unbind sets both fields back to null so the
 * holder no longer points at the views.
 */
package com.accenture.meutim.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class MenuDesconectarAdapter$ViewHolder$$ViewBinder<T extends MenuDesconectarAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_menu_item, "field 'tv'");
        target.tv = finder.castView(view, R.id.title_menu_item, "field 'tv'");
        view = finder.findRequiredView(source, R.id.icon_menu, "field 'img'");
        target.img = finder.castView(view, R.id.icon_menu, "field 'img'");
    }

    @Override
    public void unbind(T target) {
        target.tv = null;
        target.img = null;
    }
}
