/*
 * Binds a PushOptinHolder's five widget fields to views found in the source by resource id, and
 * routes clicks on the switch to the holder's onClickSwitch through a debouncing listener. Each
 * lookup carries a text naming the field it fills, which the finder receives alongside the id.
 * unbind clears the same five fields.
 */
package com.accenture.meutim.adapters;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PushOptinHolder$$ViewBinder<T extends PushOptinHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPush, "field 'tvPushInfo'");
    target.tvPushInfo = finder.castView(view, R.id.tvPush, "field 'tvPushInfo'");
    // This single view both fills the switch field and takes the click listener, so its
    // description names both the field and the method.
    view = finder.findRequiredView(source, R.id.stPush, "field 'stPushInfo' and method 'onClickSwitch'");
    target.stPushInfo = finder.castView(view, R.id.stPush, "field 'stPushInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The clicked view is cast back to SwitchCompat so it can be passed as onClickSwitch's only
      // argument.
      @Override public void doClick(View p0) {
        target.onClickSwitch(finder.<SwitchCompat>castParam(p0, "doClick", 0, "onClickSwitch", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.txtOptinDescription, "field 'txtOptinDescription'");
    target.txtOptinDescription = finder.castView(view, R.id.txtOptinDescription, "field 'txtOptinDescription'");
    view = finder.findRequiredView(source, R.id.linear_separator, "field 'lnSeparator'");
    target.lnSeparator = finder.castView(view, R.id.linear_separator, "field 'lnSeparator'");
    view = finder.findRequiredView(source, R.id.message_push_optin, "field 'lastMessage'");
    target.lastMessage = finder.castView(view, R.id.message_push_optin, "field 'lastMessage'");
  }

  /**
   * Nulling every field set in bind means the holder keeps no reference to the old row views.
   */
  @Override public void unbind(T target) {
    target.tvPushInfo = null;
    target.stPushInfo = null;
    target.txtOptinDescription = null;
    target.lnSeparator = null;
    target.lastMessage = null;
  }
}
