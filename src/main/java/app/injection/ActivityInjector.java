package app.injection;

import com.lanlevio.module.shared.base.BaseActivity;

import d.u.g0;

public final class ActivityInjector {

  /**
   * Writes the factory straight into the activity's field, replacing any earlier value.
   */
  public static void injectViewModelFactory(BaseActivity baseActivity, g0.b viewModelFactory) {
    baseActivity.viewModelFactory = viewModelFactory;
  }
}
