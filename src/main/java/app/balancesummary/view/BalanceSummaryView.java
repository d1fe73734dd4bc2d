/*
 * Lists the callbacks a balance summary screen offers its presenter: summary and grouped details
 * with display flags, progress, retry, refresh, dialog, empty and offline states, and separate
 * summary and details errors.
 */
package app.balancesummary.view;

import com.valrobex.model.balancesummary.domain.BalanceSummaryDomain;

import app.balance.model.BalanceGroupsDomain;
import app.ui.base3.PresenterProvider;

public interface BalanceSummaryView extends PresenterProvider<BalanceSummaryPresenter> {

    void showBalanceSummary(BalanceSummaryDomain balanceSummaryDomain, boolean isOffer);

    void showBalanceDetails(BalanceGroupsDomain balanceDetailsDomain, boolean fullExpanded);

    void showRetry();

    void showProgress();

    void hideProgress();

    void showSummaryError();

    void showDetailsError();

    void showRefresh();

    void showDialog();

    void showEmptyBalance();

    void hideSummary();

    void showOffline();

}
