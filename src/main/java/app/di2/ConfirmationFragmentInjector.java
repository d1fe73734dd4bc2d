package app.di2;

import selnenix.stimulus.AutoDebitWebFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into an AutoDebitWebFragment instance, whatever the interface name
 * suggests.
 */
public interface ConfirmationFragmentInjector extends AndroidInjector<AutoDebitWebFragment> {
  interface ConfirmationFragmentInjectorBuilder extends AndroidInjector.Factory<AutoDebitWebFragment> {}
}
