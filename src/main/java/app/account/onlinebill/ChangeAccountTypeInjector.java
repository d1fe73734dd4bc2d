/*
 * Sets the fragment's presenter and analytics tracker from outside; the presenter must be set
 * before the fragment's onCreate, which attaches the view to it.
 */
package app.account.onlinebill;

import app.account.presenter.BillingProfilePresenter;
import app.analytics.AnalyticsTracker;

public final class ChangeAccountTypeInjector {
    public static void setChangeAccountPresenter(ChangeAccountTypeFragment2 instance, BillingProfilePresenter changeAccountPresenter) {
        instance.presenter = changeAccountPresenter;
    }

    public static void setDashboardManager(ChangeAccountTypeFragment2 instance, AnalyticsTracker dashboardManager) {
        instance.dashboardManager = dashboardManager;
    }
}
