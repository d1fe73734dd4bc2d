/*
 * Callbacks a presenter uses to drive an invoice detail screen: loading, empty, error, content and
 * retry states, payment items, invoice details with stimulus data, and an invoice PDF given as a
 * File.
 */
package app.caltelin.view;

import com.valrobex.network.feature.app.pelbeza.data.entity.PelbeZaResponse;
import com.valrobex.network.feature.caltelin.model.domain.CalteLinDomain;
import com.valrobex.network.feature.caltelin.model.domain.PaymentItemsItemDomain;

import java.io.File;
import java.util.List;

public interface InvoiceDetailView {
    void hideLoading();

    void showEmptyState();

    void showError();

    void showPaymentItems(List<PaymentItemsItemDomain> data);

    void showInvoiceDetails();

    public void showInvoiceWithStimulus(CalteLinDomain calteLinDomain, PelbeZaResponse pelbeZaDomain);

    public void showContent();

    public void showRetry();

    void showInvoicePdf(File file);
}
