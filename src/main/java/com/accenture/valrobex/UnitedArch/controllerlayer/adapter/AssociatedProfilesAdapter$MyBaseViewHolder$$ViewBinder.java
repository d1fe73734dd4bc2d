/*
 * Fills the three group header fields (label text, header view and arrow) from the inflated header
 * layout when ButterKnife.bind runs in MyBaseViewHolder's constructor. Unbind sets all three back
 * to null. Each lookup is required, and its quoted field name labels the error raised if the view
 * is missing.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.adapter;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class AssociatedProfilesAdapter$MyBaseViewHolder$$ViewBinder<T extends AssociatedProfilesAdapter.MyBaseViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.headerAdapter = finder.castView((View) finder.findRequiredView(source, R.id.txt_dependent, "field 'headerAdapter'"), R.id.txt_dependent, "field 'headerAdapter'");
    // Kept as a plain View without a cast, because the adapter only changes its visibility.
    target.viewHeader = (View) finder.findRequiredView(source, R.id.view_associated_profile_header, "field 'viewHeader'");
    target.btnArrow = finder.castView((View) finder.findRequiredView(source, R.id.item_arrow, "field 'btnArrow'"), R.id.item_arrow, "field 'btnArrow'");
  }

  @Override public void unbind(T target) {
    target.headerAdapter = null;
    target.viewHeader = null;
    target.btnArrow = null;
  }
}
