/*
 * Declares the Dagger Android injector for WebViewFragment2, with a Factory that builds one per
 * fragment.
 */
package app.di2;

import app.payment.type.fragment.WebViewFragment2;
import dagger.android.AndroidInjector;

public interface PlanSelectionFragmentSubcomponent extends AndroidInjector<WebViewFragment2> {
  interface Factory extends AndroidInjector.Factory<WebViewFragment2> {
  }
}
