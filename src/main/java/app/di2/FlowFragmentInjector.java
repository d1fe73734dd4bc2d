/*
 * Injects ConfirmBankDetailsFragment instances; the nested factory creates the injector for the
 * fragment it is given.
 */
package app.di2;

import selnenix.stimulus.ConfirmBankDetailsFragment;

import dagger.android.AndroidInjector;

public interface FlowFragmentInjector extends AndroidInjector<ConfirmBankDetailsFragment> {
  interface FlowFragmentInjectorBuilder extends AndroidInjector.Factory<ConfirmBankDetailsFragment> {}
}
