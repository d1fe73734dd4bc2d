/*
 * Binds the data usage row holder's four views, the shimmer placeholder, the usage section and its
 * date and value texts, from the source view. unbind sets all four fields to null.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class DataHistoryUsageItemAdapter$ViewHolder$$ViewBinder<T extends DataHistoryUsageItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All four lookups are optional and pass null as the description for a missing view. A layout
    // that lacks one of these ids therefore does not fail here, as it would with a required
    // lookup. The field description given to castView still names the field if a cast fails.
    view = finder.findOptionalView(source, R.id.shimmerDataUsage, null);
    target.shimmerDataUsage = finder.castView(view, R.id.shimmerDataUsage, "field 'shimmerDataUsage'");
    view = finder.findOptionalView(source, R.id.sectionDataUsage, null);
    target.sectionDataUsage = finder.castView(view, R.id.sectionDataUsage, "field 'sectionDataUsage'");
    view = finder.findOptionalView(source, R.id.textSectionDataUsageDate, null);
    target.textSectionDataUsageDate = finder.castView(view, R.id.textSectionDataUsageDate, "field 'textSectionDataUsageDate'");
    view = finder.findOptionalView(source, R.id.textSectionDataUsageValue, null);
    target.textSectionDataUsageValue = finder.castView(view, R.id.textSectionDataUsageValue, "field 'textSectionDataUsageValue'");
  }

  @Override
  public void unbind(T target) {
    target.shimmerDataUsage = null;
    target.sectionDataUsage = null;
    target.textSectionDataUsageDate = null;
    target.textSectionDataUsageValue = null;
  }
}
