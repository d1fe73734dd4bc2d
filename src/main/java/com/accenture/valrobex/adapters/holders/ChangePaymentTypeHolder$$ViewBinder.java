/*
 * Connects a ChangePaymentTypeHolder to its row views. bind looks up five views by id, stores them
 * in the holder's public fields and sends clicks on the item_payment row to onClickItem. unbind
 * nulls the same five fields. Every lookup here is required, so a layout that lacks one of these
 * ids fails during bind. The quoted strings only name the field or method in that failure message.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;
import android.widget.LinearLayout;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ChangePaymentTypeHolder$$ViewBinder<T extends ChangePaymentTypeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.change_payment_type_image, "field 'ivCheck'");
    target.ivCheck = finder.castView(view, R.id.change_payment_type_image, "field 'ivCheck'");
    view = finder.findRequiredView(source, R.id.linear_final_bord, "field 'lnBord'");
    target.lnBord = finder.castView(view, R.id.linear_final_bord, "field 'lnBord'");
    view = finder.findRequiredView(source, R.id.linear_initial_bord, "field 'lnInitialBord'");
    target.lnInitialBord = finder.castView(view, R.id.linear_initial_bord, "field 'lnInitialBord'");
    view = finder.findRequiredView(source, R.id.item_payment, "field 'itemPayment' and method 'onClickItem'");
    target.itemPayment = finder.castView(view, R.id.item_payment, "field 'itemPayment'");
    // The debouncing listener ignores further clicks until the main thread has handled the
    // accepted one, so a quick double tap selects only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // castParam casts the clicked view to LinearLayout, and onClickItem reads that view's id
        // back as a list index.
        target.onClickItem(finder.<LinearLayout>castParam(p0, "doClick", 0, "onClickItem", 0));
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvType = null;
    target.ivCheck = null;
    target.lnBord = null;
    target.lnInitialBord = null;
    target.itemPayment = null;
  }
}
