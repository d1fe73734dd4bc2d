package com.valrobex.model.invoice.domain;

/**
 * The status of an Invoice; InvoiceEnum.getType matches its name ("Pago", "Aberta", ...), the
 * list its description ("PAGO", "Em aberto", ...).
 */
public class InvoiceStatus {

    private String name;

    private String description;

    public InvoiceStatus(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
