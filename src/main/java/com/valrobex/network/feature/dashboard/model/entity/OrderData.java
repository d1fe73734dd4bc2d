/*
 * Groups order details under "order": loyalties is a plain string, while billing, pdv and plan are
 * nested objects each written as its own JSON object.
 */
package com.valrobex.network.feature.dashboard.model.entity;

import com.google.gson.annotations.SerializedName;

public class OrderData {
    @SerializedName("loyalties")
    private String loyalties;

    /**
     * Unlike loyalties, the nested objects are public and can be replaced after construction.
     */
    @SerializedName("billingProfile")
    public BillingProfileData billingProfileData;

    @SerializedName("pdv")
    public PDVData pdvData;

    @SerializedName("plan")
    public PlanData planData;

    public OrderData(String loyalties, BillingProfileData billingProfileData,
                     PDVData pdvData, PlanData planData) {
        this.loyalties = loyalties;
        this.billingProfileData = billingProfileData;
        this.pdvData = pdvData;
        this.planData = planData;
    }
}
