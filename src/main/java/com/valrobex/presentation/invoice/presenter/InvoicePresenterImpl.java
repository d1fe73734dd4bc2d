package com.valrobex.presentation.invoice.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.accenture.valrobex.model.appSetup.Config;
import com.accenture.valrobex.model.appSetup.Module;
import com.valrobex.model.invoice.domain.Invoice;
import com.valrobex.model.invoice.domain.InvoiceStatus;
import com.valrobex.model.invoice.domain.InvoiceValue;
import com.valrobex.model.invoice.entity.InvoiceResponse;
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain;
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;
import com.valrobex.presentation.invoice.InvoiceContract;

import java.util.ArrayList;
import java.util.List;

import app.balancehistory.AnalyticsTracker;
import app.balancehistory.ConfigManager;
import app.shared.invoice.CalteLinRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the line's invoices (the complete-invoices list of CalteLinRepository) for the invoice
 * list and for the home's last-invoice card, and sends their events and service accesses through
 * the analytics tracker.
 */
public class InvoicePresenterImpl implements InvoiceContract.InvoicePresenter, InvoiceContract.Presenter {

    private final Context context;
    private InvoiceContract.InvoiceView view;
    private InvoiceContract.View2 cardView;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public InvoicePresenterImpl(Context context, InvoiceContract.InvoiceView view) {
        this.context = context;
        this.view = view;
    }

    public InvoicePresenterImpl(InvoiceContract.View2 cardView, Context context) {
        this.context = context;
        this.cardView = cardView;
    }

    @Override
    public void loadInvoices() {
        view.setLoading(true);
        disposables.add(new CalteLinRepository(context).getCalteLin()
                .map(this::toInvoices)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInvoices, throwable -> {
                    if (view != null) {
                        view.showError();
                    }
                }));
    }

    private void onInvoices(List<Invoice> invoices) {
        if (view == null) {
            return;
        }
        view.setLoading(false);
        if (invoices.isEmpty()) {
            view.showEmpty();
        } else {
            view.showInvoices(invoices);
            view.showContent();
        }
    }

    /**
     * The card shows content before it binds the invoice, so the invoice decides which of the
     * shown actions stay.
     */
    @Override
    public void loadLastInvoice() {
        cardView.showLoading();
        disposables.add(new CalteLinRepository(context).getCalteLin()
                .map(this::toInvoices)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(invoices -> {
                    if (cardView == null) {
                        return;
                    }
                    if (invoices.isEmpty()) {
                        cardView.showEmptyState();
                    } else {
                        cardView.showContent();
                        cardView.showInvoice(new InvoiceResponse(invoices));
                    }
                }, throwable -> {
                    if (cardView != null) {
                        cardView.showError();
                    }
                }));
    }

    private List<Invoice> toInvoices(CalteLinDomain calteLin) {
        List<Invoice> invoices = new ArrayList<>();
        for (PaymentItemsItemDomain item : calteLin.getPaymentItems()) {
            invoices.add(new Invoice(item.getId(), item.getBarCode(), new InvoiceValue(item.getChargeAmount()),
                    item.getDueDate(), new InvoiceStatus(item.getStatus(), item.getStatus())));
        }
        return invoices;
    }

    /**
     * Invoices are being processed while the app setup's "invoice-processing-message" module is
     * active and holds a text under "invoice-message", as the home's other invoice card reads it.
     */
    @Override
    public boolean isProcessing() {
        return !TextUtils.isEmpty(getProcessingMessage());
    }

    @Override
    public String getProcessingMessage() {
        Config setup = ConfigManager.getInstance(context).getAppSetup();
        Module module = setup == null ? null : setup.getModuleByName("invoice-processing-message");
        if (module == null || !module.isActive() || module.getPropertiesMap() == null) {
            return null;
        }
        return module.getPropertiesMap().get("invoice-message");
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
    public void logUserAction(String service, String description) {
        logAccess(service, description);
    }

    @Override
    public void logAccessFailure(String service, String description) {
        AnalyticsTracker.getInstance(context).trackServiceEvent(null, description, null, null, service, description, null, null);
    }

    @Override
    public void detachView() {
        disposables.clear();
        view = null;
        cardView = null;
    }
}
