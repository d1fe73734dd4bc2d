/*
 * Static setters for the two injected fields of ReactivationFragment2. The presenter must be set
 * before setPresenter or any click handler uses it, or those calls hit a null field.
 */
package app.reactivation.view2;

import app.analytics.AnalyticsTracker;
import app.reactivation.presenter.ReactivationPresenter;

public final class ReactivationFragmentInjector {
    public static void injectDashboardManager(ReactivationFragment2 instance, AnalyticsTracker dashboardManager) {
        instance.dashboardManager = dashboardManager;
    }

    public static void injectReactivationPresenter(ReactivationFragment2 instance, ReactivationPresenter reactivationPresenter) {
        instance.reactivationPresenter = reactivationPresenter;
    }
}
