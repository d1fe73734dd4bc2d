/*
 * Pairs a payment method with a bill type for the "billingProfile" object inside OrderData's JSON;
 * both are fixed at construction because the class has no setters.
 */
package com.valrobex.network.feature.dashboard.model.entity;

import com.google.gson.annotations.SerializedName;

public class BillingProfileData {
    @SerializedName("paymentMethod")
    private String paymentMethod;

    @SerializedName("billType")
    private String billType;

    public BillingProfileData(String paymentMethod, String billType) {
        this.paymentMethod = paymentMethod;
        this.billType = billType;
    }
}
