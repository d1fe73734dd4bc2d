/*
 * Connects the header row holder of the balance history list to its layout. bind looks up each of
 * eight view ids in the source and stores each view, cast to the field's type, in the matching
 * field of the target holder. unbind clears the same eight fields. bind must run before the
 * holder's fields are read.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class BalanceHistoryDetailedExpandableAdapter$BalanceHistoryDetailedHeaderExpandableViewHolder$$ViewBinder<T extends BalanceHistoryDetailedExpandableAdapter.BalanceHistoryDetailedHeaderExpandableViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks any of these ids fails here with the quoted
   * field description instead of leaving a null field. The description also names the field if a
   * cast fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtTime, "field 'usageTime'");
    target.usageTime = finder.castView(view, R.id.txtTime, "field 'usageTime'");
    view = finder.findRequiredView(source, R.id.txtPhoneNumber, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.txtPhoneNumber, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.txtDescription, "field 'description'");
    target.description = finder.castView(view, R.id.txtDescription, "field 'description'");
    // The separator is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.separate_view_principal_record_expandable, "field 'separateViewPrincipalRecordExpandable'");
    target.separateViewPrincipalRecordExpandable = view;
    view = finder.findRequiredView(source, R.id.txtCost, "field 'textCost'");
    target.textCost = finder.castView(view, R.id.txtCost, "field 'textCost'");
    view = finder.findRequiredView(source, R.id.txtDuration, "field 'duration'");
    target.duration = finder.castView(view, R.id.txtDuration, "field 'duration'");
    view = finder.findRequiredView(source, R.id.imgConsumptionItem, "field 'iconConsumption'");
    target.iconConsumption = finder.castView(view, R.id.imgConsumptionItem, "field 'iconConsumption'");
    view = finder.findRequiredView(source, R.id.item_arrow, "field 'itemArrow'");
    target.itemArrow = finder.castView(view, R.id.item_arrow, "field 'itemArrow'");
  }

  /**
   * Setting the fields to null drops the holder's references to the views, so they are no longer
   * reachable through it.
   */
  @Override
  public void unbind(T target) {
    target.usageTime = null;
    target.phoneNumber = null;
    target.description = null;
    target.separateViewPrincipalRecordExpandable = null;
    target.textCost = null;
    target.duration = null;
    target.iconConsumption = null;
    target.itemArrow = null;
  }
}
