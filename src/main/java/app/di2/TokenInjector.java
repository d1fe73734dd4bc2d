/*
 * Injects PaymentTypeFragment instances; the nested factory creates an injector for each fragment
 * given.
 */
package app.di2;

import app.payment.type.fragment.PaymentTypeFragment;

import dagger.android.AndroidInjector;

public interface TokenInjector extends AndroidInjector<PaymentTypeFragment> {
  interface TokenInjectorBuilder extends AndroidInjector.Factory<PaymentTypeFragment> {}
}
