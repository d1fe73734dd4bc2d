package app.di2;

import com.lanlevio.module.paynow.model.usecase.PayNowUseCase;
import com.lanlevio.module.paynowpaymentoption.model.usecase.PayNowPaymentOptionUseCase;
import com.lanlevio.module.paynowpaymentoption.presentation.presenter.PayNowPaymentOptionPresenter;

import app.remoteconfig.repository.RemoteConfigRepositoryImpl;

/**
 * Yields PayNowPaymentOptionPresenter only through the static method. get() always throws
 * UnsupportedOperationException.
 */
public final class PayNowPaymentOptionPresenterFactory implements i.b.d_2<PayNowPaymentOptionPresenter> {
  @Override
  public PayNowPaymentOptionPresenter get() {
    throw new UnsupportedOperationException();
  }

  /**
   * Order matches the module call: use case, config repository, then PayNowUseCase.
   */
  public static PayNowPaymentOptionPresenter providePayNowPaymentOptionPresenter(
      PresenterModule instance, PayNowPaymentOptionUseCase usecase,
      RemoteConfigRepositoryImpl usecaseConfigManagement, PayNowUseCase payNowUseCase) {
    return i.b.g_2.e(instance.createPayNowPaymentOptionPresenter(usecase, usecaseConfigManagement, payNowUseCase));
  }
}
