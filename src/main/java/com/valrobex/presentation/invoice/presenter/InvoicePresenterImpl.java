package com.valrobex.presentation.invoice.presenter;

import android.content.Context;

import com.valrobex.model.invoice.domain.Invoice;
import com.valrobex.model.invoice.domain.InvoiceStatus;
import com.valrobex.model.invoice.domain.InvoiceValue;
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain;
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;
import com.valrobex.presentation.invoice.InvoiceContract;

import java.util.ArrayList;
import java.util.List;

import app.balancehistory.AnalyticsTracker;
import app.shared.invoice.CalteLinRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the line's invoices (the complete-invoices list of CalteLinRepository) for the invoice
 * list, and sends its events and service accesses through the analytics tracker.
 */
public class InvoicePresenterImpl implements InvoiceContract.InvoicePresenter {

    private final Context context;
    private InvoiceContract.InvoiceView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public InvoicePresenterImpl(Context context, InvoiceContract.InvoiceView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadInvoices() {
        view.setLoading(true);
        disposables.add(new CalteLinRepository(context).getCalteLin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInvoices, throwable -> {
                    if (view != null) {
                        view.showError();
                    }
                }));
    }

    private void onInvoices(CalteLinDomain calteLin) {
        if (view == null) {
            return;
        }
        List<Invoice> invoices = new ArrayList<>();
        for (PaymentItemsItemDomain item : calteLin.getPaymentItems()) {
            invoices.add(new Invoice(item.getId(), item.getBarCode(), new InvoiceValue(item.getChargeAmount()),
                    item.getDueDate(), new InvoiceStatus(item.getStatus(), item.getStatus())));
        }
        view.setLoading(false);
        if (invoices.isEmpty()) {
            view.showEmpty();
        } else {
            view.showInvoices(invoices);
            view.showContent();
        }
    }

    @Override
    public void trackEvent(String category, String action, String label) {
        AnalyticsTracker.getInstance(context).trackSimpleEvent(category, action, label, null, null);
    }

    @Override
    public void logAccess(String service, String description) {
        AnalyticsTracker.getInstance(context).trackServiceEvent(null, description, null, null, service, null, null, null);
    }

    @Override
    public void logAccessFailure(String service, String description) {
        AnalyticsTracker.getInstance(context).trackServiceEvent(null, description, null, null, service, description, null, null);
    }

    @Override
    public void detachView() {
        disposables.clear();
        view = null;
    }
}
