/*
 * Supplies a PayNowPresenter built by PresenterModule from a PayNowUseCase.
 */
package app.di2;

import com.lanlevio.module.paynow.model.usecase.PayNowUseCase;
import com.lanlevio.module.paynow.presentation.presenter.PayNowPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayNowPresenterFactory implements Factory<PayNowPresenter> {
  @Override
  public PayNowPresenter get() {
    throw new UnsupportedOperationException();
  }

  /**
   * Callers invoke this directly because get() throws UnsupportedOperationException. A null result
   * raises NullPointerException.
   */
  public static PayNowPresenter providePayNowPresenter(PresenterModule instance,
      PayNowUseCase usecase) {
    return Preconditions.checkNotNullFromProvides(instance.createPayNowPresenter(usecase));
  }
}
