/*
 * Declares the dagger-android member injector for SpecialParametrizedWebviewActivity and its
 * Builder factory.
 */
package app.di2;

import com.lanlevio.module.webview.webview.view.SpecialParametrizedWebviewActivity;

import dagger.android.AndroidInjector;

public interface SpecialWebviewActivitySubcomponent extends AndroidInjector<SpecialParametrizedWebviewActivity> {

    interface Builder extends AndroidInjector.Factory<SpecialParametrizedWebviewActivity> {

    }
}
