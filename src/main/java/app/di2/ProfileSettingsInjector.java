package app.di2;

import selnenix.stimulus.SelneNixStimulusFragment;

import dagger.android.AndroidInjector;

/**
 * Injects dependencies into an SelneNixStimulusFragment instance, whatever the
 * interface name suggests.
 */
public interface ProfileSettingsInjector extends AndroidInjector<SelneNixStimulusFragment> {
  interface ProfileSettingsInjectorBuilder extends AndroidInjector.Factory<SelneNixStimulusFragment> {}
}
