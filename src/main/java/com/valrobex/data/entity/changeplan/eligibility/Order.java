/*
 * Carries only the eligibility token that Gson reads from JSON, and stores and returns it
 * unchanged.
 */
package com.valrobex.data.entity.changeplan.eligibility;

import com.google.gson.annotations.SerializedName;

public class Order {

    @SerializedName("eligibilityToken")
    private String eligibilityToken;

    public String getEligibilityToken() {
        return eligibilityToken;
    }

    public void setEligibilityToken(String eligibilityToken){
        this.eligibilityToken = eligibilityToken;
    }
}
