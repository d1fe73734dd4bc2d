/*
 * Sets the fragment's payNowPresenter field directly to the given presenter, with no null check,
 * overwriting any earlier value.
 */
package com.lanlevio.module.paynow.presentation.view.fragment;

import com.lanlevio.module.paynow.presentation.presenter.PayNowPresenter;

public final class PayNowWebViewFragment_MembersInjector {

  public static void injectPayNowPresenter(PayNowWebViewFragment instance,
                                           PayNowPresenter payNowPresenter) {
    instance.payNowPresenter = payNowPresenter;
  }
}
