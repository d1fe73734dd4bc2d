/*
 * Declares the Dagger Android injector for CustomerAccountDataFragment, with a Factory that builds
 * one per fragment.
 */
package app.di2;

import app.customer.account.data.CustomerAccountDataFragment;
import dagger.android.AndroidInjector;

public interface AccountFragmentSubcomponent extends AndroidInjector<CustomerAccountDataFragment> {
  interface Factory extends AndroidInjector.Factory<CustomerAccountDataFragment> {
  }
}
