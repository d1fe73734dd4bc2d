/*
 * Connects LiveTimHeaderHolder's plan-name text view and partner-apps web view from the source
 * through required lookups, which throw when an id is missing. castView also checks each view's
 * type against its field.
 */
package com.valrobex.feature.myplan.presentation.view.viewholder;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

import com.accenture.meutim.util.ScrollWebView;

public class LiveTimHeaderHolder$$ViewBinder<T extends LiveTimHeaderHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // field 'convergencePlanName'
        target.convergencePlanName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.convergency_plan_name, "field 'convergencePlanName'"), R.id.convergency_plan_name, "field 'convergencePlanName'");

        // field 'webPartnerApps'
        target.webPartnerApps = (ScrollWebView) finder.castView((View) finder.findRequiredView(source, R.id.web_partner_apps, "field 'webPartnerApps'"), R.id.web_partner_apps, "field 'webPartnerApps'");
    }

    /**
     * Clears both references so that the holder keeps no views after unbind.
     */
    @Override public void unbind(T target) {
        target.convergencePlanName = null;
        target.webPartnerApps = null;
    }
}
