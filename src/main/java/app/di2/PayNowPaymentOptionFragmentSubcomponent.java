/*
 * Dagger Android injector for PayNowPaymentOptionFragment; its Builder's type argument must stay
 * the same as the injector's.
 */
package app.di2;

import com.lanlevio.module.paynowpaymentoption.presentation.view.fragment.PayNowPaymentOptionFragment;
import dagger.android.AndroidInjector;

public interface PayNowPaymentOptionFragmentSubcomponent extends AndroidInjector<PayNowPaymentOptionFragment> {

  interface Builder extends AndroidInjector.Factory<PayNowPaymentOptionFragment> {}
}
