/*
 * Connects the success screen's fields to views in its inflated layout: bind looks up each view by
 * ID and casts it to the field's type, except the divider, which stays a plain View; unbind clears
 * all four references.
 */
package com.valrobex.presentation.changeplan.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ChangePlanSuccessActivity$$ViewBinder<T extends ChangePlanSuccessActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these IDs makes binding fail with a
   * message naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.textNumberProtocol = finder.castView((View) finder.findRequiredView(source, R.id.text_protocol, "field 'textNumberProtocol'"), R.id.text_protocol, "field 'textNumberProtocol'");
    target.subTitleProtocol = finder.castView((View) finder.findRequiredView(source, R.id.text_subtitle, "field 'subTitleProtocol'"), R.id.text_subtitle, "field 'subTitleProtocol'");
    target.viewLine = finder.findRequiredView(source, R.id.view_line_change_plan5, "field 'viewLine'");
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.textNumberProtocol = null;
    target.subTitleProtocol = null;
    target.viewLine = null;
    target.toolbar = null;
  }
}
