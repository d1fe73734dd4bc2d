/*
 * Binds the views of a ServicesMyAdapter.ViewHolder by id, attaches a debounced click listener
 * that calls serviceItemClick, and clears the three fields on unbind.
 */
package com.accenture.valrobex.adapters.sectionsadapters;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ServicesMyAdapter$ViewHolder$$ViewBinder<T extends ServicesMyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
      @Override
      public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The item container is required, so a missing view fails here; the same view becomes
        // rlServiceItem and receives the click listener.
        view = finder.findRequiredView(source, R.id.service_section_item, "method 'serviceItemClick'");
        target.rlServiceItem = finder.castView(view, R.id.service_section_item, "field 'rlServiceItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.serviceItemClick();
          }
        });
        // Name and status views are looked up as optional, with no description passed for the
        // lookup.
        view = finder.findOptionalView(source, R.id.services_item_name, null);
        target.serviceName = finder.castView(view, R.id.services_item_name, "field 'serviceName'");
        view = finder.findOptionalView(source, R.id.services_item_status, null);
        target.serviceStatus = finder.castView(view, R.id.services_item_status, "field 'serviceStatus'");
      }

      /**
       * Nulls every field set in bind so the holder no longer references the views.
       */
      @Override
      public void unbind(T target) {
        target.rlServiceItem = null;
        target.serviceName = null;
        target.serviceStatus = null;
      }
    }
