/*
 * Turns a UseCaseModule, an Application and an AnalyticsTracker into an InvoicePaymentUseCase
 * through the module's createRechargeUseCase. Callers must use the static method, because get
 * always throws.
 */
package app.di2;

import android.app.Application;

import app.analytics.AnalyticsTracker;
import app.invoicepayment.usecase.InvoicePaymentUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardRepositoryFactory implements Factory<InvoicePaymentUseCase> {
  /** Like the other use-case factories here, it is read through its static method. */
  @Override
  public InvoicePaymentUseCase get() {
    throw new AssertionError();
  }

    public static InvoicePaymentUseCase provideDashboardRepository(UseCaseModule instance, Application context, AnalyticsTracker dashboardManager) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.createRechargeUseCase(context, dashboardManager));
    }
}
