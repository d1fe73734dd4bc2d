/*
 * Declares the Dagger Android injector for ChangePlanActivity, with a Factory that builds one per
 * activity.
 */
package app.di2;

import com.lanlevio.module.changeplan.presentation.view.ChangePlanActivity;

import dagger.android.AndroidInjector;

public interface ChangePlanActivitySubcomponent extends AndroidInjector<ChangePlanActivity> {
  interface Factory extends AndroidInjector.Factory<ChangePlanActivity> {
  }
}
