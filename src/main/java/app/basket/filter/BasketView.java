/*
 * View contract for the basket screen, with calls for filtered traffic sections, grouped
 * payment-history sections, and loading, error and empty states. showFilterOptions and
 * showBalanceHistory both take traffic sections but come from different presenter paths.
 */
package app.basket.filter;

import app.ui.base3.PresenterProvider;
import app.balancehistory.model.PaymentHistorySection;
import app.balancehistory.model.TrafficSection;

import java.util.List;

public interface BasketView extends PresenterProvider<BasketPresenter> {

    void showFilterOptions(List<TrafficSection> basketSections);

    void showBalanceHistory(List<TrafficSection> basketSections);

    void showBasketItems(List<PaymentHistorySection> balanceHistorySections);

    void showError();

    void showLoading();

    void hideLoading();

    void showEmptyState();
}
