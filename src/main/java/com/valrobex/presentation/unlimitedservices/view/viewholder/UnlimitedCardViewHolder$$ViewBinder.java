/*
 * Connects the views of an UnlimitedCardViewHolder to its fields and routes taps on the refresh
 * image to clickRefresh. bind finds each required view by id and casts those whose fields need a
 * specific type; the loading and error views are kept as plain View and skip the cast. unbind sets
 * every field to null, but the click listener set on the refresh view stays attached to that view.
 */
package com.valrobex.presentation.unlimitedservices.view.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class UnlimitedCardViewHolder$$ViewBinder<T extends UnlimitedCardViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.recyclerUnlimited = finder.castView((View) finder.findRequiredView(source, R.id.rv_unlimited_apps, "field 'recyclerUnlimited'"), R.id.rv_unlimited_apps, "field 'recyclerUnlimited'");
    target.loadingUnlimited = finder.findRequiredView(source, R.id.include_card_loading_unlimited, "field 'loadingUnlimited'");
    target.errorUnlimited = finder.findRequiredView(source, R.id.include_card_error_unlimited, "field 'errorUnlimited'");
    target.containerUnlimited = finder.castView((View) finder.findRequiredView(source, R.id.ll_unlimited, "field 'containerUnlimited'"), R.id.ll_unlimited, "field 'containerUnlimited'");
    View view = finder.findRequiredView(source, R.id.iv_refresh_card_image, "field 'imageRefresh' and method 'clickRefresh'");
    target.imageRefresh = finder.castView(view, R.id.iv_refresh_card_image, "field 'imageRefresh'");
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after the
    // previous one, and otherwise calls clickRefresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.clickRefresh();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.recyclerUnlimited = null;
    target.loadingUnlimited = null;
    target.errorUnlimited = null;
    target.containerUnlimited = null;
    target.imageRefresh = null;
  }
}
