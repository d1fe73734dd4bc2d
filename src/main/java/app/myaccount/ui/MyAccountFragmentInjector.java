/*
 * Static injectors that set the fragment's analytics tracker and presenter fields;
 * myAccountPresenter must be set before onCreateView, which calls attach on it.
 */
package app.myaccount.ui;

import app.analytics.AnalyticsTracker;
import app.invoice.presenter.InvoicePresenter;

public final class MyAccountFragmentInjector {
  public static void injectDashboardManager(MyAccountFragment instance,
      AnalyticsTracker dashboardManager) {
    instance.dashboardManager = dashboardManager;
  }

  public static void injectPresenter(MyAccountFragment instance,
      InvoicePresenter myAccountPresenter) {
    instance.myAccountPresenter = myAccountPresenter;
  }
}
