/*
 * Stores an AnalyticsTracker and a CustomerGroupPresenter into the matching fields of a
 * FamilyDependentsFragment; each static method assigns one field and nothing else.
 */
package app.profile.dashboard;

import app.analytics.AnalyticsTracker;
import app.customer.group.presenter.CustomerGroupPresenter;

public final class PresenterFieldSetter {
    public static void setDashboardManager(FamilyDependentsFragment fragment, AnalyticsTracker dashboardManager) {
        fragment.dashboardManager = dashboardManager;
    }

    public static void setFamilyPresenter(FamilyDependentsFragment fragment, CustomerGroupPresenter familyPresenter) {
        fragment.familyPresenter = familyPresenter;
    }
}
