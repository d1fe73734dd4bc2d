/*
 * Static setters that place an AnalyticsTracker and a DashboardPresenter into the public fields of
 * a HomeFragment2 instance.
 */
package app.home;

import app.analytics.AnalyticsTracker;

public final class HomeInjector {
    public static void injectDashboardManager(HomeFragment2 instance, AnalyticsTracker manager) {
        instance.base_dashboardManager = manager;
    }

    public static void injectHomePresenter(HomeFragment2 instance, DashboardPresenter presenter) {
        instance.base_homePresenter = presenter;
    }
}
