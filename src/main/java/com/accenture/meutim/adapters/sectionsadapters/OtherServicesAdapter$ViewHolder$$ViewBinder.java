/*
 * Connects the four views of an OtherServicesAdapter row to the holder's fields: the clickable
 * container, the name and status texts, and the arrow image. On unbind it sets them all back to
 * null.
 */
package com.accenture.meutim.adapters.sectionsadapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class OtherServicesAdapter$ViewHolder$$ViewBinder<T extends OtherServicesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so binding stops with an error as soon as one id is missing from the
   * inflated layout; the quoted string names the field in that error.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view1;
    view1 = finder.findRequiredView(source, R.id.service_section_item, "field 'serviceSectionItem'");
    target.serviceSectionItem = finder.castView(view1, R.id.service_section_item, "field 'serviceSectionItem'");
    view1 = finder.findRequiredView(source, R.id.services_item_name, "field 'serviceName'");
    target.serviceName = finder.castView(view1, R.id.services_item_name, "field 'serviceName'");
    view1 = finder.findRequiredView(source, R.id.services_item_status, "field 'serviceStatus'");
    target.serviceStatus = finder.castView(view1, R.id.services_item_status, "field 'serviceStatus'");
    view1 = finder.findRequiredView(source, R.id.service_item_arrow, "field 'serviceItemArrow'");
    target.serviceItemArrow = finder.castView(view1, R.id.service_item_arrow, "field 'serviceItemArrow'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.serviceSectionItem = null;
    target.serviceName = null;
    target.serviceStatus = null;
    target.serviceItemArrow = null;
  }
}
