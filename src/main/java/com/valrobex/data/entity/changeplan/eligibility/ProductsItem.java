/*
 * Groups a product's plan, its service groups and its loyalty entries as Gson reads them from
 * JSON. Each part is held by reference and returned as is, with no checks.
 */
package com.valrobex.data.entity.changeplan.eligibility;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsItem {

    /**
     * Gson leaves this null when the JSON has no loyalties key, so callers should check it before
     * iterating.
     */
    @SerializedName("loyalties")
    private List<LoyaltiesItem> loyalties;

    @SerializedName("plan")
    private Plan plan;

    @SerializedName("serviceGroups")
    private ServiceGroups serviceGroups;

    public List<LoyaltiesItem> getLoyalties() {
        return loyalties;
    }

    public Plan getPlan() {
        return plan;
    }

    public ServiceGroups getServiceGroups() {
        return serviceGroups;
    }

    public void setLoyalties(List<LoyaltiesItem> loyalties) {
        this.loyalties = loyalties;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public void setServiceGroups(ServiceGroups serviceGroups) {
        this.serviceGroups = serviceGroups;
    }
}
