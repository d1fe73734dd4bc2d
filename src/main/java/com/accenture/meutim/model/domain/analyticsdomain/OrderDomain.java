/*
 * Groups an order's loyalty entries with its BillingProfileDomain, PDVDomain and PlanDomain
 * objects, all held in public fields and filled by the constructor.
 */
package com.accenture.meutim.model.domain.analyticsdomain;

import java.util.List;

public class OrderDomain {
	
    public List<String> loyalties;
    /**
     * The constructor does not set this field, so it stays null until setPlandId is called.
     */
    public String plandId;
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
