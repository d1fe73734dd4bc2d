package com.valrobex.presentation.invoice;

import com.valrobex.core.base.BaseContract;
import com.valrobex.model.invoice.domain.Invoice;

import java.util.List;

/**
 * The invoice list screen (InvoiceFragment) and its presenter.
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
}
