/*
 * Gson-mapped card data that takes one of two shapes. A saved card is referenced by token plus
 * cvv; a new card carries number, holder name, expiry and cvv. Fields the chosen constructor does
 * not set stay null.
 */
package br.com.m4u.fulldigital.wallet.dto.request;

import com.google.gson.annotations.SerializedName;

public class CreditCard {

    @SerializedName("cardNumber")
    public String cardNumber = null;

    @SerializedName("token")
    public String token = null;

    @SerializedName("expires")
    public String expires = null;

    @SerializedName("name")
    public String name = null;

    @SerializedName("cvv")
    public String cvv = null;

    public CreditCard(String token, String cvv) {
        this.token = token;
        this.cvv = cvv;
    }

    /**
     * Shape for a card that is not yet stored; token is left null.
     */
    public CreditCard(String card, String cardName, String expires, String cvv) {
        cardNumber = card;
        name = cardName;
        this.expires = expires;
        this.cvv = cvv;
    }
}
