/*
 * Attaches the payment method section's four views to the holder by id and nulls them on unbind.
 * Every lookup is required, so a layout missing any of these ids makes binding fail at once
 * instead of leaving a null field. The button also gets a debounced listener that calls
 * onClickChangePaymentMethod.
 */
package com.accenture.meutim.adapters.profileholders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ChangePaymentMethodViewHolder$$ViewBinder<T extends ChangePaymentMethodViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.section_payment_method, "field 'sectionPaymentMethod'");
    target.sectionPaymentMethod = finder.castView(view, R.id.section_payment_method, "field 'sectionPaymentMethod'");
    view = finder.findRequiredView(source, R.id.payment_method_title, "field 'paymentMethodTitle'");
    target.paymentMethodTitle = finder.castView(view, R.id.payment_method_title, "field 'paymentMethodTitle'");
    view = finder.findRequiredView(source, R.id.payment_method_content, "field 'paymentMethodContent'");
    target.paymentMethodContent = finder.castView(view, R.id.payment_method_content, "field 'paymentMethodContent'");
    // The description names both the field and the click method, so a failed lookup reports both
    // uses of the view.
    view = finder.findRequiredView(source, R.id.payment_method_button, "field 'paymentMethodButton' and method 'onClickChangePaymentMethod'");
    target.paymentMethodButton = finder.castView(view, R.id.payment_method_button, "field 'paymentMethodButton'");
    // The debouncing listener ignores further taps until the main thread re-enables it, which
    // limits rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickChangePaymentMethod();
      }
    });
  }

  @Override public void unbind(T target) {
    target.sectionPaymentMethod = null;
    target.paymentMethodTitle = null;
    target.paymentMethodContent = null;
    target.paymentMethodButton = null;
  }
}
