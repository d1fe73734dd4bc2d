package com.valrobex.model.invoice.entity;

import com.valrobex.model.invoice.domain.Invoice;

import java.util.List;

/**
 * The line's invoices as the last-invoice card (LastInvoiceViewHolder) reads them: in the order
 * the invoice service lists them; the card shows the first.
 */
public class InvoiceResponse {

    private final List<Invoice> invoices;

    public InvoiceResponse(List<Invoice> invoices) {
        this.invoices = invoices;
    }

    public List<Invoice> getInvoices() {
        return invoices;
    }
}
