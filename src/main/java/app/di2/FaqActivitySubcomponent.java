/*
 * Declares the Dagger Android injector for FaqActivity, with a Factory that builds one per
 * activity.
 */
package app.di2;

import com.lanlevio.module.faq.secondmenu.view.FaqActivity;

import dagger.android.AndroidInjector;

public interface FaqActivitySubcomponent extends AndroidInjector<FaqActivity> {
  interface Factory extends AndroidInjector.Factory<FaqActivity> {
  }
}
