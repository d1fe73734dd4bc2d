package app.di2;

import com.lanlevio.module.welbelia.presentation.view.activity.WelbeLiaActivity;
import dagger.android.AndroidInjector;

/**
 * Bound to WelbeLiaActivity. Builder's type argument must change together with it.
 */
public interface WelbeLiaActivitySubcomponent extends AndroidInjector<WelbeLiaActivity> {

  interface Builder extends AndroidInjector.Factory<WelbeLiaActivity> {}
}
