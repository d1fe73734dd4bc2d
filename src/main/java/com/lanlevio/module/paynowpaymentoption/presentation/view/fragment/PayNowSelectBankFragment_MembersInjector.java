/*
 * Stores the presenter in the fragment's public field, which must happen before the fragment uses
 * it, since the field starts null.
 */
package com.lanlevio.module.paynowpaymentoption.presentation.view.fragment;

import com.lanlevio.module.paynowpaymentoption.presentation.presenter.PayNowSelectBankPresenter;

public final class PayNowSelectBankFragment_MembersInjector {
  public static void injectPresenter(PayNowSelectBankFragment instance,
      PayNowSelectBankPresenter presenter) {
    instance.presenter = presenter;
  }
}
