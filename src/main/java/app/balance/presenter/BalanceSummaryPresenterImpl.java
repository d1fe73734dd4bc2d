/*
 * Loads a balance summary and balance groups for the view through RxJava streams that fetch on the
 * io scheduler and call back on the Android main thread. loadBalance feeds onSummaryLoaded and
 * onSummaryError, and refreshBalance feeds onItemsLoaded and onItemsError. Each subscription goes
 * into the disposables collection inherited from BasePresenter. When a stream fails, the error
 * handlers fall back to reloadSummary or reloadItems. These read the msisdn from the current token
 * and ask the same service for data keyed by it, then pass true as the view's second argument
 * instead of the false used for streamed results.
 */
package app.balance.presenter;

import android.content.Context;

import br.com.timbrasil.valrobex.R;

import com.accenture.meutim.model.BaseModel;
import com.valrobex.model.balancesummary.domain.BalanceSummaryDomain;

import app.balance.model.BalanceDomain;
import app.balance.model.BalanceGroupsDomain;
import app.balance.service.BalanceServiceImpl;
import app.balance3.BalanceService;
import app.balancehistory.AccessControl;
import app.balancesummary.view.BalanceSummaryPresenter;
import app.balancesummary.view.BalanceSummaryView;
import app.common.text.BlankChecker;
import app.glassbox.report.ErrorReporter;
import app.ui.base3.BasePresenter;
import app.ui.helpers.CrashReporter;
import app.util.CollectionUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BalanceSummaryPresenterImpl extends BasePresenter implements BalanceSummaryPresenter {

    /**
     * Built in the constructor from the context; every streamed load and every msisdn-keyed
     * fallback goes through this one instance.
     */
    public BalanceService balanceRepository;
    public BalanceSummaryView view;
    public Context context;

    public BalanceSummaryPresenterImpl(Context context, BalanceSummaryView view) {
        this.balanceRepository = new BalanceServiceImpl(context);
        this.context = context;
        this.view = view;

    }

    @Override
    public void loadBalance() {
        try {
            view.hideProgress();

            // subscribeOn moves the fetch off the main thread, and observeOn brings both callbacks
            // back to it so they can touch the view.
            Disposable disposable = balanceRepository
                    .getBalanceSummary()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSummaryLoaded, this::onSummaryError);
            // Kept in the inherited disposables rather than dropped, so the subscription stays
            // reachable by the base presenter.
            disposables.add(disposable);
        } catch (Exception e) {
            // Only exceptions thrown while building or subscribing the chain land here; errors
            // emitted by the stream go to onSummaryError instead.
            CrashReporter.recordException(e);
            view.showProgress();
        }
    }

    private void onSummaryLoaded(BalanceSummaryDomain balanceSummaryDomain) throws Exception {
        // A null summary or one that reports itself unavailable is shown as a details error and is
        // never tracked.
        if (balanceSummaryDomain != null && balanceSummaryDomain.isAvailable()) {
            trackBalance(balanceSummaryDomain);
            view.showBalanceSummary(balanceSummaryDomain, false);
            view.showOffline();

        } else {
            view.showDetailsError();
        }
    }

    private void onSummaryError(Throwable throwable) throws Exception {
        // A failed stream is not shown directly; the view instead gets whatever reloadSummary
        // finds for the current msisdn.
        reloadSummary();
    }

    private void onItemsLoaded(BalanceGroupsDomain balanceGroupsDomain) throws Exception {
        if (balanceGroupsDomain != null && balanceGroupsDomain.hasBalanceGroups()) {
            view.showBalanceDetails(balanceGroupsDomain, false);
            view.showRetry();
        } else {
            view.showEmptyBalance();
        }
    }

    private void onItemsError(Throwable throwable) throws Exception {
        reloadItems();
    }

    public final void trackBalance(BalanceSummaryDomain balanceSummaryDomain) {
        // The event fires only when the first summary item exists and its value is not blank. That
        // value is formatted into the tag_compose_balance string. An empty item list skips
        // reporting.
        if (!balanceSummaryDomain.getBalanceSummaryItems().isEmpty() && !BlankChecker.isBlank(balanceSummaryDomain.getBalanceSummaryItems().get(0).getValue())) {
            ErrorReporter.reportCustomEvent("saldo",
                    context.getString(R.string.tag_compose_balance, balanceSummaryDomain.getBalanceSummaryItems().get(0).getValue()),
                    "xSaldo");
        }
    }

    public final void reloadSummary() throws Exception {
        // A null token means there is no msisdn to query, so the view falls to showProgress
        // without touching the service.
        BaseModel baseModel = AccessControl.createWithoutCallback(context).loadCurrentToken();

        if (baseModel != null) {
            BalanceSummaryDomain balance = balanceRepository.getSummaryByMsisdn(baseModel.getMsisdn());

            // At least one summary item is required. For example, a summary with an empty item
            // list takes the showProgress branch, while one with a single item is displayed with
            // the flag true.
            if (balance != null && balance.getBalanceSummaryItems() != null && !balance.getBalanceSummaryItems().isEmpty()) {
                view.showSummaryError();
                view.showBalanceSummary(balance, true);
            } else {
                view.showProgress();
            }
        } else {
            view.showProgress();
        }
    }

    public final void reloadItems() throws Exception {
        BaseModel baseModel = AccessControl.createWithoutCallback(context).loadCurrentToken();

        if (baseModel != null) {
            BalanceGroupsDomain balance = balanceRepository.getGroupsByMsisdn(baseModel.getMsisdn());
            // The group list is judged by CollectionUtils2.isEmpty; any non-empty result is
            // displayed with the flag true, and everything else, including a null token, ends in
            // showRefresh.
            if (balance != null && !CollectionUtils2.isEmpty(balance.getBalanceGroups())) {
                view.showDialog();
                view.showBalanceDetails(balance, true);
            } else {
                view.showRefresh();
            }
        } else {
            view.showRefresh();
        }
    }

    @Override
    public void refreshBalance() {
        try {
            view.hideSummary();
            Disposable disposable = balanceRepository
                    .getBalanceGroups()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onItemsLoaded, this::onItemsError);
            disposables.add(disposable);
        } catch (Exception e) {
            // As in loadBalance, this catch covers only setup failures; stream errors route
            // through onItemsError to reloadItems.
            CrashReporter.recordException(e);
            view.showRefresh();
        }
    }
}
