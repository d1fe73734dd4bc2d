/*
 * Drives the account address screen through a ChangePlanRepository. loadAddress fetches the saved
 * address, and searchCep looks one up by postal code. Both run on the io scheduler, deliver on the
 * main thread and keep their subscriptions in the inherited disposables. Each async path pairs a
 * success handler with an error handler that updates the view, and the CEP path turns the
 * searching flag on before the lookup and off in both handlers. Every tracking method forwards its
 * arguments straight to the repository.
 */
package app.changeplan.presenter3;

import android.content.Context;

import com.valrobex.model.accountdata.domain.AccountAddressDomain;

import app.changeplan.contract.AccountAddressPresenter;
import app.changeplan.contract.AccountAddressView;
import app.migration.presenter.ChangePlanRepository;
import app.ui.base3.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AccountAddressPresenterImpl extends BasePresenter implements AccountAddressPresenter {

    public AccountAddressView view;
    /**
     * One repository per presenter, built from the context; it serves both the address fetches and
     * all analytics calls.
     */
    public ChangePlanRepository analytics;

    public AccountAddressPresenterImpl(Context context, AccountAddressView view) {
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
    public void loadAddress() {
        // Loading is shown before subscribing, and only onAddressSaved calls hideLoading;
        // onAddressError calls showError alone.
        view.showLoading();
        Disposable tDisposable = analytics.getAccountAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onAddressSaved,
                        this::onAddressError
                );

        disposables.add(tDisposable);
    }

    private void onAddressSaved(AccountAddressDomain accountAddress)
            throws Exception {
        view.showSavedAddress(accountAddress);
        view.hideLoading();
    }

    private void onAddressError(Throwable throwable)
            throws Exception {
        view.showError();
    }

    @Override
    public void trackType(String type) {
        analytics.trackEventByType(type);
    }

    @Override
    public void searchCep(AccountAddressDomain accountAddress, String cep) {
        // Searching is set here and cleared in both onCepFound and onCepSearchError, so any new
        // terminal handler for this stream must clear it as well.
        view.setSearching(true);

        Disposable tDisposable = analytics.getAddressByPostalCode(accountAddress, cep)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onCepFound,
                        this::onCepSearchError
                );

        disposables.add(tDisposable);
    }

    private void onCepFound(AccountAddressDomain accountAddress)
            throws Exception {
        view.setSearching(false);
        view.showCepResult(accountAddress);
    }

    private void onCepSearchError(Throwable throwable)
            throws Exception {
        view.setSearching(false);
        view.showCepError();
    }

    @Override
    public void trackScreen(String category, String action, String label) {
        // Screen, view and link tracking all share sendEvent with trackTap; only the category,
        // action and label values tell them apart.
        analytics.sendEvent(category, action, label);
    }

    @Override
    public void trackView(String category, String action, String label) {
        analytics.sendEvent(category, action, label);
    }

    @Override
    public void trackLink(String category, String action, String label) {
        analytics.sendEvent(category, action, label);
    }

}
