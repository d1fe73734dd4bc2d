package app.di2;

import com.lanlevio.module.paynow.model.usecase.PayNowUseCase;
import com.lanlevio.module.paynow.presentation.presenter.PayNowPresenter;

/**
 * Yields PayNowPresenter only through the static method. get() always throws
 * UnsupportedOperationException.
 */
public final class PayNowPresenterFactory implements i.b.d_2<PayNowPresenter> {
  @Override
  public PayNowPresenter get() {
    throw new UnsupportedOperationException();
  }

  public static PayNowPresenter providePayNowPresenter(PresenterModule instance,
      PayNowUseCase usecase) {
    return i.b.g_2.e(instance.createPayNowPresenter(usecase));
  }
}
