/*
 * View contract driven by PlanDetailPresenter: toggle a loading indicator and display a mapped
 * ServiceBucketGroup.
 */
package app.offers;

import app.presenter2.PlanDetailPresenter;
import g.t.i.unlimited.model.ServiceBucketGroup;
import app.ui.base3.PresenterProvider;

public interface PlanDetailView extends PresenterProvider<PlanDetailPresenter> {
    void showLoading();
    void hideLoading();
    void showPlanDetail(ServiceBucketGroup group);
}
