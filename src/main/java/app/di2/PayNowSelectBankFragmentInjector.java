/*
 * Injects PayNowSelectBankFragment instances through dagger.android; the nested factory takes the
 * fragment and returns its injector.
 */
package app.di2;

import com.lanlevio.module.paynowpaymentoption.presentation.view.fragment.PayNowSelectBankFragment;

import dagger.android.AndroidInjector;

public interface PayNowSelectBankFragmentInjector extends AndroidInjector<PayNowSelectBankFragment> {
  interface PayNowSelectBankFragmentInjectorBuilder extends AndroidInjector.Factory<PayNowSelectBankFragment> {}
}
