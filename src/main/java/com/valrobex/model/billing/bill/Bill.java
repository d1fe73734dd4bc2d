package com.valrobex.model.billing.bill;

/**
 * One bill of the bill list as BillEnum.getType and the home's latest-bills card (BillsViewHolder,
 * BillAdapter, BillSecondAdapter) read it: its id, bar code, value, its status ("Pago", "Aberta",
 * ...), which is also the description BillEnum reads, and its due date as dd/MM/yyyy.
 */
public class Bill {

    private String id;

    private String barcode;

    private String value;

    private String status;

    private String description;

    private String dueDate;

    public Bill(String id, String barcode, String value, String dueDate, String status) {
        this.id = id;
        this.barcode = barcode;
        this.value = value;
        this.dueDate = dueDate;
        this.status = status;
        this.description = status;
    }

    public String getId() {
        return id;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getValue() {
        return value;
    }

    public String getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public String getDueDate() {
        return dueDate;
    }
}
