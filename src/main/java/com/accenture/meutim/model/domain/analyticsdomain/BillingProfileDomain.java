/*
 * Holds a payment method and bill type, read directly by AnalyticsEventDomain when it builds order
 * data.
 */
package com.accenture.meutim.model.domain.analyticsdomain;

public class BillingProfileDomain {

    public String paymentMethod;
    public String billType;

    public BillingProfileDomain(String paymentMethod, String billType) {

        this.paymentMethod = paymentMethod;
        this.billType = billType;
    }

}
