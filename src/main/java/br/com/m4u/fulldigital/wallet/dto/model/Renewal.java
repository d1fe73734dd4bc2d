/*
 * Gson-mapped recurrence details attached to a payment or subscription: period, offer external
 * code and offer origin. All are free-form strings that are set through setters and read only when
 * serialised.
 */
package br.com.m4u.fulldigital.wallet.dto.model;

import com.google.gson.annotations.SerializedName;

public class Renewal {

    @SerializedName("period")
    private String period = null;

    @SerializedName("offerExternalCode")
    private String offerExternalCode = null;

    @SerializedName("offerOrigin")
    private String offerOrigin = null;

    public Renewal() {
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setOfferExternalCode(String offerExternalCode) {
        this.offerExternalCode = offerExternalCode;
    }

    public void setOfferOrigin(String offerOrigin) {
        this.offerOrigin = offerOrigin;
    }
}
