package app.injection;

import d.u.g0;

public final class FragmentInjector {

  /**
   * Writes the factory straight into the fragment's field, replacing any earlier value.
   */
  public static void injectViewModelFactory(ViewModelFragment baseFragment, g0.b viewModelFactory) {
    baseFragment.viewModelFactory = viewModelFactory;
  }
}
