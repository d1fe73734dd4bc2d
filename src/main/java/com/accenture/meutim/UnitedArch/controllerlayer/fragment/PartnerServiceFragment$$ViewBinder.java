/*
 * Binds PartnerServiceFragment's toolbar, its price and price-label texts and its deactivation
 * button, and routes the button's clicks to desactivePartnerService. Every view is required, so
 * bind fails if an id is absent from the fragment layout. unbind nulls the four fields.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.fragment;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PartnerServiceFragment$$ViewBinder<T extends PartnerServiceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.simple_toolbar, "field 'toolbar'"), R.id.simple_toolbar, "field 'toolbar'");
        target.servicePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'servicePrice'"), R.id.tv_price, "field 'servicePrice'");
        target.labelServicePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_price_label, "field 'labelServicePrice'"), R.id.tv_price_label, "field 'labelServicePrice'");
        // A single lookup serves both the field and the click handler, which is why the
        // description names both of them.
        View view = (View) finder.findRequiredView(source, R.id.btn_partner_service_desactivation, "field 'partnerServiceDesactivationButton' and method 'desactivePartnerService'");
        target.partnerServiceDesactivationButton = (Button) finder.castView(view, R.id.btn_partner_service_desactivation, "field 'partnerServiceDesactivationButton'");
        // DebouncingOnClickListener drops extra clicks that arrive before the previous click has
        // been handled, so a quick double tap does not open two confirmation dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Reaching this protected method works because the binder sits in the fragment's
                // package.
                target.desactivePartnerService();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.servicePrice = null;
        target.labelServicePrice = null;
        target.partnerServiceDesactivationButton = null;
    }
}
