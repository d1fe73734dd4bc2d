/*
 * Looks up ten views in a holder's layout by resource id and assigns each one to the matching
 * field of the holder. On unbind it clears those same fields so the holder no longer refers to the
 * views. Every lookup is optional, so an id that is absent from the inflated layout leaves its
 * field null instead of failing.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

public class DataHistoryDetailedUsageViewHolder$$ViewBinder<T extends DataHistoryDetailedUsageViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field goes through findOptionalView and then castView, which casts the found view to the
   * field's type. The quoted string names the field for the cast error message. Two fields bind
   * ids whose names differ from the field names, so renaming a layout id means editing this
   * mapping.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.lnDataHistoryLoadingStateMain = (LinearLayout) finder.castView((View) finder.findOptionalView(source,
        R.id.lnDataHistoryLoadingStateMain, null), R.id.lnDataHistoryLoadingStateMain,
        "field 'lnDataHistoryLoadingStateMain'");
    target.lnDataHistoryEmptyStateMain = (LinearLayout) finder.castView((View) finder.findOptionalView(source,
        R.id.viewDataHistoryEmptyState, null), R.id.viewDataHistoryEmptyState,
        "field 'lnDataHistoryEmptyStateMain'");
    target.lnDataHistoryErrorState = (LinearLayout) finder.castView((View) finder.findOptionalView(source,
        R.id.viewDataHistoryErrorState, null), R.id.viewDataHistoryErrorState,
        "field 'lnDataHistoryErrorState'");
    target.shimmerTitle = (ShimmerFrameLayout) finder.castView((View) finder.findOptionalView(source,
        R.id.shimmerHeaderTitle, null), R.id.shimmerHeaderTitle, "field 'shimmerTitle'");
    target.txtHeaderLastDays = (TextView) finder.castView((View) finder.findOptionalView(source,
        R.id.txtHeaderLastDays, null), R.id.txtHeaderLastDays, "field 'txtHeaderLastDays'");
    // There is no cast step here because the field is declared as a plain View.
    target.viewHeaderSeparatorLine = (View) finder.findOptionalView(source, R.id.viewSeparatorLineDataHeader, null);
    target.rlLoadingDate = (RelativeLayout) finder.castView((View) finder.findOptionalView(source,
        R.id.viewDataHistoryLoadingDate, null), R.id.viewDataHistoryLoadingDate, "field 'rlLoadingDate'");
    target.lnLoadingLine1 = (LinearLayout) finder.castView((View) finder.findOptionalView(source,
        R.id.viewDataHistoryLoadingLine1, null), R.id.viewDataHistoryLoadingLine1, "field 'lnLoadingLine1'");
    target.lnLoadingLine2 = (LinearLayout) finder.castView((View) finder.findOptionalView(source,
        R.id.viewDataHistoryLoadingLine2, null), R.id.viewDataHistoryLoadingLine2, "field 'lnLoadingLine2'");
    target.lnLoadingLine3 = (LinearLayout) finder.castView((View) finder.findOptionalView(source,
        R.id.viewDataHistoryLoadingLine3, null), R.id.viewDataHistoryLoadingLine3, "field 'lnLoadingLine3'");
  }

  /**
   * Every field assigned in bind is set back to null here, so a field added to bind needs a
   * matching line.
   */
  @Override public void unbind(T target) {
    target.lnDataHistoryLoadingStateMain = null;
    target.lnDataHistoryEmptyStateMain = null;
    target.lnDataHistoryErrorState = null;
    target.shimmerTitle = null;
    target.txtHeaderLastDays = null;
    target.viewHeaderSeparatorLine = null;
    target.rlLoadingDate = null;
    target.lnLoadingLine1 = null;
    target.lnLoadingLine2 = null;
    target.lnLoadingLine3 = null;
  }
}
