/*
 * Dagger Android injector for SetLimitActivity, with a Builder bound to the same activity type.
 */
package app.di2;

import com.lanlevio.module.limit.SetLimitActivity;
import dagger.android.AndroidInjector;

public interface SetLimitActivitySubcomponent extends AndroidInjector<SetLimitActivity> {

  interface Builder extends AndroidInjector.Factory<SetLimitActivity> {}
}
