/*
 * Gives the fragment its presenter; this must run before the fragment's view is created, since
 * onViewCreated calls the presenter.
 */
package app.invoicepayment.fragment;

import app.invoicepayment.presenter.InvoicePaymentPresenter;

public final class PresenterInjector {

	public static void attachPresenter(InvoicePaymentFragment fragment, InvoicePaymentPresenter presenter) {
		fragment.presenter = presenter;
	}
}
