/*
 * Binds an ActiveOffersViewHolder's five views from a source view and releases them again. bind
 * looks up each view by resource id and casts the card and list to their field types. It also
 * sends clicks on the error view to onClickError through a debouncing listener. unbind nulls the
 * same five fields, so the holder no longer refers to the views.
 */
package com.valrobex.presentation.activeoffer.view.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ActiveOffersViewHolder$$ViewBinder<T extends ActiveOffersViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so if source lacks any of these ids, binding stops with the quoted
    // field description in the message.
    view = finder.findRequiredView(source, R.id.card_active_service_section, "field 'cardActiveOffer'");
    target.cardActiveOffer = finder.castView(view, R.id.card_active_service_section, "field 'cardActiveOffer'");
    view = finder.findRequiredView(source, R.id.active_service_list, "field 'activeOffersRecyclerView'");
    target.activeOffersRecyclerView = finder.castView(view, R.id.active_service_list, "field 'activeOffersRecyclerView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = view;
    view = finder.findRequiredView(source, R.id.error, "field 'errorLayout' and method 'onClickError'");
    target.errorLayout = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // one tap gives one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickError();
      }
    });
    view = finder.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.bottomLine = view;
  }

  @Override public void unbind(T target) {
    target.cardActiveOffer = null;
    target.activeOffersRecyclerView = null;
    target.loading = null;
    target.errorLayout = null;
    target.bottomLine = null;
  }
}
