/*
 * Dagger-android injector for AdditionDetailActivity, with a nested factory type that creates one
 * injector per activity instance.
 */
package app.di2;

import com.lanlevio.module.additionsdetail.AdditionDetailActivity;
import dagger.android.AndroidInjector;

public interface AdditionDetailActivitySubcomponent extends AndroidInjector<AdditionDetailActivity> {
    interface AdditionDetailActivitySubcomponentBuilder extends AndroidInjector.Factory<AdditionDetailActivity> {
    }
}
