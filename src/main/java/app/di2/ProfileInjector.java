package app.di2;

import selnenix.SelneNixFragment2;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into the SelneNixFragment2 instance passed to it.
 */
public interface ProfileInjector extends AndroidInjector<SelneNixFragment2> {
  interface ProfileInjectorBuilder extends AndroidInjector.Factory<SelneNixFragment2> {}
}
