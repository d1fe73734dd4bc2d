/*
 * Connects the header row holder to its layout: bind looks up each of six required views by id in
 * the source and casts it into the matching field, and unbind sets all six fields back to null.
 * The quoted text names the field in the error raised when a view is missing, so the layout must
 * contain every id.
 */
package com.valrobex.presentation.accountinterests.view.adapter;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class InterestExpandableItemAdapter$InterestsHeaderViewHolder$$ViewBinder<T extends InterestExpandableItemAdapter.InterestsHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The arrow id is also looked up by the holder's own constructor and passed to its base class,
    // so both refer to one view.
    view = finder.findRequiredView(source, R.id.item_arrow, "field 'itemArrow'");
    target.itemArrow = finder.castView(view, R.id.item_arrow, "field 'itemArrow'");
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.txLabel, "field 'txLabel'");
    target.txLabel = finder.castView(view, R.id.txLabel, "field 'txLabel'");
    view = finder.findRequiredView(source, R.id.imgLoadingCircleInterestStatus, "field 'ivLoadingCircle'");
    target.ivLoadingCircle = finder.castView(view, R.id.imgLoadingCircleInterestStatus, "field 'ivLoadingCircle'");
    view = finder.findRequiredView(source, R.id.shimmerInterestLabel, "field 'shimmerInterestLabel'");
    target.shimmerInterestLabel = finder.castView(view, R.id.shimmerInterestLabel, "field 'shimmerInterestLabel'");
    view = finder.findRequiredView(source, R.id.layoutBlockInterestHeader, "field 'layoutBlockInterestHeader'");
    target.layoutBlockInterestHeader = finder.castView(view, R.id.layoutBlockInterestHeader, "field 'layoutBlockInterestHeader'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same six fields bind fills; a field added to bind needs its line here too.
    target.itemArrow = null;
    target.ivIcon = null;
    target.txLabel = null;
    target.ivLoadingCircle = null;
    target.shimmerInterestLabel = null;
    target.layoutBlockInterestHeader = null;
  }
}
