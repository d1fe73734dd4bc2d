/*
 * Provides an InvoicePaymentPresenter by passing an InvoicePaymentUseCase to
 * PresenterModule.createRechargePresenter.
 */
package app.di2;

import app.invoicepayment.presenter.InvoicePaymentPresenter;
import app.invoicepayment.usecase.InvoicePaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlertUseCaseFactory implements Factory<InvoicePaymentPresenter> {
  @Override
  public InvoicePaymentPresenter get() {
    // get() always throws, so a presenter can only come from the static method with an explicit
    // module instance.
    throw new AssertionError();
  }

  public static InvoicePaymentPresenter provideAlertUseCase(PresenterModule instance,
      InvoicePaymentUseCase usecase) {
    // A null return from createRechargePresenter is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createRechargePresenter(usecase));
  }
}
