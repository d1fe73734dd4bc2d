package app.di2;

import selnenix.stimulus.SelneNixSuccessFragment;
import dagger.android.AndroidInjector;

/**
 * Member injector for SelneNixSuccessFragment; Factory creates one per instance.
 */
public interface ProfileFragmentSubcomponent extends AndroidInjector<SelneNixSuccessFragment> {
  interface Factory extends AndroidInjector.Factory<SelneNixSuccessFragment> {
  }
}
