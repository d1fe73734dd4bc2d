/*
 * Binds the push-notification offer screen's views into an OfferInfoPushNotificationFragment. bind
 * fills the toolbar and list fields from the inflated layout, and unbind resets both to null.
 */
package com.accenture.valrobex.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class OfferInfoPushNotificationFragment$$ViewBinder<T extends OfferInfoPushNotificationFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The toolbar is a required view, so a layout without offers_toolbar fails at bind time;
        // the list on the next line is optional and may stay null.
        target.toolbarOffers = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.offers_toolbar, "field 'toolbarOffers'"), R.id.offers_toolbar, "field 'toolbarOffers'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findOptionalView(source, R.id.recycleViewPushNotificationItem, null), R.id.recycleViewPushNotificationItem, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.toolbarOffers = null;
        target.recyclerView = null;
    }
}
