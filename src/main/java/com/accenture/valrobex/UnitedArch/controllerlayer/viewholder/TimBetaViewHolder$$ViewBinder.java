/*
 * Fills the view fields of a TimBetaViewHolder and hooks up its two click handlers, using the
 * views found in source by resource id. The close and send buttons each become a field and get a
 * click listener that calls the holder's onClickClose or onClickSend. The progress bar and the
 * container are bound as fields only. unbind sets all four fields back to null.
 */
package com.accenture.valrobex.UnitedArch.controllerlayer.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TimBetaViewHolder$$ViewBinder<T extends TimBetaViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is not in source, so a layout
    // missing any of these four views breaks binding at once instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.btn_tim_beta_close, "field 'btnFechar' and method 'onClickClose'");
    target.btnFechar = finder.castView(view, R.id.btn_tim_beta_close, "field 'btnFechar'");
    // DebouncingOnClickListener drops further clicks that come before the current one has been
    // handled, so fast double taps do not run onClickClose twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_tim_beta_send, "field 'btnSend' and method 'onClickSend'");
    target.btnSend = finder.castView(view, R.id.btn_tim_beta_send, "field 'btnSend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSend(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pb_button_loading, "field 'pbButtonLoading'");
    target.pbButtonLoading = finder.castView(view, R.id.pb_button_loading, "field 'pbButtonLoading'");
    view = finder.findRequiredView(source, R.id.ll_tim_beta_container, "field 'container'");
    target.container = finder.castView(view, R.id.ll_tim_beta_container, "field 'container'");
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views and still point
   * at target.
   */
  @Override public void unbind(T target) {
    target.btnFechar = null;
    target.btnSend = null;
    target.pbButtonLoading = null;
    target.container = null;
  }
}
