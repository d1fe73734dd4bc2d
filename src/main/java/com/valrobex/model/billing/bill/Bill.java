package com.valrobex.model.billing.bill;

/**
 * One bill of the bill list as BillEnum.getType reads it: its status description ("Pago",
 * "Aberta", ...) and its due date as dd/MM/yyyy.
 */
public class Bill {

    private String description;

    private String dueDate;

    public String getDescription() {
        return description;
    }

    public String getDueDate() {
        return dueDate;
    }
}
