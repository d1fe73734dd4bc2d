/*
 * Serializable request body that groups the contract, customer and plan for an eligibility post;
 * each part is set on its own and may stay null.
 */
package com.valrobex.model.changeplan.domain.eligibilitypost;

import java.io.Serializable;

public class EligibilityPostDomain implements Serializable {

    private ContractDomain contract;
    /**
     * This is the eligibilitypost CustomerDomain from this package, not the profile package class
     * with the same simple name.
     */
    private CustomerDomain customer;
    private PlanDomain plan;

    public ContractDomain getContract() {
        return contract;
    }

    public CustomerDomain getCustomer() {
        return customer;
    }

    public PlanDomain getPlan() {
        return plan;
    }

    public void setContract(ContractDomain contract) {
        this.contract = contract;
    }

    public void setCustomer(CustomerDomain customer) {
        this.customer = customer;
    }

    public void setPlan(PlanDomain plan) {
        this.plan = plan;
    }
}
