/*
 * Gson-mapped payment description that combines a saved card token and cvv, an amount and
 * offering, the Customer, optional Renewal data and a payment type. The class has no getters, so
 * its contents are read only through serialisation.
 */
package br.com.m4u.fulldigital.wallet.dto.model;

import com.google.gson.annotations.SerializedName;

public class PaymentInfo {

    @SerializedName("externalId")
    private String externalId = null;

    @SerializedName("token")
    private String token = null;

    @SerializedName("cvv")
    private String cvv = null;

    /**
     * The amount is held as a String, so its format is whatever the caller supplies; nothing here
     * parses or validates it.
     */
    @SerializedName("value")
    private String value = null;

    @SerializedName("offering")
    private String offering = null;

    @SerializedName("offeringDescription")
    private String offeringDescription = null;


    @SerializedName("customer")
    private Customer customer = null;

    /**
     * Nested Renewal object. It stays null unless setRenewal is called.
     */
    @SerializedName("renewal")
    private Renewal renewal = null;

    @SerializedName("paymentType")
    private String paymentType = null;

    public PaymentInfo() {
    }

    /**
     * Unlike the other setters, this one returns this, so it can start a call chain.
     */
    public PaymentInfo setCustomer(Customer customer) {
        this.customer = customer;
        return this;
    }

    public void setRenewal(Renewal renewal) {
        this.renewal = renewal;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setOffering(String offering) {
        this.offering = offering;
    }

    public void setOfferingDescription(String offeringDescription) {
        this.offeringDescription = offeringDescription;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
