package app.di2;

import app.home.HomeFragment2;
import dagger.android.AndroidInjector;

/**
 * Member injector for HomeFragment2; Factory creates one per instance.
 */
public interface BankListActivitySubcomponent extends AndroidInjector<HomeFragment2> {
  interface Factory extends AndroidInjector.Factory<HomeFragment2> {
  }
}
