/*
 * Connects the checkbox group holder to its layout: bind looks up the required grid RecyclerView
 * by id and casts it into its one field, failing with the quoted field name if the view is absent,
 * and unbind sets that field back to null.
 */
package com.valrobex.presentation.accountinterests.view.adapter;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class InterestExpandableItemAdapter$InterestsItemCheckboxViewHolder$$ViewBinder<T extends InterestExpandableItemAdapter.InterestsItemCheckboxViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.interestItemCheckboxRecycler, "field 'interestItemCheckboxRecycler'");
    target.interestItemCheckboxRecycler = finder.castView(view, R.id.interestItemCheckboxRecycler, "field 'interestItemCheckboxRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.interestItemCheckboxRecycler = null;
  }
}
