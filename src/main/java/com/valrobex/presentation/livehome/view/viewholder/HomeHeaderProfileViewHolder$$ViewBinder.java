/*
 * Binds the home header's two groups, two text views and the product-change image from the item
 * view, casting each required view to its field's type. The change image also gets a debouncing
 * click listener that calls target.changePlan. unbind nulls the five fields.
 */
package com.valrobex.presentation.livehome.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class HomeHeaderProfileViewHolder$$ViewBinder<T extends HomeHeaderProfileViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gr_profile_home_header_convergency_loading, "field 'grLoading'");
    target.grLoading = finder.castView(view, R.id.gr_profile_home_header_convergency_loading, "field 'grLoading'");
    view = finder.findRequiredView(source, R.id.gr_profile_home_header_convergency_success, "field 'grSuccess'");
    target.grSuccess = finder.castView(view, R.id.gr_profile_home_header_convergency_success, "field 'grSuccess'");
    view = finder.findRequiredView(source, R.id.tv_profile_home_header_convergency_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_profile_home_header_convergency_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_profile_home_header_convergency_product_number, "field 'tvProductNumber'");
    target.tvProductNumber = finder.castView(view, R.id.tv_profile_home_header_convergency_product_number, "field 'tvProductNumber'");
    // The description names both the field and the method because this one view supplies a field
    // and a click handler.
    view = finder.findRequiredView(source, R.id.iv_profile_home_header_convergency_product_change, "field 'ivProductChange' and method 'changePlan'");
    target.ivProductChange = finder.castView(view, R.id.iv_profile_home_header_convergency_product_change, "field 'ivProductChange'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls changePlan
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changePlan();
      }
    });
  }

  /**
   * Only the fields are cleared here. The click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.grLoading = null;
    target.grSuccess = null;
    target.tvProductName = null;
    target.tvProductNumber = null;
    target.ivProductChange = null;
  }
}
