/*
 * Static setters that store an analytics tracker and a bank presenter in the public fields of a
 * SelneNixFragment2, so an injector can fill them before the fragment uses them.
 */
package selnenix;

import app.analytics.AnalyticsTracker;
import jallerio.presenter.BankPresenter;

public final class FragmentInjector {

  public static void setDashboardManager(
      final SelneNixFragment2 instance, final AnalyticsTracker dashboardManager) {
    instance.dashboardManager = dashboardManager;
  }

  public static void setPresenter(
      final SelneNixFragment2 instance, final BankPresenter presenter) {
    instance.presenter = presenter;
  }
}
