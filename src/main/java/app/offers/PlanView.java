/*
 * View contract driven by PlanPresenter: toggle a loading indicator and display a loaded PlanDTO.
 */
package app.offers;

import com.valrobex.feature.myplan.model.domain.PlanDTO;

import app.presenter2.PlanPresenter;
import app.ui.base3.PresenterProvider;

public interface PlanView extends PresenterProvider<PlanPresenter> {
    void showLoading();
    void hideLoading();
    void showPlan(PlanDTO plan);
}
