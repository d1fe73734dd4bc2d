/*
 * Gson-mapped body of the velraRa response, nesting a customer, an eligibility object, a rule list
 * and a repay-days string. Gson leaves any field null when its key is absent from the JSON, so
 * callers must check each nested object before use.
 */
package com.accenture.meutim.UnitedArch.model.ro.velrara;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VelraRaRestObject {

    @SerializedName("customer")
    private CustomerRestObject customer;

    @SerializedName("eligibility")
    private  EligibilityRestObject eligibility;

    /**
     * The JSON key is "ruleList" while the field is rules; renaming the field is safe, but
     * changing the annotation breaks parsing.
     */
    @SerializedName("ruleList")
    private List<RuleRestObject> rules;

    /**
     * Held as a String; nothing in this class converts it to a number.
     */
    @SerializedName("repaydays")
    private String repaydays;

    public CustomerRestObject getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerRestObject customer) {
        this.customer = customer;
    }

    public EligibilityRestObject getEligibility() {
        return eligibility;
    }

    public void setEligibility(EligibilityRestObject eligibility) {
        this.eligibility = eligibility;
    }

    public List<RuleRestObject> getRules() {
        return rules;
    }

    public void setRules(List<RuleRestObject> rules) {
        this.rules = rules;
    }

    public String getRepaydays() {
        return repaydays;
    }

    public void setRepaydays(String repaydays) {
        this.repaydays = repaydays;
    }


}
