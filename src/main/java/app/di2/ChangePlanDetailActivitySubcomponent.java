/*
 * Declares the Dagger Android injector for ChangePlanDetailActivity, with a Factory that builds
 * one per activity instance.
 */
package app.di2;

import com.lanlevio.module.changeplan.presentation.view.ChangePlanDetailActivity;

import dagger.android.AndroidInjector;

public interface ChangePlanDetailActivitySubcomponent extends AndroidInjector<ChangePlanDetailActivity> {
  interface Factory extends AndroidInjector.Factory<ChangePlanDetailActivity> {
  }
}
