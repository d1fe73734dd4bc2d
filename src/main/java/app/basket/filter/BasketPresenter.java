/*
 * Presenter contract for the basket filter screen, covering applying a filter, loading records by
 * range type, re-filtering loaded sections by release option, and analytics tracking.
 */
package app.basket.filter;

import app.ui.base3.Presenter;
import app.balancehistory.model.BasketFilter;

public interface BasketPresenter extends Presenter {

    void applyFilter(BasketFilter basketFilterOption);

    void trackEvent(String category, String action, String label);

    void loadBasketByRange(String type);

    void loadFilterOptions(String option);
}
