/*
 * Supplies a BillingProfileTracker made by UseCaseModule.createJalleRioSuccessUseCase from the
 * Application and an AnalyticsTracker.
 */
package app.di2;

import android.app.Application;

import app.analytics.AnalyticsTracker;
import app.debit.profile.BillingProfileTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardUseCaseFactory implements Factory<BillingProfileTracker> {
  /** Like the other use-case factories here, it is read through its static method. */
  @Override
  public BillingProfileTracker get() {
    throw new AssertionError();
  }

  public static BillingProfileTracker provideDashboardUseCase(UseCaseModule instance,
      Application application, AnalyticsTracker dashboardManager) {
    // The AnalyticsTracker, named dashboardManager here, is handed on as is, and a null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createJalleRioSuccessUseCase(application, dashboardManager));
  }
}
