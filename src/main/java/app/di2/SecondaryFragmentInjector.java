/*
 * Injects WalletContainerFragment instances; the nested factory creates the injector for the
 * fragment it receives.
 */
package app.di2;

import app.ui.placeholder.WalletContainerFragment;

import dagger.android.AndroidInjector;

public interface SecondaryFragmentInjector extends AndroidInjector<WalletContainerFragment> {
  interface SecondaryFragmentInjectorBuilder extends AndroidInjector.Factory<WalletContainerFragment> {}
}
