/*
 * Wires the fragment's layout views into its public fields and two click handlers, then clears
 * those fields again. bind looks each id up in the source through the Finder, casts the view to
 * the field's type and assigns it. The save and clean buttons also get debouncing listeners that
 * call onClickSave and onClickNotificationClean on the fragment. unbind nulls every field that
 * bind set. bind must run before the fragment reads any of these fields; PushOptinFragment does
 * this through ButterKnife.bind in onCreateView.
 */
package com.accenture.meutim.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PushOptinFragment$$ViewBinder<T extends PushOptinFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is not in the inflated layout, and the description string
    // names the field in that failure, so a renamed id shows up at bind time rather than as a
    // later null.
    target.toolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolBar_optin, "field 'toolbar'"), R.id.toolBar_optin, "field 'toolbar'");
    // recyclerView is the only optional lookup, so a layout without this id does not fail here;
    // that is why the fragment checks recyclerView for null before using it.
    target.recyclerView = finder.castView((View) finder.findOptionalView(source, R.id.recycleView_optin, null), R.id.recycleView_optin, "field 'recyclerView'");
    View view;
    // One lookup serves both the field and the click listener, so the Button stored in
    // savePushConfig is the same view that triggers onClickSave.
    view = (View) finder.findRequiredView(source, R.id.btn_savePushConfig, "field 'savePushConfig' and method 'onClickSave'");
    target.savePushConfig = finder.castView(view, R.id.btn_savePushConfig, "field 'savePushConfig'");
    // The debouncing listener ignores a second click that comes right after the first, so a fast
    // double tap on save sends the configs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSave();
      }
    });
    target.firsConfig = finder.castView((View) finder.findRequiredView(source, R.id.tv_firstConfig, "field 'firsConfig'"), R.id.tv_firstConfig, "field 'firsConfig'");
    target.progressBar = finder.castView((View) finder.findRequiredView(source, R.id.progressBarLoadingOnButtonOptin, "field 'progressBar'"), R.id.progressBarLoadingOnButtonOptin, "field 'progressBar'");
    target.notificationHeader = finder.castView((View) finder.findRequiredView(source, R.id.notification_header, "field 'notificationHeader'"), R.id.notification_header, "field 'notificationHeader'");
    target.permissionHeader = finder.castView((View) finder.findRequiredView(source, R.id.permission_header, "field 'permissionHeader'"), R.id.permission_header, "field 'permissionHeader'");
    target.notificationContent = finder.castView((View) finder.findRequiredView(source, R.id.notification_content, "field 'notificationContent'"), R.id.notification_content, "field 'notificationContent'");
    target.permissionContent = finder.castView((View) finder.findRequiredView(source, R.id.permission_content, "field 'permissionContent'"), R.id.permission_content, "field 'permissionContent'");
    target.imgOpenNotification = finder.castView((View) finder.findRequiredView(source, R.id.img_open_notification, "field 'imgOpenNotification'"), R.id.img_open_notification, "field 'imgOpenNotification'");
    target.imgOpenPermission = finder.castView((View) finder.findRequiredView(source, R.id.img_open_permission, "field 'imgOpenPermission'"), R.id.img_open_permission, "field 'imgOpenPermission'");
    view = (View) finder.findRequiredView(source, R.id.btn_notification_clean, "field 'btnNotificationClean' and method 'onClickNotificationClean'");
    target.btnNotificationClean = finder.castView(view, R.id.btn_notification_clean, "field 'btnNotificationClean'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNotificationClean();
      }
    });
    target.containerNotificationEmpty = finder.castView((View) finder.findRequiredView(source, R.id.container_notification_empty, "field 'containerNotificationEmpty'"), R.id.container_notification_empty, "field 'containerNotificationEmpty'");
    // The divider is typed as a plain View, so the result is assigned without castView.
    target.notificationLineDivider = (View) finder.findRequiredView(source, R.id.notification_line_divider, "field 'notificationLineDivider'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.savePushConfig = null;
    target.firsConfig = null;
    target.progressBar = null;
    target.notificationHeader = null;
    target.permissionHeader = null;
    target.notificationContent = null;
    target.permissionContent = null;
    target.imgOpenNotification = null;
    target.imgOpenPermission = null;
    target.btnNotificationClean = null;
    target.containerNotificationEmpty = null;
    target.notificationLineDivider = null;
  }
}
