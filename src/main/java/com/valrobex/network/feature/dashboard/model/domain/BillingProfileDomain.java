/*
 * Pairs a payment method with a bill type, and AnalyticsEventDomain copies both, in that order,
 * into BillingProfileData.
 */
package com.valrobex.network.feature.dashboard.model.domain;

public class BillingProfileDomain {

    public String paymentMethod;
    public String billType;

    public BillingProfileDomain(String paymentMethod, String billType) {
        this.paymentMethod = paymentMethod;
        this.billType = billType;
    }
}
