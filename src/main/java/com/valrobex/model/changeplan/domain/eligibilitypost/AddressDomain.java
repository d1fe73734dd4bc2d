package com.valrobex.model.changeplan.domain.eligibilitypost;

import java.io.Serializable;

/** The customer address sent with the eligibility check (written from its caller EligibilityAddressMapper). */
public class AddressDomain implements Serializable {

    private String postalCode;

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }
}
