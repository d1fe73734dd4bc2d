/*
 * Gson-mapped payment body whose fields are public and also have matching setters. It holds the
 * Customer, a CreditCard, the msisdn, the amount, an external id, and three separate document
 * numbers for the customer, the payer and the card holder.
 */
package br.com.m4u.fulldigital.wallet.dto.request;

import br.com.m4u.fulldigital.wallet.dto.model.Customer;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest {

    @SerializedName("customer")
    public Customer customer;

    /**
     * The JSON key is the lowercase "creditcard", the same key used by CardRequest and
     * SubscriptionRequest.
     */
    @SerializedName("creditcard")
    public CreditCard creditCard;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("value")
    public String value;

    @SerializedName("externalId")
    public String externalId;

    /**
     * The three document fields are serialised independently. Nothing here ties them to
     * customer.documentNumber or to each other.
     */
    @SerializedName("customerDocument")
    public String customerDocument;

    @SerializedName("payerDocument")
    public String payerDocument;

    @SerializedName("holderDocument")
    public String holderDocument;

    public void setCustomerDocument(String customerDocument) {
        this.customerDocument = customerDocument;
    }

    public void setPayerDocument(String payerDocument) {
        this.payerDocument = payerDocument;
    }

    public void setHolderDocument(String holderDocument) {
        this.holderDocument = holderDocument;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
}
