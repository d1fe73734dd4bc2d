package com.valrobex.model.invoice.domain;

/**
 * One invoice as InvoiceEnum.getType reads it: its due date (an ISO date) and its status.
 */
public class Invoice {

    private String dueDate;

    private InvoiceStatus status;

    public String getDueDate() {
        return dueDate;
    }

    public InvoiceStatus getStatus() {
        return status;
    }
}
