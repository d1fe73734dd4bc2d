/*
 * Binds the offers screen's views into an OfferFragment. bind copies the toolbar and the list from
 * an inflated layout into the target's fields, and unbind sets both back to null so the fragment
 * no longer holds those views.
 */
package com.accenture.valrobex.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class OfferFragment$$ViewBinder<T extends OfferFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object obj) {
        target.toolbarOffers = (Toolbar) finder.castView((View) finder.findRequiredView(obj, R.id.offers_toolbar, "field 'toolbarOffers'"), R.id.offers_toolbar, "field 'toolbarOffers'");
        // The list is an optional view, so recyclerView can stay null when the layout does not
        // contain it.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findOptionalView(obj, R.id.listViewOffers, null), R.id.listViewOffers, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.toolbarOffers = null;
        target.recyclerView = null;
    }
}
