package app.di2;

import com.lanlevio.module.data.source.remote.api.product.productOfferingQualificationManagement.ProductOfferingService;

import app.analytics.AnalyticsTracker;
import app.changeplan.presenter.ChangePlanPresenter;
import app.renlatra.RenlaTraProvider;

/**
 * Despite the names, yields ChangePlanPresenter via createDashboardTokenPresenter. get() always
 * throws, so only the static method produces one.
 */
public final class ProductOfferingPresenterFactory implements i.b.d_2<ChangePlanPresenter> {
  @Override
  public ChangePlanPresenter get() {
    throw new UnsupportedOperationException();
  }

  public static ChangePlanPresenter provideProductOfferingPresenter(PresenterModule instance,
      RenlaTraProvider tokenService, ProductOfferingService productOfferingService,
      AnalyticsTracker dashboardManager) {
    return i.b.g_2.e(instance.createDashboardTokenPresenter(tokenService, productOfferingService, dashboardManager));
  }
}
