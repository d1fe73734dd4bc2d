/*
 * Connects a push-notification offer row's container and title to
 * OfferListPushNotificationViewHolder. Both lookups are required, so a layout without either id
 * fails at bind with a message naming the field. unbind clears both fields.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class OfferListPushNotificationViewHolder$$ViewBinder<T extends OfferListPushNotificationViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.viewOfferItemPushNotification, "field 'viewOfferItemPushNotification'");
        target.viewOfferItemPushNotification = (LinearLayout) finder.castView(view, R.id.viewOfferItemPushNotification, "field 'viewOfferItemPushNotification'");
        view = (View) finder.findRequiredView(source, R.id.txtOffer, "field 'txtOffer'");
        target.txtOffer = (TextView) finder.castView(view, R.id.txtOffer, "field 'txtOffer'");
    }

    @Override
    public void unbind(T target) {
        target.viewOfferItemPushNotification = null;
        target.txtOffer = null;
    }
}
