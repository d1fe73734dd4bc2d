package app.di2;

import app.invoicepayment.fragment.InvoicePaymentFragment2;

import dagger.android.AndroidInjector;

/**
 * Dagger-android member injector for InvoicePaymentFragment2; its Builder creates it from the
 * instance.
 */
public interface BankingScreenSubcomponent extends AndroidInjector<InvoicePaymentFragment2> {

    interface Builder extends AndroidInjector.Factory<InvoicePaymentFragment2> {

    }
}
