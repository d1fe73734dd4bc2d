/*
 * Injects PayNowWebViewFragment instances; the nested factory receives a fragment and returns an
 * injector for it.
 */
package app.di2;

import com.lanlevio.module.paynow.presentation.view.fragment.PayNowWebViewFragment;

import dagger.android.AndroidInjector;

public interface PayNowWebViewFragmentInjector extends AndroidInjector<PayNowWebViewFragment> {
  interface PayNowWebViewFragmentInjectorBuilder extends AndroidInjector.Factory<PayNowWebViewFragment> {}
}
