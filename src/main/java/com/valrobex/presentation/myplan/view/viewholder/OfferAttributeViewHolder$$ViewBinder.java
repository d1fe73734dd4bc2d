/*
 * Binds the title, value and unlimited-value text views of one offer attribute row into
 * OfferAttributeViewHolder, and nulls them on unbind.
 */
package com.valrobex.presentation.myplan.view.viewholder;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class OfferAttributeViewHolder$$ViewBinder<T extends OfferAttributeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All three lookups are required, so the row layout must contain each id as a TextView, or
    // binding throws with the quoted field name.
    view = finder.findRequiredView(source, R.id.txtTitleOffer, "field 'txtTitleOffer'");
    target.txtTitleOffer = finder.castView(view, R.id.txtTitleOffer, "field 'txtTitleOffer'");
    view = finder.findRequiredView(source, R.id.txtValueOffer, "field 'txtValueOffer'");
    target.txtValueOffer = finder.castView(view, R.id.txtValueOffer, "field 'txtValueOffer'");
    view = finder.findRequiredView(source, R.id.txtValueOfferUnlimited, "field 'txtValueOfferUnlimited'");
    target.txtValueOfferUnlimited = finder.castView(view, R.id.txtValueOfferUnlimited, "field 'txtValueOfferUnlimited'");
  }

  @Override public void unbind(T target) {
    target.txtTitleOffer = null;
    target.txtValueOffer = null;
    target.txtValueOfferUnlimited = null;
  }
}
