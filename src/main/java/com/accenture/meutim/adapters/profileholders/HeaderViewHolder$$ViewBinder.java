/*
 * Connects the profile header's card layout and its name and number labels to the holder by id,
 * and nulls them on unbind. Every lookup is optional, so a missing view leaves its field null.
 * HeaderViewHolder hides cardProfile right after binding, so the layout must contain that id.
 */
package com.accenture.meutim.adapters.profileholders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class HeaderViewHolder$$ViewBinder<T extends HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.layout_card_profile_fragment, null);
    target.cardProfile = finder.castView(view, R.id.layout_card_profile_fragment, "field 'cardProfile'");
    view = finder.findOptionalView(source, R.id.header_name, null);
    target.name = finder.castView(view, R.id.header_name, "field 'name'");
    view = finder.findOptionalView(source, R.id.header_number, null);
    target.number = finder.castView(view, R.id.header_number, "field 'number'");
  }

  @Override public void unbind(T target) {
    target.cardProfile = null;
    target.name = null;
    target.number = null;
  }
}
