package com.valrobex.model.invoice.domain;

/**
 * The status of an Invoice; InvoiceEnum.getType matches its name ("Pago", "Aberta", ...).
 */
public class InvoiceStatus {

    private String name;

    public String getName() {
        return name;
    }
}
