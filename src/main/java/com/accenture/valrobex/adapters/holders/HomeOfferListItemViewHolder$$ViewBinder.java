/*
 * Connects a home offer row's views to the fields of HomeOfferListItemViewHolder by resource id.
 * bind looks up each id through the finder and casts it to the field's type, and unbind sets the
 * same three fields back to null so the holder stops pointing at the row's views.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class HomeOfferListItemViewHolder$$ViewBinder<T extends HomeOfferListItemViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // All three lookups are optional and pass no description, so a row layout without one of
        // these ids is not reported as a missing required view.
        view = (View) finder.findOptionalView(source, R.id.main_view_home_offer_item, null);
        target.mainView = (LinearLayout) finder.castView(view, R.id.main_view_home_offer_item, "field 'mainView'");
        view = (View) finder.findOptionalView(source, R.id.txtOffer, null);
        target.txtOffer = (TextView) finder.castView(view, R.id.txtOffer, "field 'txtOffer'");
        target.viewOfferItem = (View) finder.findOptionalView(source, R.id.view_offer_item, null);
    }

    @Override
    public void unbind(T target) {
        target.mainView = null;
        target.txtOffer = null;
        target.viewOfferItem = null;
    }
}
