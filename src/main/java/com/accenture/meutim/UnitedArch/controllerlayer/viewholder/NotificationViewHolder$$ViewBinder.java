/*
 * Binds NotificationViewHolder's card and list fields by resource id and nulls them on unbind.
 * Both lookups use findRequiredView, so a source missing either id fails the bind instead of
 * leaving a null field.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class NotificationViewHolder$$ViewBinder<T extends NotificationViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notification_section, "field 'card'");
    target.card = finder.castView(view, R.id.notification_section, "field 'card'");
    view = finder.findRequiredView(source, R.id.notification_recyclerview, "field 'list'");
    target.list = finder.castView(view, R.id.notification_recyclerview, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.card = null;
    target.list = null;
  }
}
