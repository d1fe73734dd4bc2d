package com.valrobex.model.changeplan.domain.eligibilitypost;

import java.io.Serializable;

/** The plan segment sent with the eligibility check (written from its caller EligibilityAddressMapper). */
public class PlanDomain implements Serializable {

    private String segment;

    public String getSegment() {
        return segment;
    }

    public void setSegment(String segment) {
        this.segment = segment;
    }
}
