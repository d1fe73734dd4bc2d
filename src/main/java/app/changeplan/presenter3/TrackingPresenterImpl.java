/*
 * Forwards tap and typed analytics events to a ChangePlanRepository built from the context.
 */
package app.changeplan.presenter3;

import android.content.Context;

import app.migration.presenter.ChangePlanRepository;
import app.changeplan.contract.TrackingPresenter;
import app.changeplan.contract.TrackingView;
import app.ui.base3.BasePresenter;

public class TrackingPresenterImpl extends BasePresenter implements TrackingPresenter {

    /**
     * The only dependency; both methods pass their arguments through to it unchanged.
     */
    public ChangePlanRepository analytics;

    public TrackingPresenterImpl(Context context, TrackingView view) {
        this.analytics = new ChangePlanRepository(
                context
        );
    }

    @Override
    public void trackTap(String category, String action, String label) {
        analytics.sendEvent(category, action, label);
    }

    @Override
    public void trackEvent(String type, String label) {
        analytics.trackEvent(type, label);
    }
}
