/*
 * Connects the data-history holder's five view fields to views found under the source by id, and
 * clears them on unbind. Every lookup is optional, so a layout without one of these ids leaves
 * that field null instead of failing; castView then checks any found view against the field's
 * declared type.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class DataHistoryUsageViewHolder$$ViewBinder<T extends DataHistoryUsageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The divider is kept as a plain View, so it needs no cast.
    view = finder.findOptionalView(source, R.id.viewDividerDataHistoryUsage, null);
    target.viewDividerDataHistoryUsage = view;
    view = finder.findOptionalView(source, R.id.lnDataHistoryHeaderTitle, null);
    target.lnDataHistoryHeaderTitle = finder.castView(view, R.id.lnDataHistoryHeaderTitle, "field 'lnDataHistoryHeaderTitle'");
    view = finder.findOptionalView(source, R.id.viewDataHistoryEmptyState, null);
    target.lnDataHistoryEmptyStateMain = finder.castView(view, R.id.viewDataHistoryEmptyState, "field 'lnDataHistoryEmptyStateMain'");
    view = finder.findOptionalView(source, R.id.viewDataHistoryErrorState, null);
    target.lnDataHistoryErrorState = finder.castView(view, R.id.viewDataHistoryErrorState, "field 'lnDataHistoryErrorState'");
    view = finder.findOptionalView(source, R.id.main_recycler, null);
    target.mainRecycler = finder.castView(view, R.id.main_recycler, "field 'mainRecycler'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the holder's references to the item's views once it is unbound.
    target.viewDividerDataHistoryUsage = null;
    target.lnDataHistoryHeaderTitle = null;
    target.lnDataHistoryEmptyStateMain = null;
    target.lnDataHistoryErrorState = null;
    target.mainRecycler = null;
  }
}
