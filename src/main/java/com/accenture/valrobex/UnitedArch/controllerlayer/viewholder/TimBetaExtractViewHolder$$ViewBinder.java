/*
 * Assigns, and later clears, the single container view that TimBetaExtractViewHolder toggles,
 * casting the found view to ViewGroup.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.viewholder;

import android.view.View;
import android.view.ViewGroup;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

/**
 * Binding for TimBetaExtractViewHolder. It throws if viewMainNorteVik is missing from the layout.
 */
public class TimBetaExtractViewHolder$$ViewBinder<T extends TimBetaExtractViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.constraintBetaExtract = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.viewMainNorteVik, "field 'constraintBetaExtract'"), R.id.viewMainNorteVik, "field 'constraintBetaExtract'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the field drops the holder's reference to the container.
        target.constraintBetaExtract = null;
    }

}
