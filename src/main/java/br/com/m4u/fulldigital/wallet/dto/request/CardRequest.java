/*
 * Gson-mapped body for registering a card. It pairs a CreditCard, stored under the lowercase JSON
 * key "creditcard", with the Customer and an amount string.
 */
package br.com.m4u.fulldigital.wallet.dto.request;

import br.com.m4u.fulldigital.wallet.dto.model.Customer;

import com.google.gson.annotations.SerializedName;

public class CardRequest {

    /**
     * Public as well as settable, so callers may assign it directly; value, by contrast, is
     * private and reachable only through its setter.
     */
    @SerializedName("creditcard")
    public CreditCard creditCard;

    @SerializedName("customer")
    public Customer customer;

    @SerializedName("value")
    private String value = null;

    public CardRequest() {
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
