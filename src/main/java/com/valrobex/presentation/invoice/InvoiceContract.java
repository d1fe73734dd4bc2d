package com.valrobex.presentation.invoice;

import com.valrobex.core.base.BaseContract;
import com.valrobex.model.invoice.domain.Invoice;
import com.valrobex.model.invoice.entity.InvoiceResponse;

import java.util.List;

/**
 * The invoice list screen (InvoiceFragment), the home's last-invoice card (LastInvoiceViewHolder)
 * and their presenter.
 */
public interface InvoiceContract {

    interface InvoiceView extends BaseContract.BaseView {
        void setLoading(boolean loading);

        void showError();

        void showContent();

        void showEmpty();

        void showInvoices(List<Invoice> list);
    }

    interface InvoicePresenter extends BaseContract.BasePresenter {
        void loadInvoices();

        void trackEvent(String category, String action, String label);

        void logAccess(String service, String description);

        void logAccessFailure(String service, String description);
    }

    interface View2 extends BaseContract.BaseView {
        void showLoading();

        void showContent();

        void showError();

        void showEmptyState();

        void showInvoice(InvoiceResponse response);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void loadLastInvoice();

        boolean isProcessing();

        String getProcessingMessage();

        void trackEvent(String category, String action, String label);

        void logUserAction(String service, String description);
    }
}
