/*
 * Serializable order body for a plan change, carrying the acceptance type, customer, eligibility
 * token, simulation flag, billing profile, contract, loyalties and plan. Four fields carry Gson
 * SerializedName annotations, so their JSON keys are billingProfile, contract, loyalties and plan
 * rather than the Java names. SendOrderDomain nests the whole object under the key "order".
 */
package com.valrobex.model.changeplan.domain.orderpost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderPostDomain implements Serializable {

    private String acceptanceType;
    private SendOrderCustomerDomain customer;
    private String eligibilityToken;
    /**
     * The field is named isSimulation while its accessors are isSimulation() and setSimulation();
     * Gson uses field names by default, so the JSON key is "isSimulation" and renaming the field
     * changes the payload. Defaults to false.
     */
    private boolean isSimulation;
    @SerializedName("billingProfile")
    private OrderBillingProfileDomain orderBillingProfile;
    @SerializedName("contract")
    private OrderContractDomain orderContract;
    /**
     * Serialized as "loyalties"; the getter returns this same list reference, so a caller that
     * modifies it changes this order, and it is null until set.
     */
    @SerializedName("loyalties")
    private List<OrderLoyaltiesDomain> orderLoyalties;
    /**
     * The JSON key is "plan", while the Java name planOrderDomain matches getPlanOrderDomain and
     * setPlanOrderDomain.
     */
    @SerializedName("plan")
    private OrderPlanDomain planOrderDomain;

    public String getAcceptanceType() {
        return acceptanceType;
    }

    public SendOrderCustomerDomain getCustomer() {
        return customer;
    }

    public String getEligibilityToken() {
        return eligibilityToken;
    }

    public OrderBillingProfileDomain getOrderBillingProfile() {
        return orderBillingProfile;
    }

    public OrderContractDomain getOrderContract() {
        return orderContract;
    }

    public List<OrderLoyaltiesDomain> getOrderLoyalties() {
        return orderLoyalties;
    }

    public OrderPlanDomain getPlanOrderDomain() {
        return planOrderDomain;
    }

    public boolean isSimulation() {
        return isSimulation;
    }

    public void setAcceptanceType(String acceptanceType) {
        this.acceptanceType = acceptanceType;
    }

    public void setCustomer(SendOrderCustomerDomain customer) {
        this.customer = customer;
    }

    public void setEligibilityToken(String eligibilityToken) {
        this.eligibilityToken = eligibilityToken;
    }

    public void setOrderBillingProfile(OrderBillingProfileDomain orderBillingProfile) {
        this.orderBillingProfile = orderBillingProfile;
    }

    public void setOrderContract(OrderContractDomain orderContract) {
        this.orderContract = orderContract;
    }

    public void setOrderLoyalties(List<OrderLoyaltiesDomain> orderLoyalties) {
        this.orderLoyalties = orderLoyalties;
    }

    public void setPlanOrderDomain(OrderPlanDomain planOrderDomain) {
        this.planOrderDomain = planOrderDomain;
    }

    public void setSimulation(boolean simulation) {
        isSimulation = simulation;
    }
}
