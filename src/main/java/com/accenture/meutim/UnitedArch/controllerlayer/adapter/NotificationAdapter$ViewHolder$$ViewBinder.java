/*
 * Binds the notification row holder's clickable container, title and description texts, and the
 * divider view above the row. Each uses a required lookup, which fails the bind on a layout
 * missing that id. unbind clears all four fields.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class NotificationAdapter$ViewHolder$$ViewBinder<T extends NotificationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.notification_item, "field 'notificationItem'");
    target.notificationItem = finder.castView(view, R.id.notification_item, "field 'notificationItem'");
    view = finder.findRequiredView(source, R.id.notification_item_name, "field 'serviceName'");
    target.serviceName = finder.castView(view, R.id.notification_item_name, "field 'serviceName'");
    view = finder.findRequiredView(source, R.id.notification_item_description, "field 'serviceDescription'");
    target.serviceDescription = finder.castView(view, R.id.notification_item_description, "field 'serviceDescription'");
    // The divider is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view8, "field 'topView'");
    target.topView = view;
  }

  @Override
  public void unbind(T target) {
    target.notificationItem = null;
    target.serviceName = null;
    target.serviceDescription = null;
    target.topView = null;
  }
}
