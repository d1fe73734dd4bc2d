/*
 * Static setters that assign an analytics tracker and a ProtocolDetailsPresenter straight onto a
 * SearchProtocolFragment's fields. They only store the references, so the caller decides when and
 * in which order.
 */
package app.dashboard.search.di;

import app.analytics.AnalyticsTracker;
import app.protocol.presenter.ProtocolDetailsPresenter;

public final class SearchProtocolActivityInjector {
    public static void injectDashboardManager(SearchProtocolFragment instance, AnalyticsTracker dashboardManager) {
        instance.dashboardManager = dashboardManager;
    }

    public static void injectSearchProtocolPresenter(SearchProtocolFragment instance, ProtocolDetailsPresenter searchProtocolPresenter) {
        instance.searchProtocolPresenter = searchProtocolPresenter;
    }
}
