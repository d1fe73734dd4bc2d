package app.di2;

import android.app.Application;

import app.debit.profile.BillingProfileMigrator;
import app.analytics.AnalyticsTracker;

import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingUseCaseFactory implements Factory<BillingProfileMigrator> {
  /** Like the other use-case factories here, it is read through its static method. */
  @Override
  public BillingProfileMigrator get() {
    throw new AssertionError();
  }

  /**
   * Builds a BillingProfileMigrator through createJalleRioConfirmBankDetailsUseCase. The AnalyticsTracker
   * arrives as dashboardManager and is passed through unchanged.
   */
  public static BillingProfileMigrator provideBillingUseCase(UseCaseModule instance,
      Application application, BillingProfileService billingProfileService,
      AnalyticsTracker dashboardManager) {
    return Preconditions.checkNotNullFromProvides(instance.createJalleRioConfirmBankDetailsUseCase(application, billingProfileService, dashboardManager));
  }
}
