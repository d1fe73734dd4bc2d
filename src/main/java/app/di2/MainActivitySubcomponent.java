/*
 * Dagger Android injector for MainActivity, with a Builder bound to the same activity type.
 */
package app.di2;

import com.accenture.valrobex.activities.MainActivity;
import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

  interface Builder extends AndroidInjector.Factory<MainActivity> {}
}
