/*
 * Binds the due-date item's five view fields by id, all of them required, and sends taps on the
 * item_payment row to onClickItem through a debouncing listener. castParam casts the tapped view
 * to LinearLayout before the call. unbind clears the fields but leaves the listener on the view.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class DueDateViewHolder$$ViewBinder<T extends DueDateViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    // Debouncing keeps rapid repeated taps from reaching onClickItem more than once in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row bound to the same holder calls back into that one holder with its own row, so
        // onClickItem must work from the row passed in rather than from the fields.
        target.onClickItem(finder.<LinearLayout>castParam(p0, "doClick", 0, "onClickItem", 0));
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvType = null;
    target.ivCheck = null;
    target.lnBord = null;
    target.lnInitialBord = null;
    target.itemPayment = null;
  }
}
