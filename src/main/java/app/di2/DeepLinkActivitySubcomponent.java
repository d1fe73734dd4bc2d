/*
 * Declares the Dagger Android injector for DeepLinkActivity, with a Factory that builds one per
 * activity.
 */
package app.di2;

import com.lanlevio.module.deeplink.DeepLinkActivity;

import dagger.android.AndroidInjector;

public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
  interface Factory extends AndroidInjector.Factory<DeepLinkActivity> {
  }
}
