package com.valrobex.model.invoice.domain;

/**
 * One invoice as InvoiceEnum.getType and the invoice list read it: its id, bar code, value, due
 * date (an ISO date) and status.
 */
public class Invoice {

    private String id;

    private String barCode;

    private InvoiceValue value;

    private String dueDate;

    private InvoiceStatus status;

    public Invoice(String id, String barCode, InvoiceValue value, String dueDate, InvoiceStatus status) {
        this.id = id;
        this.barCode = barCode;
        this.value = value;
        this.dueDate = dueDate;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getBarCode() {
        return barCode;
    }

    public InvoiceValue getValue() {
        return value;
    }

    public String getDueDate() {
        return dueDate;
    }

    public InvoiceStatus getStatus() {
        return status;
    }
}
