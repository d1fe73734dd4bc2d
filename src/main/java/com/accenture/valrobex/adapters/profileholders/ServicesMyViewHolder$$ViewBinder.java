/*
 * Wires the services section views of a ServicesMyViewHolder by id and clears them on unbind. All
 * views are optional except the error state view, whose click calls reload through a debouncing
 * listener.
 */
package com.accenture.valrobex.adapters.profileholders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ServicesMyViewHolder$$ViewBinder<T extends ServicesMyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.services_recyclerview, null);
    target.servicesRecyclerView = finder.castView(view, R.id.services_recyclerview, "field 'servicesRecyclerView'");
    view = finder.findOptionalView(source, R.id.services_section, null);
    target.servicesSection = finder.castView(view, R.id.services_section, "field 'servicesSection'");
    // The divider is read from services_line_divider and stored uncast as a plain View.
    target.lineDivider = finder.findOptionalView(source, R.id.services_line_divider, null);
    view = finder.findOptionalView(source, R.id.services_loading_state, null);
    target.includeLoading = finder.castView(view, R.id.services_loading_state, "field 'includeLoading'");
    // Required, so the lookup throws when the error state view is absent, because the reload click
    // listener is attached to it.
    view = finder.findRequiredView(source, R.id.services_error_state, "method 'reload'");
    target.includeError = finder.castView(view, R.id.services_error_state, "field 'includeError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.reload();
      }
    });
  }

  /**
   * Nulls every field bound above, so the holder keeps no views after unbind.
   */
  @Override public void unbind(T target) {
    target.servicesRecyclerView = null;
    target.servicesSection = null;
    target.lineDivider = null;
    target.includeLoading = null;
    target.includeError = null;
  }
}
