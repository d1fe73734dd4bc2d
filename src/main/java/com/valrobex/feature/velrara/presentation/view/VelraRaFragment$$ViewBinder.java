/*
 * Connects a VelraRaFragment to its inflated layout. bind looks up six views by id and casts each
 * into the matching public field of the fragment. It also attaches debounced click listeners that
 * call the fragment's handlers for the terms checkbox, the terms link and the hire button. unbind
 * clears the same six fields but does not touch the listeners, which stay set on the views.
 */
package com.valrobex.feature.velrara.presentation.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class VelraRaFragment$$ViewBinder<T extends VelraRaFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description argument of findRequiredView and castView only names the field and
        // method in the error raised when the view is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.simple_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.simple_toolbar, "field 'toolbar'");
        // The listener is set on the same view that was just cast, before the local variable is
        // reused for the next lookup.
        view = finder.findRequiredView(source, R.id.accept_terms_of_use_checkbox, "field 'acceptTermsOfUseCheckBox' and method 'clickAcceptTermsOfUse'");
        target.acceptTermsOfUseCheckBox = finder.castView(view, R.id.accept_terms_of_use_checkbox, "field 'acceptTermsOfUseCheckBox'");
        // DebouncingOnClickListener drops a rapid repeat click, so a double tap calls the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.clickAcceptTermsOfUse();
            }
        });
        view = finder.findRequiredView(source, R.id.click_here_terms_of_use_textview, "field 'clickHereTermsOfUseTextView' and method 'showTermsOfUseVelraRa'");
        target.clickHereTermsOfUseTextView = finder.castView(view, R.id.click_here_terms_of_use_textview, "field 'clickHereTermsOfUseTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showTermsOfUseVelraRa();
            }
        });
        view = finder.findRequiredView(source, R.id.special_credit_recycler_view, "field 'velraRaRecyclerView'");
        target.velraRaRecyclerView = finder.castView(view, R.id.special_credit_recycler_view, "field 'velraRaRecyclerView'");
        view = finder.findRequiredView(source, R.id.special_credit_hire_button, "field 'velraRaHireButton' and method 'hireVelraRa'");
        target.velraRaHireButton = finder.castView(view, R.id.special_credit_hire_button, "field 'velraRaHireButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.hireVelraRa();
            }
        });
        view = finder.findRequiredView(source, R.id.loading_button_progressbar, "field 'loadingButtonProgressBar'");
        target.loadingButtonProgressBar = finder.castView(view, R.id.loading_button_progressbar, "field 'loadingButtonProgressBar'");
    }

    /**
     * Sets every bound field to null so the fragment keeps no view references once its views are
     * gone; bind must run again before those fields are used.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.acceptTermsOfUseCheckBox = null;
        target.clickHereTermsOfUseTextView = null;
        target.velraRaRecyclerView = null;
        target.velraRaHireButton = null;
        target.loadingButtonProgressBar = null;
    }
}
