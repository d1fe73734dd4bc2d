package app.di2;

import com.accenture.meutim.fragments.HomeFragment;
import dagger.android.AndroidInjector;

/**
 * Member injector for HomeFragment; Factory creates one per instance.
 */
public interface BankListActivitySubcomponent extends AndroidInjector<HomeFragment> {
  interface Factory extends AndroidInjector.Factory<HomeFragment> {
  }
}
