/*
 * Binds the optional my-plan label and the required plan-change button to NorteVikViewHolder,
 * routes button taps to onClickNorteVik, and clears both fields on unbind.
 */
package com.accenture.valrobex.adapters.profileholders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NorteVikViewHolder$$ViewBinder<T extends NorteVikViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Yields null when the layout has no label_my_plan, so labelMyPlan may be null.
        view = finder.findOptionalView(source, R.id.label_my_plan, null);
        target.labelMyPlan = finder.castView(view, R.id.label_my_plan, "field 'labelMyPlan'");
        view = finder.findRequiredView(source, R.id.btnNorteVikOffer, "field 'btnNorteVikOffer' and method 'onClickNorteVik'");
        target.btnNorteVikOffer = finder.castView(view, R.id.btnNorteVikOffer, "field 'btnNorteVikOffer'");
        // Quick repeat taps are dropped, so one tap triggers one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                android.view.View v
            ) {
                target.onClickNorteVik();
            }
        });
    }
    @Override public void unbind(T target) {
        target.labelMyPlan = null;
        target.btnNorteVikOffer = null;
    }
}
