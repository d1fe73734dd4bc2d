/*
 * Presenter for the basket history screen that fetches traffic data through a
 * BalanceHistoryRepositoryImpl and shows it on a BasketView. applyFilter and loadBasketByRange do
 * their work on the RxJava io scheduler and deliver results on the Android main thread, and each
 * subscription is kept in the inherited disposables. Converted sections are stored in the model,
 * and loadFilterOptions re-filters that stored list without a new request. It therefore shows
 * fetched data only after an applyFilter result has arrived, and otherwise sees whatever sections
 * the model already holds.
 */
package app.basket.filter.presenter;

import android.content.Context;

import app.ui.base3.BasePresenter;
import app.balancehistory2.BalanceHistoryContract;
import app.balancehistory.model.BalanceHistoryResult;
import app.balancehistory.model.BasketFilter;
import app.balancehistory.model.PaymentHistorySection;
import app.balancehistory.model.TrafficSection;
import app.balancehistory.repository.BalanceHistoryRepositoryImpl;
import app.basket.filter.BasketPresenter;
import app.basket.filter.BasketView;
import app.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BasketPresenterImpl extends BasePresenter implements BasketPresenter {

    public BalanceHistoryContract model;
    public BasketView view;

    public BasketPresenterImpl(Context context, BasketView basketView) {
        model = new BalanceHistoryRepositoryImpl(context);
        view = basketView;
    }

    /**
     * Converts the result into sections and stores them in the model for later loadFilterOptions
     * calls. It then shows the sections that match the filter's selected release, or the empty
     * state when none match. A null result stores an empty list, so later re-filtering also finds
     * nothing.
     */
    private void handleBalanceHistory(BasketFilter filter, BalanceHistoryResult historyResult) throws Exception {
        if (historyResult != null) {
            view.hideLoading();
            List<TrafficSection> basketSections = toBalanceItems(historyResult);
            model.setSections(basketSections);
            if (!CollectionUtils2.isEmpty(model.filterSectionsByRelease(filter.getReleaseSelected()))) {
                view.showBalanceHistory(model.filterSectionsByRelease(filter.getReleaseSelected()));
            } else {
                view.showEmptyState();
            }
        } else {
            model.setSections(new ArrayList<TrafficSection>());
            view.showEmptyState();
        }
    }

    /**
     * Clears the stored sections so that a later loadFilterOptions shows the empty state rather
     * than data from an earlier filter.
     */
    private void onHistoryError(Throwable throwable) throws Exception {
        model.setSections(new ArrayList<TrafficSection>());
        view.showError();
    }

    /**
     * Groups a non-empty record list into payment-history sections before showing them; an empty
     * list goes straight to the empty state.
     */
    private void onBasketListLoaded(List basketList) throws Exception {
        if (!CollectionUtils2.isEmpty(basketList)) {
            List<PaymentHistorySection> groups = model.groupRecords(basketList);
            view.hideLoading();
            view.showBasketItems(groups);
        } else {
            view.showEmptyState();
        }
    }

    private void onBasketListError(Throwable throwable) throws Exception {
        view.showError();
    }

    public final List<TrafficSection> toBalanceItems(BalanceHistoryResult historyResult) {
        return model.toSections(historyResult.getTrafficResult());
    }

    @Override
    public void applyFilter(BasketFilter basketFilterOption) {
        view.showLoading();
        // The success callback captures the filter, so the same release selection used for the
        // request also filters its result.
        io.reactivex.disposables.Disposable basketHistory = this.model.getTrafficBasket(basketFilterOption)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(historyResult -> handleBalanceHistory(basketFilterOption, historyResult),
                        throwable -> onHistoryError(throwable));
        disposables.add(basketHistory);
    }

    @Override
    public void trackEvent(String category, String action, String label) {
        model.trackEvent(category, action, label);
    }

    @Override
    public void loadBasketByRange(String type) {
        view.showLoading();
        io.reactivex.disposables.Disposable basketList = this.model.getTrafficRecords(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(basketList1 -> onBasketListLoaded(basketList1), throwable -> onBasketListError(throwable));
        disposables.add(basketList);
    }

    @Override
    public void loadFilterOptions(String option) {
        // Works only on sections already stored by the last history result, and calls
        // filterSectionsByRelease twice, once to test and once to show.
        if (!CollectionUtils2.isEmpty(model.filterSectionsByRelease(option))) {
            view.hideLoading();
            view.showFilterOptions(model.filterSectionsByRelease(option));
        } else {
            view.showEmptyState();
        }
    }
}
