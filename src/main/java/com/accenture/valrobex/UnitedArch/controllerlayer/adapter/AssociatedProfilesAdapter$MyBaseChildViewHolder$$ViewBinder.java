/*
 * Fills the child view holder's recyclerView field from the inflated child layout when
 * ButterKnife.bind runs in MyBaseChildViewHolder's constructor. Unbind clears that field again.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.adapter;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class AssociatedProfilesAdapter$MyBaseChildViewHolder$$ViewBinder<T extends AssociatedProfilesAdapter.MyBaseChildViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This lookup is optional, unlike every lookup in the group header binder, so a layout
        // without this view is not treated as an error at this step.
        target.recyclerView = finder.castView((View) finder.findOptionalView(source, R.id.recyclerViewDependentProfiles, null), R.id.recyclerViewDependentProfiles, "field 'recyclerView'");
    }

    @Override public void unbind(T target) {
        target.recyclerView = null;
    }
}
