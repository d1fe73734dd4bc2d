/*
 * Gson-mapped body for a recurring charge. Like PaymentInfo, it carries an external id, amount,
 * offering, Customer, Renewal and payment type. Instead of a bare token and cvv, it holds a full
 * CreditCard object, and it adds a free-text description.
 */
package br.com.m4u.fulldigital.wallet.dto.request;

import br.com.m4u.fulldigital.wallet.dto.model.Customer;
import br.com.m4u.fulldigital.wallet.dto.model.Renewal;

import com.google.gson.annotations.SerializedName;

public class SubscriptionRequest {

    @SerializedName("externalId")
    private String externalId = null;

    @SerializedName("value")
    private String value = null;

    @SerializedName("offering")
    private String offering = null;

    @SerializedName("offeringDescription")
    private String offeringDescription = null;

    @SerializedName("customer")
    private Customer customer = null;

    /**
     * Serialised under "creditcard". Either CreditCard constructor shape can be used, and the
     * fields that shape leaves null go with it.
     */
    @SerializedName("creditcard")
    private CreditCard creditCard = null;

    @SerializedName("renewal")
    private Renewal renewal = null;

    @SerializedName("paymentType")
    private String paymentType = null;

    public SubscriptionRequest() {
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setRenewal(Renewal renewal) {
        this.renewal = renewal;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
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

    /**
     * Declared between the setters, but Gson reads every field wherever it is declared, so this
     * one is serialised as "description" like the rest.
     */
    @SerializedName("description")
    private String description = null;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
