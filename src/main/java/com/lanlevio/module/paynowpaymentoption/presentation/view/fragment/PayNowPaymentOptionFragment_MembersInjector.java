/*
 * Supplies the fragment's presenter by assigning the given instance directly to its public
 * presenter field.
 */
package com.lanlevio.module.paynowpaymentoption.presentation.view.fragment;

import com.lanlevio.module.paynowpaymentoption.presentation.presenter.PayNowPaymentOptionPresenter;

public final class PayNowPaymentOptionFragment_MembersInjector {
	public static void injectPresenter(PayNowPaymentOptionFragment fragment, PayNowPaymentOptionPresenter presenter) {
        fragment.presenter = presenter;
    }
}
