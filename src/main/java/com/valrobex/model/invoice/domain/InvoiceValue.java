package com.valrobex.model.invoice.domain;

/**
 * The value of an Invoice: its amount as text ("123.45").
 */
public class InvoiceValue {

    private String amount;

    public InvoiceValue(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }
}
