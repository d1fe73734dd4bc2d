package com.valrobex.model.changeplan.domain.orderpost;

import java.io.Serializable;

/** The contract of a posted order (written from its caller SendOrderMapper). */
public class OrderContractDomain implements Serializable {

    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
