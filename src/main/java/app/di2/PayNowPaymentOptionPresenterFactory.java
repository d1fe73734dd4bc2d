/*
 * Supplies a PayNowPaymentOptionPresenter built by PresenterModule from a
 * PayNowPaymentOptionUseCase, a RemoteConfigRepositoryImpl and a PayNowUseCase.
 */
package app.di2;

import com.lanlevio.module.paynow.model.usecase.PayNowUseCase;
import com.lanlevio.module.paynowpaymentoption.model.usecase.PayNowPaymentOptionUseCase;
import com.lanlevio.module.paynowpaymentoption.presentation.presenter.PayNowPaymentOptionPresenter;

import app.remoteconfig.repository.RemoteConfigRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayNowPaymentOptionPresenterFactory implements Factory<PayNowPaymentOptionPresenter> {
  @Override
  public PayNowPaymentOptionPresenter get() {
    throw new UnsupportedOperationException();
  }

  /**
   * get() throws UnsupportedOperationException, so this static method is how the presenter is
   * made. The three arguments reach the module in the order received, and a null result raises
   * NullPointerException.
   */
  public static PayNowPaymentOptionPresenter providePayNowPaymentOptionPresenter(
      PresenterModule instance, PayNowPaymentOptionUseCase usecase,
      RemoteConfigRepositoryImpl usecaseConfigManagement, PayNowUseCase payNowUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.createPayNowPaymentOptionPresenter(usecase, usecaseConfigManagement, payNowUseCase));
  }
}
