package com.valrobex.model.changeplan.domain.eligibilitypost;

import java.io.Serializable;

/** The contract sent with the eligibility check (written from its caller EligibilityAddressMapper). */
public class ContractDomain implements Serializable {

    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
