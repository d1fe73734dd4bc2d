/*
 * Binds a ChartDataViewHolder's fields to the views of its item layout and wires its click
 * handlers; unbind clears those fields again. Five views are looked up as optional, which leaves
 * the field null when the layout lacks the id. chart_error, chart_loading, chart and refil_button
 * are required and fail bind if absent. Both the error panel and the loading panel call back into
 * the holder on click, and refil_button gets a click handler but no field.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ChartDataViewHolder$$ViewBinder<T extends ChartDataViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.chart_empty_state, null);
    target.chart_empty_state = finder.castView(view, R.id.chart_empty_state, "field 'chart_empty_state'");
    view = finder.findOptionalView(source, R.id.chart_state, null);
    target.chart_state = finder.castView(view, R.id.chart_state, "field 'chart_state'");
    // The failure text names the method rather than a field because this view is required for its
    // click handler.
    view = finder.findRequiredView(source, R.id.chart_error, "method 'charError'");
    target.char_error = finder.castView(view, R.id.chart_error, "field 'char_error'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.charError();
      }
    });
    view = finder.findOptionalView(source, R.id.lnExceededConsumption, null);
    target.exceededConsumption = finder.castView(view, R.id.lnExceededConsumption, "field 'exceededConsumption'");
    view = finder.findOptionalView(source, R.id.txtConsumedAmount, null);
    target.txtConsumedAmount = finder.castView(view, R.id.txtConsumedAmount, "field 'txtConsumedAmount'");
    view = finder.findOptionalView(source, R.id.viewConsumedAmount, null);
    // Stored as a plain View, so no cast is needed.
    target.viewConsumedAmount = view;
    view = finder.findRequiredView(source, R.id.chart_loading, "method 'reloadChartError'");
    target.chart_loading = finder.castView(view, R.id.chart_loading, "field 'chart_loading'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.reloadChartError();
      }
    });
    view = finder.findRequiredView(source, R.id.chart, "field 'mChartMonthly'");
    target.mChartMonthly = finder.castView(view, R.id.chart, "field 'mChartMonthly'");
    // No field holds this button, so unbind has nothing to clear for it; its listener stays on the
    // view.
    view = finder.findRequiredView(source, R.id.refil_button, "method 'refilClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.refilClick();
      }
    });
  }

  /**
   * Clears each stored view reference; the click listeners set in bind remain on the views.
   */
  @Override public void unbind(T target) {
    target.chart_empty_state = null;
    target.chart_state = null;
    target.char_error = null;
    target.exceededConsumption = null;
    target.txtConsumedAmount = null;
    target.viewConsumedAmount = null;
    target.chart_loading = null;
    target.mChartMonthly = null;
  }
}
