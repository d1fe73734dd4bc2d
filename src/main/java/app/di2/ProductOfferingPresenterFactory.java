/*
 * Supplies a ChangePlanPresenter, built by PresenterModule.createDashboardTokenPresenter from a
 * RenlaTraProvider, a ProductOfferingService and an AnalyticsTracker.
 */
package app.di2;

import com.lanlevio.module.data.source.remote.api.product.productOfferingQualificationManagement.ProductOfferingService;

import app.analytics.AnalyticsTracker;
import app.changeplan.presenter.ChangePlanPresenter;
import app.renlatra.RenlaTraProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductOfferingPresenterFactory implements Factory<ChangePlanPresenter> {
  @Override
  public ChangePlanPresenter get() {
    throw new UnsupportedOperationException();
  }

  /**
   * Use this directly, because get() throws UnsupportedOperationException. The parameters named
   * tokenService and dashboardManager carry the RenlaTraProvider and the AnalyticsTracker. A null
   * result raises NullPointerException.
   */
  public static ChangePlanPresenter provideProductOfferingPresenter(PresenterModule instance,
      RenlaTraProvider tokenService, ProductOfferingService productOfferingService,
      AnalyticsTracker dashboardManager) {
    return Preconditions.checkNotNullFromProvides(instance.createDashboardTokenPresenter(tokenService, productOfferingService, dashboardManager));
  }
}
