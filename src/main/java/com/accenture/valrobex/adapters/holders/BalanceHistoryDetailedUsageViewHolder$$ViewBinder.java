/*
 * Binds the views of a balance history detailed usage holder to its fields, wires three click
 * handlers, and clears those fields again on unbind. bind looks up each view in source by resource
 * id through the finder, casts it to the field's type and stores it on target. Three views get
 * debouncing listeners that call clickShowMore, reloadBalanceHistoryDetailed and
 * reloadShowMoreItemBalanceHistory on target. unbind nulls the same eleven fields that bind fills,
 * so every holder method that touches a view needs bind to have run first.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BalanceHistoryDetailedUsageViewHolder$$ViewBinder<T extends BalanceHistoryDetailedUsageViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each description string names the field or method that needs the view, for the error
		// raised when source has no view with that id.
		view = (View) finder.findRequiredView(source, R.id.ll_empty_balance_history_detailed, "field 'llEmptyStateDetailed'");
		target.llEmptyStateDetailed = (LinearLayout) finder.castView(view, R.id.ll_empty_balance_history_detailed, "field 'llEmptyStateDetailed'");
		view = (View) finder.findRequiredView(source, R.id.balance_history_error, "field 'llItemErrorState'");
		target.llItemErrorState = (LinearLayout) finder.castView(view, R.id.balance_history_error, "field 'llItemErrorState'");
		view = (View) finder.findRequiredView(source, R.id.rl_api_status_block, "field 'llApiStatusBlocked'");
		target.llApiStatusBlocked = (LinearLayout) finder.castView(view, R.id.rl_api_status_block, "field 'llApiStatusBlocked'");
		view = (View) finder.findRequiredView(source, R.id.ll_loading_consumption_balance_history, "field 'llLoadingConsumptionBalanceHistory'");
		target.llLoadingConsumptionBalanceHistory = (LinearLayout) finder.castView(view, R.id.ll_loading_consumption_balance_history, "field 'llLoadingConsumptionBalanceHistory'");
		view = (View) finder.findRequiredView(source, R.id.balance_history_item_recycler_view, "field 'contentRecycler'");
		target.contentRecycler = (RecyclerView) finder.castView(view, R.id.balance_history_item_recycler_view, "field 'contentRecycler'");
		// This one view both fills showMoreUsage and receives a click listener, so its description
		// names the field and the method together.
		view = (View) finder.findRequiredView(source, R.id.ll_show_more_balance_history, "field 'showMoreUsage' and method 'clickShowMore'");
		target.showMoreUsage = (LinearLayout) finder.castView(view, R.id.ll_show_more_balance_history, "field 'showMoreUsage'");
		// The debouncing listener suppresses rapid repeated taps, so one burst of taps leads to a
		// single clickShowMore call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
				View p0
			) {
				target.clickShowMore();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.ll_item_success_state, "field 'llItemSuccessState'");
		target.llItemSuccessState = (LinearLayout) finder.castView(view, R.id.ll_item_success_state, "field 'llItemSuccessState'");
		view = (View) finder.findRequiredView(source, R.id.ll_show_more_loading, "field 'loadingShowMore'");
		target.loadingShowMore = (LinearLayout) finder.castView(view, R.id.ll_show_more_loading, "field 'loadingShowMore'");
		view = (View) finder.findRequiredView(source, R.id.rl_show_more, "field 'rlShowMore'");
		target.rlShowMore = (RelativeLayout) finder.castView(view, R.id.rl_show_more, "field 'rlShowMore'");
		view = (View) finder.findRequiredView(source, R.id.ll_item_error_state, "field 'showMoreItemError'");
		target.showMoreItemError = (LinearLayout) finder.castView(view, R.id.ll_item_error_state, "field 'showMoreItemError'");
		// This is the only optional lookup: a layout without this id gives no view here instead of
		// raising an error.
		view = (View) finder.findOptionalView(source, R.id.include_show_more_item_loading, null);
		target.includeShowMoreItemLoading = (ViewGroup) finder.castView(view, R.id.include_show_more_item_loading, "field 'includeShowMoreItemLoading'");
		// The reload buttons are not stored in any field; they are only looked up so their click
		// listeners can be attached.
		view = (View) finder.findRequiredView(source, R.id.balance_history_error_reload, "method 'reloadBalanceHistoryDetailed'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
				View p0
			) {
				target.reloadBalanceHistoryDetailed();
			}
		});
		view = (View) finder.findRequiredView(source, R.id.show_more_error_item, "method 'reloadShowMoreItemBalanceHistory'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(
				View p0
			) {
				target.reloadShowMoreItemBalanceHistory();
			}
		});
	}

	/**
	 * Nulls every field that bind assigned, but the listeners stay attached to their views.
	 */
	@Override public void unbind(T target) {
		target.llEmptyStateDetailed = null;
		target.llItemErrorState = null;
		target.llApiStatusBlocked = null;
		target.llLoadingConsumptionBalanceHistory = null;
		target.contentRecycler = null;
		target.showMoreUsage = null;
		target.llItemSuccessState = null;
		target.loadingShowMore = null;
		target.rlShowMore = null;
		target.showMoreItemError = null;
		target.includeShowMoreItemLoading = null;
	}
}
