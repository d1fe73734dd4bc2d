/*
 * Stores the given presenter in the fragment's public paymentTypePresenter field; this must run
 * before the fragment's onCreateView attaches it.
 */
package app.payment.type.fragment;

import androidx.annotation.NonNull;

import app.billing.presenter.impl.BillingProfilePresenter;

/**
 * Utility that injects the presenter on {@link ChangePaymentTypeFragment2}.
 */
public final class ChangePaymentTypeFragmentInjector {

    public static void injectPresenter(@NonNull ChangePaymentTypeFragment2 target,
                                       @NonNull BillingProfilePresenter billingProfilePresenter) {

        target.paymentTypePresenter = billingProfilePresenter;
    }
}
