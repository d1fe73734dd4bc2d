/*
 * Abstract carrier of the static step that builds a NegotiatePresenter; with no get defined, it is
 * used only through provideNegotiatePresenter.
 */
package app.di2;

import app.negotiate.presenter.NegotiatePresenter;
import app.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DashboardRepositoryFactory2 implements Factory<NegotiatePresenter> {

    /**
     * Supplies a NegotiatePresenter through PresenterModule.createHomePresenter, given only the
     * AnalyticsTracker.
     */
    public static NegotiatePresenter provideNegotiatePresenter(
        PresenterModule instance, AnalyticsTracker dashboardManager) {
        // A null result from createHomePresenter throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.createHomePresenter(dashboardManager));
    }
}
