package app.di2;

import com.lanlevio.module.lanririx.presentation.LanriRixActivity;
import dagger.android.AndroidInjector;

/**
 * Bound to LanriRixActivity. Builder's type argument must change together with it.
 */
public interface LanriRixActivitySubcomponent extends AndroidInjector<LanriRixActivity> {

  interface Builder extends AndroidInjector.Factory<LanriRixActivity> {}
}
