/*
 * Wires the promotions section views of a PromotionMyViewHolder by id and clears them on unbind.
 * Every field except includeError is looked up optionally and left null when its id is absent. The
 * error state view is required, and a click on it calls the holder's reload through a listener
 * that drops rapid repeat clicks.
 */
package com.accenture.valrobex.adapters.profileholders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PromotionMyViewHolder$$ViewBinder<T extends PromotionMyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.active_promotions_list, null);
    target.listView = finder.castView(view, R.id.active_promotions_list, "field 'listView'");
    view = finder.findOptionalView(source, R.id.active_promotions_section, null);
    target.activePromotionsSection = finder.castView(view, R.id.active_promotions_section, "field 'activePromotionsSection'");
    view = finder.findOptionalView(source, R.id.active_promotions_header, null);
    target.activeContractLabelHeader = finder.castView(view, R.id.active_promotions_header, "field 'activeContractLabelHeader'");
    // lineDivider is a plain View, so the lookup result is assigned directly without a cast.
    target.lineDivider = finder.findOptionalView(source, R.id.line_divider, null);
    view = finder.findOptionalView(source, R.id.active_promotions_loading_state, null);
    target.includeLoading = finder.castView(view, R.id.active_promotions_loading_state, "field 'includeLoading'");
    // findRequiredView throws if the error state view is missing, and the message names the reload
    // method, because the click handler must be attached to this view.
    view = finder.findRequiredView(source, R.id.active_promotions_error_state, "method 'reload'");
    target.includeError = finder.castView(view, R.id.active_promotions_error_state, "field 'includeError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.reload();
      }
    });
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.activePromotionsSection = null;
    target.activeContractLabelHeader = null;
    target.lineDivider = null;
    target.includeLoading = null;
    target.includeError = null;
  }
}
