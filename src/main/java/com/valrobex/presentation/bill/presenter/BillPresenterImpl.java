package com.valrobex.presentation.bill.presenter;

import android.content.Context;

import com.valrobex.model.billing.bill.Bill;
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain;
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;
import com.valrobex.presentation.bill.view.BillContract;

import java.util.ArrayList;
import java.util.List;

import app.shared.invoice.CalteLinRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the line's bills (the complete-invoices list of CalteLinRepository, as the invoice cards
 * read it) for the home's latest-bills card, and downloads a bill's PDF for it to open.
 */
public class BillPresenterImpl implements BillContract.BillPresenter {

    private final Context context;
    private BillContract.BillView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BillPresenterImpl(BillContract.BillView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * fail: the home's own load has already failed, so the card shows its error (tapping it loads
     * again with fail false).
     */
    @Override
    public void loadBills(boolean fail) {
        if (fail) {
            view.showError();
            return;
        }
        view.showLoading();
        disposables.add(new CalteLinRepository(context).getCalteLin()
                .map(this::toBills)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bills -> {
                    if (view != null) {
                        view.showBills(bills);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showError();
                    }
                }));
    }

    private List<Bill> toBills(CalteLinDomain calteLin) {
        List<Bill> bills = new ArrayList<>();
        for (PaymentItemsItemDomain item : calteLin.getPaymentItems()) {
            bills.add(new Bill(item.getId(), item.getBarCode(), item.getChargeAmount(), item.getDueDate(), item.getStatus()));
        }
        return bills;
    }

    @Override
    public void loadBarcode(String idInvoice) {
        view.showDownloadDialog();
        disposables.add(new CalteLinRepository(context).downloadInvoicePdf(idInvoice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    if (view != null) {
                        view.dismissDownloadDialog();
                        view.openFile(file);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.dismissDownloadDialog();
                        view.showUnavailable();
                    }
                }));
    }

    @Override
    public void detachView() {
        disposables.clear();
        view = null;
    }
}
