/*
 * Supplies a BillingProfileUpdater that UseCaseModule.createJalleRioStimulusUseCase builds from
 * the Application, a BillingProfileService and an AnalyticsTracker.
 */
package app.di2;

import android.app.Application;

import app.analytics.AnalyticsTracker;
import app.debit.profile.BillingProfileUpdater;

import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingProfileUseCaseFactory implements Factory<BillingProfileUpdater> {
  /** Like the other use-case factories here, it is read through its static method. */
  @Override
  public BillingProfileUpdater get() {
    throw new AssertionError();
  }

  public static BillingProfileUpdater provideBillingProfileUseCase(UseCaseModule instance,
      Application application, BillingProfileService billingProfileService,
      AnalyticsTracker dashboardManager) {
    // The AnalyticsTracker arrives as dashboardManager and is passed on unchanged; a null result
    // from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.createJalleRioStimulusUseCase(application, billingProfileService, dashboardManager));
  }
}
