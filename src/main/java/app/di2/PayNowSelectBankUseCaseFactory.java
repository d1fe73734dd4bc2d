/*
 * Provides a PayNowSelectBankUseCase by passing the Application and an AnalyticsTracker to
 * UseCaseModule.createPayNowSelectBankUseCase.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.paynowpaymentoption.model.usecase.PayNowSelectBankUseCase;

import app.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayNowSelectBankUseCaseFactory implements Factory<PayNowSelectBankUseCase> {
  @Override
  public PayNowSelectBankUseCase get() {
    // get() has no stored dependencies and always throws, so callers must use the static method.
    throw new AssertionError();
  }

  public static PayNowSelectBankUseCase providePayNowSelectBankUseCase(UseCaseModule instance,
      Application application, AnalyticsTracker dashboardManager) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createPayNowSelectBankUseCase(application, dashboardManager));
  }
}
