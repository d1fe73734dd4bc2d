package app.di2;

import com.lanlevio.module.paynowpaymentoption.presentation.view.fragment.PayNowPaymentOptionFragment;

/**
 * Bound to PayNowPaymentOptionFragment. Keep Builder's type argument in step with it.
 */
public interface PayNowPaymentOptionFragmentSubcomponent extends i.a.b<PayNowPaymentOptionFragment> {

  interface Builder extends i.a.b.a<PayNowPaymentOptionFragment> {}
}
