/*
 * Binds the error row of AccountDataAddressDataAdapter: bind looks up the required R.id.ll_error
 * view in source and gives it a DebouncingOnClickListener that calls the holder's onClickError.
 * unbind is empty because no field is set.
 */
package com.accenture.meutim.adapters;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AccountDataAddressDataAdapter$ErrorViewHolder$$ViewBinder<T extends AccountDataAddressDataAdapter.ErrorViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void unbind(T target) {
  }

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_error, "method 'onClickError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickError();
      }
    });
  }
}
