/*
 * Declares the Dagger Android injector for WebviewFamilyPosActivity, with a Factory that builds
 * one per activity.
 */
package app.di2;

import com.lanlevio.module.webview.WebviewFamilyPosActivity;

import dagger.android.AndroidInjector;

public interface WebviewFamilyPosActivitySubcomponent extends AndroidInjector<WebviewFamilyPosActivity> {
  interface Factory extends AndroidInjector.Factory<WebviewFamilyPosActivity> {
  }
}
