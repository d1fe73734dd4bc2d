/*
 * Declares the Dagger Android injector for BillingAddressDialog, with a Factory that builds one
 * per dialog.
 */
package app.di2;

import app.account.onlinebill.BillingAddressDialog;
import dagger.android.AndroidInjector;

public interface CepFragmentSubcomponent extends AndroidInjector<BillingAddressDialog> {
  interface Factory extends AndroidInjector.Factory<BillingAddressDialog> {
  }
}
