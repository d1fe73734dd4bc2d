/*
 * Wires the three views of a bank-option row into a RechargeSelectBankViewHolder and releases them
 * again. bind looks up each view by id in the source, and the finder reports an error if the id is
 * missing; it then casts the view to the field's type. unbind sets the same three fields to null
 * so the holder no longer keeps the views.
 */
package com.valrobex.presentation.recharge.view.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class RechargeSelectBankViewHolder$$ViewBinder<T extends RechargeSelectBankViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup passes the field name, so a failed find or cast can name the field it was meant
    // to fill.
    target.rechargeDebitItemRelativeLayout = finder.castView((View) finder.findRequiredView(source, R.id.rl_recharge_debit_bank_item_wrapper, "field 'rechargeDebitItemRelativeLayout'"), R.id.rl_recharge_debit_bank_item_wrapper, "field 'rechargeDebitItemRelativeLayout'");
    target.rechargeDebitItemLabel = finder.castView((View) finder.findRequiredView(source, R.id.tv_recharge_debit_bank_item_label, "field 'rechargeDebitItemLabel'"), R.id.tv_recharge_debit_bank_item_label, "field 'rechargeDebitItemLabel'");
    target.rechargeDebitItemImage = finder.castView((View) finder.findRequiredView(source, R.id.iv_recharge_debit_bank_item_image, "field 'rechargeDebitItemImage'"), R.id.iv_recharge_debit_bank_item_image, "field 'rechargeDebitItemImage'");
  }

  @Override
  public void unbind(T target) {
    target.rechargeDebitItemRelativeLayout = null;
    target.rechargeDebitItemLabel = null;
    target.rechargeDebitItemImage = null;
  }
}
