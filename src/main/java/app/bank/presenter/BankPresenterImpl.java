/*
 * Presenter for the bank screen that reads bank options and texts from a BankOptionsProvider built
 * on the given context and pushes them to the BankView.
 */
package app.bank.presenter;

import android.content.Context;

import app.ui.base3.BasePresenter;
import app.bank.BankOptionsProvider;
import app.bank2.BankPresenter;
import app.bank2.BankView;
import app.util.CollectionUtils2;

public class BankPresenterImpl extends BasePresenter implements BankPresenter {
    public BankOptionsProvider repository;
    public BankView view;

    public BankPresenterImpl(Context context, BankView view) {
        this.view = view;
        this.repository = new BankOptionsProvider(context);
    }

    @Override
    public void loadBankOptions() {
        // Options are pushed only when CollectionUtils2 reports the list as non-empty; the title,
        // description and message are shown in every case.
        if (!CollectionUtils2.isEmpty(repository.getBankOptions())) {
            view.showBankOptions(repository.getBankOptions());
        }

        view.showBankDetails(repository.getBankSelectionTitle(), repository.getBankSelectionDescription(), repository.getBankMessage());
    }
}
