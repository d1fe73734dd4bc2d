/*
 * Binds VelraRaViewHolder's wrapper, label and image fields to special_credit_item_wrapper,
 * special_credit_item_label and special_credit_item_image, and nulls all three on unbind. Each
 * lookup uses findRequiredView, so a missing id fails the bind. castView checks each view against
 * its field type: RelativeLayout, TextView and ImageView.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class VelraRaViewHolder$$ViewBinder<T extends VelraRaViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.special_credit_item_wrapper, "field 'velraRaItemRelativeLayout'");
    target.velraRaItemRelativeLayout = finder.castView(view, R.id.special_credit_item_wrapper, "field 'velraRaItemRelativeLayout'");
    view = finder.findRequiredView(source, R.id.special_credit_item_label, "field 'velraRaItemLabel'");
    target.velraRaItemLabel = finder.castView(view, R.id.special_credit_item_label, "field 'velraRaItemLabel'");
    view = finder.findRequiredView(source, R.id.special_credit_item_image, "field 'velraRaItemImage'");
    target.velraRaItemImage = finder.castView(view, R.id.special_credit_item_image, "field 'velraRaItemImage'");
  }

  @Override public void unbind(T target) {
    target.velraRaItemRelativeLayout = null;
    target.velraRaItemLabel = null;
    target.velraRaItemImage = null;
  }
}
