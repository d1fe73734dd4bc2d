/*
 * Connects an ErrorViewHolder to its row view: bind finds the required ll_error view and sends its
 * clicks, through a debouncing listener, to the holder's onClickError. unbind has nothing to
 * release because this binder stores no view fields.
 */
package com.accenture.meutim.adapters;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AccountDataPersonalDataAdapter$ErrorViewHolder$$ViewBinder<T extends AccountDataPersonalDataAdapter.ErrorViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_error, "method 'onClickError'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickError();
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
