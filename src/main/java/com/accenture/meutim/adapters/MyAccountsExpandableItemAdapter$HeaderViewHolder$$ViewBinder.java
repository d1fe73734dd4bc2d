/*
 * Wires the account header row's views into a MyAccountsExpandableItemAdapter.HeaderViewHolder and
 * detaches them again. bind finds each of twelve views by id inside source, casts it to the
 * field's type and stores it on the target. unbind sets the same twelve fields back to null. The
 * holder's constructor calls ButterKnife.bind, so every field is set before the holder is used.
 */
package com.accenture.meutim.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

public class MyAccountsExpandableItemAdapter$HeaderViewHolder$$ViewBinder<T extends MyAccountsExpandableItemAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If the layout lacks one of these ids, findRequiredView fails with an
   * error that quotes the field text passed here. castView does the same when the found view is
   * not of the field's type, so the layout and the holder fields must change together.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The arrow is stored in imgArrow although its id is item_arrow. The header constructor also
    // looks up item_arrow itself and hands it to its base class before this runs.
    view = finder.findRequiredView(source, R.id.item_arrow, "field 'imgArrow'");
    target.imgArrow = (ImageView) finder.castView(view, R.id.item_arrow, "field 'imgArrow'");
    view = finder.findRequiredView(source, R.id.imgAccountStatus, "field 'imgAccountStatus'");
    target.imgAccountStatus = (ImageView) finder.castView(view, R.id.imgAccountStatus, "field 'imgAccountStatus'");
    view = finder.findRequiredView(source, R.id.txtAccountDate, "field 'txtAccountDate'");
    target.txtAccountDate = (TextView) finder.castView(view, R.id.txtAccountDate, "field 'txtAccountDate'");
    view = finder.findRequiredView(source, R.id.txtAccountStatus, "field 'txtAccountStatus'");
    target.txtAccountStatus = (TextView) finder.castView(view, R.id.txtAccountStatus, "field 'txtAccountStatus'");
    view = finder.findRequiredView(source, R.id.txtAccountValue, "field 'txtAccountValue'");
    target.txtAccountValue = (TextView) finder.castView(view, R.id.txtAccountValue, "field 'txtAccountValue'");
    view = finder.findRequiredView(source, R.id.txtTouchToRefresh, "field 'txtTouchToRefresh'");
    target.txtTouchToRefresh = (TextView) finder.castView(view, R.id.txtTouchToRefresh, "field 'txtTouchToRefresh'");
    view = finder.findRequiredView(source, R.id.imgLoadingCircleAccountStatus, "field 'imgLoadingCircleAccountStatus'");
    target.imgLoadingCircleAccountStatus = (ImageView) finder.castView(view, R.id.imgLoadingCircleAccountStatus, "field 'imgLoadingCircleAccountStatus'");
    view = finder.findRequiredView(source, R.id.shimmerAccountDate, "field 'shimmerAccountDate'");
    target.shimmerAccountDate = (ShimmerFrameLayout) finder.castView(view, R.id.shimmerAccountDate, "field 'shimmerAccountDate'");
    view = finder.findRequiredView(source, R.id.shimmerAccountStatus, "field 'shimmerAccountStatus'");
    target.shimmerAccountStatus = (ShimmerFrameLayout) finder.castView(view, R.id.shimmerAccountStatus, "field 'shimmerAccountStatus'");
    view = finder.findRequiredView(source, R.id.progressBarAccountValue, "field 'progressBarAccountValue'");
    target.progressBarAccountValue = (ProgressBar) finder.castView(view, R.id.progressBarAccountValue, "field 'progressBarAccountValue'");
    view = finder.findRequiredView(source, R.id.linearMainRefresh, "field 'linearMainRefresh'");
    target.linearMainRefresh = (LinearLayout) finder.castView(view, R.id.linearMainRefresh, "field 'linearMainRefresh'");
    view = finder.findRequiredView(source, R.id.linearLayoutRefresh, "field 'linearLayoutRefresh'");
    target.linearLayoutRefresh = (LinearLayout) finder.castView(view, R.id.linearLayoutRefresh, "field 'linearLayoutRefresh'");
  }

  /**
   * Clears every field that bind set, so the holder no longer refers to the row's views; the
   * fields stay null until the next bind.
   */
  @Override public void unbind(T target) {
    target.imgArrow = null;
    target.imgAccountStatus = null;
    target.txtAccountDate = null;
    target.txtAccountStatus = null;
    target.txtAccountValue = null;
    target.txtTouchToRefresh = null;
    target.imgLoadingCircleAccountStatus = null;
    target.shimmerAccountDate = null;
    target.shimmerAccountStatus = null;
    target.progressBarAccountValue = null;
    target.linearMainRefresh = null;
    target.linearLayoutRefresh = null;
  }
}
