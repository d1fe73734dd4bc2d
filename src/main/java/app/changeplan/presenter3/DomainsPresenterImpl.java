/*
 * Loads the plan change domain lists and splits them for the view. loadDomains fetches the
 * response on the io scheduler. onDomainsLoaded runs the repository's bank and due date filters
 * and shows both lists only when each is non-empty, and otherwise shows an error. Fetch failures
 * also show the error and are logged through Timber.
 */
package app.changeplan.presenter3;

import android.content.Context;

import com.valrobex.model.changeplan.domain.domains.DomainsResponseDomain;

import app.migration.presenter.ChangePlanRepository;
import app.changeplan.contract.DomainsPresenter;
import app.changeplan.contract.DomainsView;
import app.ui.base3.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class DomainsPresenterImpl extends BasePresenter implements DomainsPresenter {

    public DomainsView view;
    public ChangePlanRepository analytics;

    public DomainsPresenterImpl(Context context, DomainsView view) {
        this.view = view;
        this.analytics = new ChangePlanRepository(
                context
        );
    }

    @Override
    public void trackTap(String category, String action, String label) {
        analytics.sendEvent(category, action, label);
    }

    @Override
    public void trackLink(String category, String action, String label) {
        analytics.sendEvent(category, action, label);
    }

    @Override
    public void trackEvent(String type, String label) {
        analytics.trackEvent(type, label);
    }

    @Override
    public void loadDomains() {
        view.showLoading();
        Disposable tDisposable = analytics.getDomains()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onDomainsLoaded,
                        this::onDomainsError
                );

        disposables.add(tDisposable);
    }

    private void onDomainsLoaded(DomainsResponseDomain domainsResponseDomain)
            throws Exception {
        // Each filter runs twice, once for this check and once for display. A null response or an
        // empty result from either filter goes to showError; for example, banks present but no due
        // dates still shows the error.
        if (domainsResponseDomain != null && !(analytics.filterBankDomains(domainsResponseDomain).isEmpty()) && !(analytics.filterDueDateDomains(domainsResponseDomain).isEmpty())) {
            view.showDomains(analytics.filterBankDomains(domainsResponseDomain));
            view.showDomainItems(analytics.filterDueDateDomains(domainsResponseDomain));
            // Loading is hidden only on this branch; both error paths call showError alone.
            view.hideLoading();
        } else {
            view.showError();
        }
    }

    private void onDomainsError(Throwable throwable)
            throws Exception {
        view.showError();
        // Logged under the tag erro after the view is updated.
        Timber.tag("erro").e(throwable);
    }
}
