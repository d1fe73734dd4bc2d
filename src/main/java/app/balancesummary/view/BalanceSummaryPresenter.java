/*
 * Declares the two balance actions a balance summary screen can request.
 */
package app.balancesummary.view;

import app.ui.base3.Presenter;

public interface BalanceSummaryPresenter extends Presenter {

    void loadBalance();

    void refreshBalance();

}
