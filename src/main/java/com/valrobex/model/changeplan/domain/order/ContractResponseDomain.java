package com.valrobex.model.changeplan.domain.order;

import java.io.Serializable;

/** The contract of a posted order (written from its caller OrderResponseMapper). */
public class ContractResponseDomain implements Serializable {

    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
