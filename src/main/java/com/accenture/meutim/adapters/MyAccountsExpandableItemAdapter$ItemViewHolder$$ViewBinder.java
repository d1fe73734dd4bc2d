/*
 * Wires the four views of a bar code row into a MyAccountsExpandableItemAdapter.ItemViewHolder on
 * bind, and sets those four fields back to null on unbind.
 */
package com.accenture.meutim.adapters;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class MyAccountsExpandableItemAdapter$ItemViewHolder$$ViewBinder<T extends MyAccountsExpandableItemAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtBarCode, "field 'txtBarCode'");
    target.txtBarCode = (TextView) finder.castView(view, R.id.txtBarCode, "field 'txtBarCode'");
    view = finder.findRequiredView(source, R.id.txtCopyBarCode, "field 'txtCopyBarCode'");
    target.txtCopyBarCode = (TextView) finder.castView(view, R.id.txtCopyBarCode, "field 'txtCopyBarCode'");
    view = finder.findRequiredView(source, R.id.txtSendBarCodeBySMS, "field 'txtSendBarCodeBySMS'");
    target.txtSendBarCodeBySMS = (TextView) finder.castView(view, R.id.txtSendBarCodeBySMS, "field 'txtSendBarCodeBySMS'");
    // The id is txtSendBarCodeByEmail while the field is txtsendBarCodeByEmail with a lower-case
    // s. The quoted text uses the field spelling, so an error for a missing or mistyped view names
    // the field, not the id.
    view = finder.findRequiredView(source, R.id.txtSendBarCodeByEmail, "field 'txtsendBarCodeByEmail'");
    target.txtsendBarCodeByEmail = (TextView) finder.castView(view, R.id.txtSendBarCodeByEmail, "field 'txtsendBarCodeByEmail'");
  }

  @Override public void unbind(T target) {
    target.txtBarCode = null;
    target.txtCopyBarCode = null;
    target.txtSendBarCodeBySMS = null;
    target.txtsendBarCodeByEmail = null;
  }
}
