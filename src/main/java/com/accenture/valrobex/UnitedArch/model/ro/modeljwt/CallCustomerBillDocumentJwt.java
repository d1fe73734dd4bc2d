/*
 * Holds an invoice number and a customer id that Gson writes under the JSON keys "invoiceNumber"
 * and "customerId". Both are set only by the constructor.
 */
package com.accenture.valrobex.UnitedArch.model.ro.modeljwt;

import com.google.gson.annotations.SerializedName;

public class CallCustomerBillDocumentJwt {

    @SerializedName("invoiceNumber")
    private String invoice;

    @SerializedName("customerId")
    private String customerId;

    public CallCustomerBillDocumentJwt(final String invoice, final String customerId) {
        this.invoice = invoice;
        this.customerId = customerId;
    }
}
