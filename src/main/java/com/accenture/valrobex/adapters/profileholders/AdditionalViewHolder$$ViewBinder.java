/*
 * Binds the optional additional_header view to AdditionalViewHolder and clears it on unbind.
 */
package com.accenture.valrobex.adapters.profileholders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class AdditionalViewHolder$$ViewBinder<T extends AdditionalViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findOptionalView yields null when the layout lacks this id, leaving additionalHeader
        // null instead of failing.
        view = finder.findOptionalView(source, R.id.additional_header, null);
        target.additionalHeader = finder.castView(view, R.id.additional_header, "field 'additionalHeader'");
    }
    @Override public void unbind(T target) {
        target.additionalHeader = null;
    }
}
