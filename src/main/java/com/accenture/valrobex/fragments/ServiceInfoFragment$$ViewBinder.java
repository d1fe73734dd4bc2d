/*
 * Binds ServiceInfoFragment's toolbar, description text, status-change button and the progress bar
 * shown on that button, all as required views, so bind fails if any id is missing. The button's
 * view is looked up once and serves both the field and the click handler.
 */
package com.accenture.valrobex.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ServiceInfoFragment$$ViewBinder<T extends ServiceInfoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.service_info_toolbar, "field 'toolbar'"), R.id.service_info_toolbar, "field 'toolbar'");
        target.serviceDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.service_description, "field 'serviceDescription'"), R.id.service_description, "field 'serviceDescription'");
        View view = (View) finder.findRequiredView(source, R.id.btnChangeServiceStatus, "field 'btnChangeServiceStatus' and method 'changeServiceStatus'");
        target.btnChangeServiceStatus = (Button) finder.castView(view, R.id.btnChangeServiceStatus, "field 'btnChangeServiceStatus'");
        // The listener is debounced, so quick repeated taps start only one status change, on top
        // of the fragment disabling the button itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeServiceStatus();
            }
        });
        target.loadingOnButton = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.service_item_LoadingOnButton, "field 'loadingOnButton'"), R.id.service_item_LoadingOnButton, "field 'loadingOnButton'");
    }

    /**
     * Clears the four fields; the click listener stays on the button view.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.serviceDescription = null;
        target.btnChangeServiceStatus = null;
        target.loadingOnButton = null;
    }
}
