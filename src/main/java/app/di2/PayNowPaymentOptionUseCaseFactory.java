package app.di2;

import android.app.Application;

import com.lanlevio.module.paynowpaymentoption.model.service.PayNowPaymentOptionService;
import com.lanlevio.module.paynowpaymentoption.model.usecase.PayNowPaymentOptionUseCase;

import app.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Only a static provide method; there is no instance get here.
 */
public final class PayNowPaymentOptionUseCaseFactory implements Factory<PayNowPaymentOptionUseCase> {
  /** Like the other use-case factories here, it is read through its static method. */
  @Override
  public PayNowPaymentOptionUseCase get() {
    throw new AssertionError();
  }

    /**
     * Passes the context, the service and the tracker to createPayNowPaymentOptionUseCase in that
     * order; the result goes through Preconditions.checkNotNullFromProvides.
     */
    public static PayNowPaymentOptionUseCase providePayNowPaymentOptionUseCase(UseCaseModule instance, Application context, PayNowPaymentOptionService payNowPaymentOptionService, AnalyticsTracker dashboardManager) {
        return Preconditions.checkNotNullFromProvides(instance.createPayNowPaymentOptionUseCase(context, payNowPaymentOptionService, dashboardManager));
    }
}
