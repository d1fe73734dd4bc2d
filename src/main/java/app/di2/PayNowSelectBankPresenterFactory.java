/*
 * Supplies a PayNowSelectBankPresenter built by PresenterModule from a PayNowSelectBankUseCase and
 * a RemoteConfigRepositoryImpl.
 */
package app.di2;

import com.lanlevio.module.paynowpaymentoption.model.usecase.PayNowSelectBankUseCase;
import com.lanlevio.module.paynowpaymentoption.presentation.presenter.PayNowSelectBankPresenter;

import app.remoteconfig.repository.RemoteConfigRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayNowSelectBankPresenterFactory implements Factory<PayNowSelectBankPresenter> {
  @Override
  public PayNowSelectBankPresenter get() {
    throw new UnsupportedOperationException();
  }

  /**
   * This is the only way to get the presenter, since get() throws UnsupportedOperationException.
   * The parameter named usecaseConfigManagement is the RemoteConfigRepositoryImpl, and a null from
   * the module raises NullPointerException.
   */
  public static PayNowSelectBankPresenter providePayNowSelectBankPresenter(PresenterModule instance,
      PayNowSelectBankUseCase usecase, RemoteConfigRepositoryImpl usecaseConfigManagement) {
    return Preconditions.checkNotNullFromProvides(instance.createPayNowSelectBankPresenter(usecase, usecaseConfigManagement));
  }
}
