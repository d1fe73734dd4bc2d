/*
 * Provides an AnalyticsTracker by passing the Application and a DashboardService to
 * DashboardModule.provideDashboardRepository.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.remote.api.dashboard.DashboardService;

import app.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardManagerFactory implements Factory<AnalyticsTracker> {
  @Override
  public AnalyticsTracker get() {
    // get() holds no dependencies and always throws, so callers use the static method with a
    // module instance.
    throw new AssertionError();
  }

  public static AnalyticsTracker provideDashboardManager(DashboardModule instance,
      Application application, DashboardService dashboardService) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardRepository(application, dashboardService));
  }
}
