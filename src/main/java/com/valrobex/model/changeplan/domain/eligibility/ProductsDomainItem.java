/*
 * Groups one plan with its loyalty offers, service groups and URLs. isValidDomain looks only at
 * the plan, so the loyalties, service groups and URLs may be null or empty and still pass.
 */
package com.valrobex.model.changeplan.domain.eligibility;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ProductsDomainItem implements Serializable {

    private List<LoyaltiesDomainItem> loyaltiesDomain;

    private PlanDomain planDomain;

    private ServiceGroupsDomain serviceGroupsDomain;

    private List<String> urls;

    private boolean isValidPlan() {
        // PlanDomain defines no toString of its own, so Object.toString returns a non-empty
        // class-and-hash string. This check therefore passes whenever any plan is set. It does not
        // call the plan's own isValidDomain.
        return planDomain != null && !TextUtils.isEmpty(planDomain.toString());
    }

    public List<LoyaltiesDomainItem> getLoyaltiesDomain() {
        return loyaltiesDomain;
    }

    public PlanDomain getPlanDomain() {
        return planDomain;
    }

    public ServiceGroupsDomain getServiceGroupsDomain() {
        return serviceGroupsDomain;
    }

    public List<String> getUrls() {
        return urls;
    }

    public boolean isValidDomain() {
        return isValidPlan();
    }

    public void setLoyaltiesDomain(final List<LoyaltiesDomainItem> loyaltiesDomain) {
        this.loyaltiesDomain = loyaltiesDomain;
    }

    public void setPlanDomain(final PlanDomain planDomain) {
        this.planDomain = planDomain;
    }

    public void setServiceGroupsDomain(final ServiceGroupsDomain serviceGroupsDomain) {
        this.serviceGroupsDomain = serviceGroupsDomain;
    }

    public void setUrls(final List<String> urls) {
        this.urls = urls;
    }
}
