/*
 * Groups an order's loyalty strings, billing profile, PDVDomain and plan. AnalyticsEventDomain
 * reads every part except plandId and keeps only the first loyalty entry.
 */
package com.valrobex.network.feature.dashboard.model.domain;

import java.util.List;

public class OrderDomain {

    /**
     * Set only through setPlandId, not the constructor, so it stays null unless it is assigned.
     */
    public String plandId;

    public List<String> loyalties;

    public BillingProfileDomain billingProfileDomain;

    public PDVDomain pdvDomain;

    public PlanDomain planDomain;

    public OrderDomain(List<String> loyalties, BillingProfileDomain billingProfileDomain, PDVDomain pdvDomain, PlanDomain planDomain) {
        this.loyalties = loyalties;
        this.billingProfileDomain = billingProfileDomain;
        this.pdvDomain = pdvDomain;
        this.planDomain = planDomain;
    }


    public String getPlandId() {
        return plandId;
    }

    public void setPlandId(String plandId) {
        this.plandId = plandId;
    }

}
