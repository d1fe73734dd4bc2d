/*
 * Presenter actions for the plan change screen: submit a ChangePlanDomain as an order, and send
 * tap, link and typed analytics events.
 */
package app.changeplan.contract;

import com.valrobex.model.changeplan.domain.ChangePlanDomain;

import app.ui.base3.Presenter;

public interface ChangePlanPresenter extends Presenter {
    void changePlan(ChangePlanDomain changePlanDomain);
    void trackTap(String category, String action, String label);
    void trackType(String type);
    void trackLink(String category, String action, String label);
}
