/*
 * Holds the date and quantity of an extra package repurchase as strings, and both getters return
 * an empty string in place of null.
 */
package com.accenture.meutim.model.domain;

public class ExtraPackageRepurchaseDataDomain {
    private String date;
    private String quantity;

    public ExtraPackageRepurchaseDataDomain(String date, String quantity) {
        this.date = date;
        this.quantity = quantity;
    }

    public String getDate() {
        if (date != null) return date;
        return "";
    }

    public String getQuantity() {
        if (quantity != null) return quantity;
        return "";
    }
}
