/*
 * Connects OfferAttributeViewHolder's title, value and unlimited-value text views from the source
 * through required lookups, which throw when an id is missing. castView also checks each view's
 * type against its field.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class OfferAttributeViewHolder$$ViewBinder<T extends OfferAttributeViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // field 'txtTitleOffer'
        target.txtTitleOffer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtTitleOffer, "field 'txtTitleOffer'"), R.id.txtTitleOffer, "field 'txtTitleOffer'");

        // field 'txtValueOffer'
        target.txtValueOffer = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtValueOffer, "field 'txtValueOffer'"), R.id.txtValueOffer, "field 'txtValueOffer'");

        // field 'txtValueOfferUnlimited'
        target.txtValueOfferUnlimited = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtValueOfferUnlimited, "field 'txtValueOfferUnlimited'"), R.id.txtValueOfferUnlimited, "field 'txtValueOfferUnlimited'");
    }

    /**
     * Clears all three text view references; the holder needs a new bind before it can show a row
     * again.
     */
    @Override public void unbind(T target) {
        target.txtTitleOffer = null;
        target.txtValueOffer = null;
        target.txtValueOfferUnlimited = null;
    }
}
