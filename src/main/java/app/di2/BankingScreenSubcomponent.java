package app.di2;

import app.invoicepayment.fragment.InvoicePaymentFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger-android member injector for InvoicePaymentFragment; its Builder creates it from the
 * instance.
 */
public interface BankingScreenSubcomponent extends AndroidInjector<InvoicePaymentFragment> {

    interface Builder extends AndroidInjector.Factory<InvoicePaymentFragment> {

    }
}
