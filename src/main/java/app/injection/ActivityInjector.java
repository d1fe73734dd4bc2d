/*
 * Static helper that assigns a ViewModelProvider.Factory to the viewModelFactory field of a
 * BaseActivity.
 */
package app.injection;

import com.lanlevio.module.shared.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

public final class ActivityInjector {

  public static void injectViewModelFactory(BaseActivity baseActivity, ViewModelProvider.Factory viewModelFactory) {
    baseActivity.viewModelFactory = viewModelFactory;
  }
}
