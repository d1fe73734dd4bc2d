/*
 * Wires the promotions card holder to its layout. bind looks up each view id in the source, casts
 * it into the matching field of the target and attaches debounced click listeners that call the
 * holder's handlers. unbind nulls the same seven fields so the holder no longer references the
 * views.
 */
package com.accenture.meutim.adapters.holders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PromotionsViewHolder$$ViewBinder<T extends PromotionsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Optional lookups may return null, so the field is left null instead of failing when the
    // layout lacks this id.
    view = finder.findOptionalView(source, R.id.promotions_loading, null);
    target.promotionsLoading = finder.castView(view, R.id.promotions_loading, "field 'promotionsLoading'");
    view = finder.findOptionalView(source, R.id.listViewOffers, null);
    target.recyclerViewOffers = finder.castView(view, R.id.listViewOffers, "field 'recyclerViewOffers'");
    // A required lookup fails when the id is absent, which matters because a click listener is
    // attached to this view unconditionally right after.
    view = finder.findRequiredView(source, R.id.see_all_promotions, "method 'onSeeAllPromotions'");
    target.seeAllPromotions = finder.castView(view, R.id.see_all_promotions, "field 'seeAllPromotions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSeeAllPromotions();
      }
    });
    view = finder.findRequiredView(source, R.id.promotions, "method 'OnPromotions'");
    target.promotions = finder.castView(view, R.id.promotions, "field 'promotions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnPromotions();
      }
    });
    view = finder.findOptionalView(source, R.id.promotions_error, null);
    target.promotions_error = finder.castView(view, R.id.promotions_error, "field 'promotions_error'");
    // The error panel is optional, so its retry listener is attached only when the view was found.
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.refreshCard();
        }
      });
    }
    view = finder.findOptionalView(source, R.id.viewSeparatePromotionsLayout, null);
    target.viewSeparatePromotionsLayout = finder.castView(view, R.id.viewSeparatePromotionsLayout, "field 'viewSeparatePromotionsLayout'");
    view = finder.findOptionalView(source, R.id.viewSeparatorOnePromotions, null);
    // No cast is needed because the target field is typed as a plain View.
    target.viewSeparatorOnePromotions = view;
  }

  @Override public void unbind(T target) {
    target.promotionsLoading = null;
    target.recyclerViewOffers = null;
    target.seeAllPromotions = null;
    target.promotions = null;
    target.promotions_error = null;
    target.viewSeparatePromotionsLayout = null;
    target.viewSeparatorOnePromotions = null;
  }
}
