/*
 * Builds the order body that Gson turns into JSON, with each field written under the key in its
 * SerializedName annotation. For billingProfile, contract, loyalties and plan, the Java name
 * differs from the JSON key. Renaming those fields therefore leaves the JSON unchanged, while
 * editing an annotation changes the wire format. The nested objects and the list are held by
 * reference, not copied. The class is Serializable, so nested types must be serializable too for
 * Java serialization to succeed.
 */
package com.valrobex.data.entity.changeplan.orderpost;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable {

    @SerializedName("acceptanceType")
    private String acceptanceType;

    @SerializedName("customer")
    private Customer customer;

    @SerializedName("eligibilityToken")
    private String eligibilityToken;

    /**
     * As a primitive this defaults to false when never set, or when the JSON lacks the key, so it
     * is never null.
     */
    @SerializedName("isSimulation")
    private boolean isSimulation;

    @SerializedName("billingProfile")
    private OrderBillingProfile orderBillingProfile;

    @SerializedName("contract")
    private OrderContract orderContract;

    @SerializedName("loyalties")
    private List<OrderLoyalties> orderLoyalties;

    @SerializedName("plan")
    private PlanOrder planOrder;

    public String getAcceptanceType() {
        return acceptanceType;
    }

    public Customer getCustomer() {
        return customer;
    }

    public String getEligibilityToken() {
        return eligibilityToken;
    }

    public OrderBillingProfile getOrderBillingProfile() {
        return orderBillingProfile;
    }

    public OrderContract getOrderContract() {
        return orderContract;
    }

    public List<OrderLoyalties> getOrderLoyalties() {
        return orderLoyalties;
    }

    public PlanOrder getPlanOrder() {
        return planOrder;
    }

    public boolean isSimulation() {
        return isSimulation;
    }

    public void setAcceptanceType(String acceptanceType) {
        this.acceptanceType = acceptanceType;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setEligibilityToken(String eligibilityToken) {
        this.eligibilityToken = eligibilityToken;
    }

    public void setOrderBillingProfile(OrderBillingProfile orderBillingProfile) {
        this.orderBillingProfile = orderBillingProfile;
    }

    public void setOrderContract(OrderContract orderContract) {
        this.orderContract = orderContract;
    }

    public void setOrderLoyalties(List<OrderLoyalties> orderLoyalties) {
        this.orderLoyalties = orderLoyalties;
    }

    public void setPlanOrder(PlanOrder planOrder) {
        this.planOrder = planOrder;
    }

    /**
     * The parameter is named simulation, so the plain assignment reaches the field without needing
     * this.
     */
    public void setSimulation(boolean simulation) {
        isSimulation = simulation;
    }
}
