/*
 * Static helper that sets the viewModelFactory field of a ViewModelFragment to the given factory.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

public final class FragmentInjector {

  public static void injectViewModelFactory(ViewModelFragment baseFragment, ViewModelProvider.Factory viewModelFactory) {
    baseFragment.viewModelFactory = viewModelFactory;
  }
}
