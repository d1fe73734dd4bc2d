/*
 * Wraps one invoice number that Gson serializes under the key "invoiceNumber". It is set only by
 * the constructor.
 */
package com.accenture.valrobex.UnitedArch.model.ro.modeljwt;

import com.google.gson.annotations.SerializedName;

public class Invoice {

    @SerializedName("invoiceNumber")
    private String invoice;

    public Invoice(final String invoice) {
        this.invoice = invoice;
    }
}
