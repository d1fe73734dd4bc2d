/*
 * Holds the eligibility token, and its getter never returns null.
 */
package com.valrobex.model.changeplan.domain.eligibility;

import java.io.Serializable;

public class OrderDomain implements Serializable {

    private String eligibilityToken;

    public String getEligibilityToken() {
        // Returning "" in place of null lets callers test emptiness without a null check.
        return eligibilityToken != null ? eligibilityToken : "";
    }

    public void setEligibilityToken(final String eligibilityToken) {
        this.eligibilityToken = eligibilityToken;
    }

}
